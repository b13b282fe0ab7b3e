package com.landanex.dev.MotionBlurPhotoEditor.nerd_models;

/**
 * One entry of the light strip: the drawable resource of its thumbnail and whether it is selected.
 */
public class nerd_BrokenLightModel {

    int thumbnail;
    boolean is_selcted;

    public nerd_BrokenLightModel(int thumbnail, boolean is_selcted) {
        this.thumbnail = thumbnail;
        this.is_selcted = is_selcted;
    }

    public int getThumbnail() {
        return thumbnail;
    }

    public boolean get_is_selcted() {
        return is_selcted;
    }
}
