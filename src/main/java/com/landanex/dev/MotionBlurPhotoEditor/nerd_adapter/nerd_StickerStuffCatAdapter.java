/*
 * Binds sticker categories into a RecyclerView, one cell per nerd_StickerStuffCatModel. Each cell
 * is sized to a quarter of the screen width, and Glide loads its icon from the sticker category
 * directory. A bottom view marks the selected category and is driven only by the model's selection
 * flag. The static dpToPx helper converts dp values with the system density.
 */
package com.landanex.dev.MotionBlurPhotoEditor.nerd_adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.landanex.dev.MotionBlurPhotoEditor.R;
import com.landanex.dev.MotionBlurPhotoEditor.nerd_models.nerd_StickerStuffCatModel;
import com.landanex.dev.MotionBlurPhotoEditor.nerd_utility.nerd_DatabaseHelper;
import com.landanex.dev.MotionBlurPhotoEditor.nerd_utility.nerd_GlobalClass;
import com.landanex.dev.MotionBlurPhotoEditor.nerd_utility.nerd_SharedPreferenceClass;

import java.io.File;
import java.util.ArrayList;

public class nerd_StickerStuffCatAdapter extends RecyclerView.Adapter<nerd_StickerStuffCatAdapter.Category_Sticker_Viewholder> {

    ArrayList<nerd_StickerStuffCatModel> stickerStuffCatModels;
    Activity context;
    nerd_GlobalClass globalUsageMethodClass;
    LayoutInflater inflater;
    nerd_SharedPreferenceClass sharedPreferenceClass;
    nerd_DatabaseHelper databaseHelper;

    public nerd_StickerStuffCatAdapter(Activity context, ArrayList<nerd_StickerStuffCatModel> stickerStuffCatModels) {
        this.context = context;
        this.stickerStuffCatModels = stickerStuffCatModels;
        globalUsageMethodClass = new nerd_GlobalClass(context);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        sharedPreferenceClass = new nerd_SharedPreferenceClass(context);
        databaseHelper = new nerd_DatabaseHelper(context);
    }

    @Override
    public Category_Sticker_Viewholder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.nerd_custom_category_item, parent, false);
        return new Category_Sticker_Viewholder(view);
    }

    @Override
    public void onBindViewHolder(final Category_Sticker_Viewholder holder, final int position) {
        // Width is read in pixels from the activity's display metrics on each bind, so cell sizing
        // follows rotation once rows are bound again.
        final int width = context.getResources().getDisplayMetrics().widthPixels;

        // A quarter of the width fits four cells across the screen. On a 1080 pixel display each
        // cell gets 270 pixels, and integer division drops any remainder. requestLayout is needed
        // because changing the LayoutParams field alone does not trigger a new measure.
        holder.ll_emoji.getLayoutParams().width = width / 4;
        holder.ll_emoji.requestLayout();

        // Both branches are set because recycled holders keep the previous cell's marker state.
        if (stickerStuffCatModels.get(position).getIs_selcted()) {
            holder.bottom_view.setVisibility(View.VISIBLE);
        } else {
            holder.bottom_view.setVisibility(View.GONE);
        }
        // The icon path is the category directory plus the model's photo name, for example
        // D/icon.png for directory D and photo icon.png.
        Glide.with(context).load(globalUsageMethodClass.get_stickercat_dir() + File.separator + stickerStuffCatModels.get(position).getPhoto()).apply(new RequestOptions()).into(holder.iv_emoji);
    }

    /**
     * Multiplies dp by the system display density and truncates toward zero. For example, 10 dp at
     * density 2.75 gives 27.5, returned as 27.
     */
    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    @Override
    public int getItemCount() {
        return stickerStuffCatModels.size();
    }

    public class Category_Sticker_Viewholder extends RecyclerView.ViewHolder {

        LinearLayout ll_emoji;
        View bottom_view;
        ImageView iv_emoji;

        public Category_Sticker_Viewholder(View itemView) {
            super(itemView);

            ll_emoji = itemView.findViewById(R.id.ll_emoji);
            bottom_view = itemView.findViewById(R.id.bottom_view);
            iv_emoji = itemView.findViewById(R.id.iv_emoji);
        }
    }
}
