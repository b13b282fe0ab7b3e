/*
 * Supplies one TextView per font style name and draws each name in its own font loaded from
 * assets. The position indexes both the title array and the font_type string array, so the two
 * must be in the same order and font_type needs at least as many entries. Typefaces are kept in an
 * LruCache, so each asset file is loaded once.
 */
package com.landanex.dev.MotionBlurPhotoEditor.nerd_adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.util.LruCache;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.landanex.dev.MotionBlurPhotoEditor.R;
import com.landanex.dev.MotionBlurPhotoEditor.nerd_utility.nerd_TypefaceManager;

public class nerd_TextstickerStyleAdapter extends BaseAdapter {

    Activity activity;
    String[] fontstyle;
    nerd_TypefaceManager typefaceManager;
    private LayoutInflater inflater = null;
    /**
     * Sized to the number of font_type entries, so every font fits without eviction. An empty
     * array would give size 0, which LruCache rejects in its constructor.
     */
    LruCache<String, Typeface> mCache;

    public nerd_TextstickerStyleAdapter(Activity act, String[] title) {
        this.activity = act;
        this.fontstyle = title;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        typefaceManager = new nerd_TypefaceManager(activity.getAssets(), activity);
        mCache = new LruCache<String, Typeface>(activity.getResources().getStringArray(R.array.font_type).length);
    }

    @Override
    public int getCount() {
        return fontstyle.length;
    }

    @Override
    public Object getItem(int position) {
        return fontstyle.length;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses convertView when the list supplies one and inflates only when there is none to
        // reuse.
        if (convertView == null)
            convertView = inflater.inflate(R.layout.nerd_custom_font_style, null);
        TextView title = convertView.findViewById(R.id.fontstyle);

        title.setText(fontstyle[position]);

        // The font_type array is read from resources on every call and indexed by the same
        // position as the title.
        Typeface mTypeface = getTypeface(activity.getResources().getStringArray(R.array.font_type)[position]);

        title.setTypeface(mTypeface);
        return convertView;
    }
    /**
     * Looks up the asset path in the cache and calls Typeface.createFromAsset only on a miss,
     * storing the result under the same name.
     */
    private Typeface getTypeface(String name)
    {
        Typeface mTypeface = mCache.get(name);
        if(mTypeface == null)
        {
            mTypeface = Typeface.createFromAsset(activity.getAssets(),name);
            mCache.put(name,mTypeface);
        }
        return mTypeface;
    }
}
