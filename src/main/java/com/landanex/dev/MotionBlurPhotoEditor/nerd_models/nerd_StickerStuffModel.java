package com.landanex.dev.MotionBlurPhotoEditor.nerd_models;

/**
 * One sticker: its category's folder name and its file name inside that folder.
 */
public class nerd_StickerStuffModel {

    String category_name;
    String photo;

    public nerd_StickerStuffModel(String category_name, String photo) {
        this.category_name = category_name;
        this.photo = photo;
    }

    public String getCategory_name() {
        return category_name;
    }

    public String getPhoto() {
        return photo;
    }
}
