/*
 * Fills a list view with one row per string in items, each shown in a text view inflated from
 * history_adapter and drawn in the Roboto Light font. The font is loaded once and shared by every
 * row.
 */
package app.calculator.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorleria.photo.camera.calculator.tools.zone.R;

import java.util.ArrayList;

public class HistoryAdapter extends BaseAdapter {

    public Context context;
    public ArrayList<String> items;
    public Typeface mFont_light;

    public HistoryAdapter(Context context, ArrayList<String> arrayList) {
        this.context = context;
        this.items = arrayList;
        // Loaded from assets once here, so getView only assigns the same Typeface to each new row.
        this.mFont_light = Typeface.createFromAsset(this.context.getAssets(), "Roboto-Light.ttf");
    }

    @Override
    public int getCount() {
        // Reads the shared list on each call, so the count follows any change made to that list.
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed position, not the string. Callers that need the text must index items
        // themselves.
        return Integer.valueOf(position);
    }

    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is not read. position must be below
        // items.size() or the list get throws.
        View view = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.history_adapter, null);
        TextView txt = view.findViewById(R.id.txt);
        txt.setText(this.items.get(position));
        txt.setTypeface(this.mFont_light);
        return view;
    }
}
