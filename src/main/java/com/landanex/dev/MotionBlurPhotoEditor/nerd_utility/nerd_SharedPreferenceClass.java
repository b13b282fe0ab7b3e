package com.landanex.dev.MotionBlurPhotoEditor.nerd_utility;

import android.content.Context;

/**
 * The app's preferences. The sticker category adapter constructs it, and nothing calls it yet.
 */
public class nerd_SharedPreferenceClass {

    public nerd_SharedPreferenceClass(Context context) {
    }
}
