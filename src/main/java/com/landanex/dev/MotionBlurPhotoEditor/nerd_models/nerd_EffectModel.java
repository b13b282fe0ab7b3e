package com.landanex.dev.MotionBlurPhotoEditor.nerd_models;

import photofilter.PhotoFilter;

/**
 * One entry of the filter strip: the filter that previews it and whether it is the selected one.
 */
public class nerd_EffectModel {

    PhotoFilter photoFilter;
    boolean is_selcted;

    public nerd_EffectModel(PhotoFilter photoFilter, boolean is_selcted) {
        this.photoFilter = photoFilter;
        this.is_selcted = is_selcted;
    }

    public PhotoFilter getPhotoFilter() {
        return photoFilter;
    }

    public boolean get_is_selcted() {
        return is_selcted;
    }
}
