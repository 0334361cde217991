/*
 * Feeds a list with one row per unit name in units, each shown in a text view from convert_adapter
 * and drawn in the Montserrat Light font. The constructor fetches the inflater and the font once,
 * and getView reuses both for every row it builds or refills.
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

public class UnitAdapter extends BaseAdapter {

    public Context context;
    public LayoutInflater inflater = null;
    public String[] units;
    public Typeface typeface;

    public UnitAdapter(Context context, String[] stringArray) {
        this.context = context;
        this.units = stringArray;
        // Cached here so getView does not look up the inflater service again for each row.
        this.inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.typeface = Typeface.createFromAsset(this.context.getAssets(), "Montserrat-Light.otf");
    }

    @Override
    public int getCount() {
        // The row count is the array length, which stays fixed unless units is replaced with
        // another array.
        return this.units.length;
    }

    /**
     * Returns the boxed position, not the unit name. Callers that need the text must index
     * units themselves.
     */
    @Override
    public Object getItem(int position) {
        return Integer.valueOf(position);
    }

    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    /**
     * Reuses convertView when it is given. position must be below units.length.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (convertView == null) {
            view = this.inflater.inflate(R.layout.convert_adapter, null);
        }
        // A recycled row still shows its old unit, so the text and font are set on every call, not
        // only after a fresh inflation.
        TextView txtUnit = view.findViewById(R.id.txt_lang);
        txtUnit.setText(this.units[position]);
        txtUnit.setTypeface(this.typeface);
        return view;
    }
}
