package com.landanex.dev.MotionBlurPhotoEditor.nerd_utility;

import android.content.Context;

/**
 * Locations that the sticker adapters share.
 */
public class nerd_GlobalClass {

    /** The sticker folder inside the app's assets: category icons, and one sub-folder per category. */
    public static final String STICKERCAT_ASSET_DIR = "stickercat";

    public nerd_GlobalClass(Context context) {
    }

    /** The sticker folder as a path that Glide loads from. */
    public String get_stickercat_dir() {
        return "file:///android_asset/" + STICKERCAT_ASSET_DIR;
    }
}
