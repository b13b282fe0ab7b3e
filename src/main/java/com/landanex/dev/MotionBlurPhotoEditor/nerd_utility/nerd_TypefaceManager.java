package com.landanex.dev.MotionBlurPhotoEditor.nerd_utility;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.support.v4.util.LruCache;

public class nerd_TypefaceManager {

    private final AssetManager mAssetManager;
    private final LruCache<String, Typeface> mCache;
    Context context  ;


    public nerd_TypefaceManager(AssetManager assets,Context c)
    {
        mAssetManager = assets;
        context = c;
        // Holds at most 25 typefaces, counted one per entry, so loading a 26th path evicts the
        // least recently used.
        mCache = new LruCache<String, Typeface>(25);
    }

    /**
     * Attempt to get the specific Typeface, first checks if it's in the cache and
     * returns it if it is, else loads it and put it there.
     * @param assetPath the name of the Typeface in the assets
     * @return the Typeface object
     */
    private Typeface getTypeface(String assetPath) {
        // Keyed by asset path, so a font file is read from assets again only after eviction.
        Typeface tf = mCache.get(assetPath);
        if (tf == null) {
            tf = Typeface.createFromAsset(mAssetManager, assetPath);
            mCache.put(assetPath, tf);
        }
        return tf;
    }
}
