/*
 * Fills the editor's start screen in one pass: model lists for the filter, light and sticker
 * category strips, the sticker grid and the font list are built and handed to their adapters, with
 * setStrip giving each strip a horizontal layout. In each selectable list only index 0 is built
 * selected. The grid gets only the first category's stickers, and an unreadable sticker folder
 * aborts the whole screen.
 */
package com.landanex.dev.MotionBlurPhotoEditor.nerd_activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;
import android.widget.ListView;

import com.landanex.dev.MotionBlurPhotoEditor.R;
import com.landanex.dev.MotionBlurPhotoEditor.nerd_adapter.nerd_Filter_Adapter;
import com.landanex.dev.MotionBlurPhotoEditor.nerd_adapter.nerd_Light_Adapter;
import com.landanex.dev.MotionBlurPhotoEditor.nerd_adapter.nerd_StickerStuffAdapter;
import com.landanex.dev.MotionBlurPhotoEditor.nerd_adapter.nerd_StickerStuffCatAdapter;
import com.landanex.dev.MotionBlurPhotoEditor.nerd_adapter.nerd_TextstickerStyleAdapter;
import com.landanex.dev.MotionBlurPhotoEditor.nerd_models.nerd_BrokenLightModel;
import com.landanex.dev.MotionBlurPhotoEditor.nerd_models.nerd_EffectModel;
import com.landanex.dev.MotionBlurPhotoEditor.nerd_models.nerd_StickerStuffCatModel;
import com.landanex.dev.MotionBlurPhotoEditor.nerd_models.nerd_StickerStuffModel;
import com.landanex.dev.MotionBlurPhotoEditor.nerd_utility.nerd_GlobalClass;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import photofilter.PhotoFilter;

/**
 * The editor's one screen: the filter, light and sticker category strips, the sticker grid and the
 * font list. The first entry of each selectable list starts selected.
 */
public class nerd_MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any findViewById below, or the lookups return null and setStrip fails.
        setContentView(R.layout.nerd_activity_main);

        // Entry 0 is the unfiltered image; entries 1 to 16 are the filters, which share one instance.
        PhotoFilter photoFilter = new PhotoFilter();
        ArrayList<nerd_EffectModel> effectModels = new ArrayList<>();
        // Counting 0 to 16 inclusive gives 17 entries: one unfiltered entry and sixteen filters.
        for (int i = 0; i <= 16; i++) {
            effectModels.add(new nerd_EffectModel(photoFilter, i == 0));
        }
        setStrip(R.id.rv_filter, new nerd_Filter_Adapter(this, effectModels));

        // Entry 0 is "no effect", with no thumbnail.
        ArrayList<nerd_BrokenLightModel> light_arraylist = new ArrayList<>();
        light_arraylist.add(new nerd_BrokenLightModel(0, true));
        // Three thumbnails after the "no effect" entry make four entries in all.
        for (int thumbnail : new int[]{R.drawable.nerd_light1, R.drawable.nerd_light2, R.drawable.nerd_light3}) {
            light_arraylist.add(new nerd_BrokenLightModel(thumbnail, false));
        }
        setStrip(R.id.rv_light, new nerd_Light_Adapter(this, light_arraylist));

        // Each category is an icon <name>.<ext> in the sticker folder, with its stickers in <name>/.
        // Some hosts (Robolectric) also list the files of sub-folders, as <name>/<file>: they are skipped.
        ArrayList<nerd_StickerStuffCatModel> stickerStuffCatModels = new ArrayList<>();
        ArrayList<nerd_StickerStuffModel> sticker_arraylist = new ArrayList<>();
        try {
            for (String file : getAssets().list(nerd_GlobalClass.STICKERCAT_ASSET_DIR)) {
                // A sub-folder name such as "Hearts" has no dot, so only the icon files with an
                // extension pass.
                if (file.contains(".") && !file.contains(File.separator)) {
                    // isEmpty is true only before the first add, so just the first icon found is
                    // selected.
                    stickerStuffCatModels.add(new nerd_StickerStuffCatModel(file, stickerStuffCatModels.isEmpty()));
                }
            }
            // get(0) throws IndexOutOfBoundsException if no icon passed the filter, and which icon
            // comes first depends on the order of the asset listing.
            String photo = stickerStuffCatModels.get(0).getPhoto();
            // Only the last extension is stripped: "a.b.png" gives the folder name "a.b".
            String category_name = photo.substring(0, photo.lastIndexOf('.'));
            for (String file : getAssets().list(nerd_GlobalClass.STICKERCAT_ASSET_DIR + File.separator + category_name)) {
                sticker_arraylist.add(new nerd_StickerStuffModel(category_name, file));
            }
        } catch (IOException e) {
            // Rethrown unchecked so that onCreate fails instead of showing empty sticker lists.
            throw new IllegalStateException("The sticker folder cannot be read", e);
        }
        setStrip(R.id.rv_sticker_category, new nerd_StickerStuffCatAdapter(this, stickerStuffCatModels));
        ((GridView) findViewById(R.id.gv_sticker)).setAdapter(new nerd_StickerStuffAdapter(this, sticker_arraylist));

        ((ListView) findViewById(R.id.lv_font)).setAdapter(
                new nerd_TextstickerStyleAdapter(this, getResources().getStringArray(R.array.font_title)));
    }

    private void setStrip(int id, RecyclerView.Adapter<?> adapter) {
        RecyclerView recyclerView = findViewById(id);
        // Passing false keeps item 0 at the start of the strip.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
    }
}
