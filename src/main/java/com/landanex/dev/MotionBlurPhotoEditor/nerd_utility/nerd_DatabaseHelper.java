package com.landanex.dev.MotionBlurPhotoEditor.nerd_utility;

import android.content.Context;

/**
 * The app's database helper. The sticker adapters construct it, and nothing calls it yet.
 */
public class nerd_DatabaseHelper {

    public nerd_DatabaseHelper(Context context) {
    }
}
