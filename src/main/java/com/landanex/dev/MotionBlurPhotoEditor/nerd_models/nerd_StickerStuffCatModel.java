package com.landanex.dev.MotionBlurPhotoEditor.nerd_models;

/**
 * One sticker category: its icon's file name inside the sticker folder and whether it is selected.
 */
public class nerd_StickerStuffCatModel {

    String photo;
    boolean is_selcted;

    public nerd_StickerStuffCatModel(String photo, boolean is_selcted) {
        this.photo = photo;
        this.is_selcted = is_selcted;
    }

    public String getPhoto() {
        return photo;
    }

    public boolean getIs_selcted() {
        return is_selcted;
    }
}
