package app.calculator.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorleria.photo.camera.calculator.tools.zone.R;

public class LanguageAdapter extends BaseAdapter {

    public Context context;
    public LayoutInflater inflater = null;
    public String[] languages;
    public Typeface typeface;

    /**
     * The font is loaded once here and shared by every row. The asset must exist, or construction
     * fails.
     */
    public LanguageAdapter(Context context, String[] stringArray) {
        this.context = context;
        this.languages = stringArray;
        this.inflater = (LayoutInflater) this.context.getSystemService("layout_inflater");
        this.typeface = Typeface.createFromAsset(this.context.getAssets(), "Montserrat-Light.otf");
    }

    @Override
    public int getCount() {
        return this.languages.length;
    }

    /**
     * Returns the boxed position, not the language text. Callers that need the text must index
     * languages themselves.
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
     * Reuses convertView when it is given. position must be below languages.length.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (convertView == null) {
            view = this.inflater.inflate(R.layout.convert_adapter, null);
        }
        TextView txtLang = view.findViewById(R.id.txt_lang);
        txtLang.setText(this.languages[position]);
        txtLang.setTypeface(this.typeface);
        return view;
    }
}
