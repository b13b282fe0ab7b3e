/*
 * Supplies adapter views for the stickers of one category, each an ImageView that Glide loads from
 * a file under the sticker category directory. The file path joins the directory from
 * nerd_GlobalClass, the model's category name and its photo name. Sticker files must therefore sit
 * in one subfolder per category.
 */
package com.landanex.dev.MotionBlurPhotoEditor.nerd_adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.landanex.dev.MotionBlurPhotoEditor.R;
import com.landanex.dev.MotionBlurPhotoEditor.nerd_models.nerd_StickerStuffModel;
import com.landanex.dev.MotionBlurPhotoEditor.nerd_utility.nerd_DatabaseHelper;
import com.landanex.dev.MotionBlurPhotoEditor.nerd_utility.nerd_GlobalClass;

import java.io.File;
import java.util.ArrayList;

public class nerd_StickerStuffAdapter extends BaseAdapter {

    private LayoutInflater inflater = null;
    Activity context;
    nerd_GlobalClass globalFunction;
    ArrayList<nerd_StickerStuffModel> sticker_arraylist;
    nerd_DatabaseHelper databaseHelper;

    public nerd_StickerStuffAdapter(Activity c, ArrayList<nerd_StickerStuffModel> sticker_arraylist) {
        this.context = c;
        this.sticker_arraylist = sticker_arraylist;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        databaseHelper = new nerd_DatabaseHelper(context);
        globalFunction = new nerd_GlobalClass(context);

    }

    @Override
    public int getCount() {
        return sticker_arraylist.size();
    }

    /**
     * Returns the position itself rather than the model, so callers that need data must index
     * sticker_arraylist directly.
     */
    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * A new row is inflated on every call and convertView is ignored. With directory D, category
     * cat1 and photo a.png, the path loaded is D/cat1/a.png on Android's "/" separator. Inflating
     * with a null parent means the root layout parameters from the XML are not applied.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder = new Holder();
        View rowView = inflater.inflate(R.layout.nerd_custom_sticker_image, null);
        holder.img = rowView.findViewById(R.id.thumbnails_imageView);
        Glide.with(context).load(globalFunction.get_stickercat_dir() + File.separator + sticker_arraylist.get(position).getCategory_name() + File.separator + sticker_arraylist.get(position).getPhoto())
                .apply(new RequestOptions()).into(holder.img);
        return rowView;
    }

    /**
     * Plain holder object, created on each call and never stored as a view tag.
     */
    public class Holder {
        ImageView img;
    }
}
