/*
 * Fills a RecyclerView strip of filter previews, one row per nerd_EffectModel, each showing the
 * same bundled demo drawable run through a different filter method. onCreateViewHolder inflates
 * the nerd_custom_effects row, and Effect_Viewholder looks up its two ImageViews. onBindViewHolder
 * then decodes the demo bitmap, sets the selection marker from the model's flag and hands the
 * chosen filter's output to Glide. The row position alone decides which filter method runs, so the
 * order of the list given to the constructor must match that mapping. Glide caching is turned off
 * for each load, so every bind renders its preview again.
 */
package com.landanex.dev.MotionBlurPhotoEditor.nerd_adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.landanex.dev.MotionBlurPhotoEditor.R;
import com.landanex.dev.MotionBlurPhotoEditor.nerd_models.nerd_EffectModel;

import java.util.ArrayList;

public class nerd_Filter_Adapter extends RecyclerView.Adapter<nerd_Filter_Adapter.Effect_Viewholder> {

    /**
     * Host activity, used for resources and as the lifecycle owner Glide ties every load to.
     */
    Activity activity;
    /**
     * The constructor replaces this empty default with the caller's list by reference, so later
     * edits to that list show once the adapter is notified.
     */
    ArrayList<nerd_EffectModel> effectModels = new ArrayList<>();

    public nerd_Filter_Adapter(Activity activity, ArrayList<nerd_EffectModel> effectModels) {
        this.activity = activity;
        this.effectModels = effectModels;
    }

    /**
     * Inflates with attachToRoot false because RecyclerView adds the row itself, and a view that
     * already has a parent cannot be added again.
     */
    @Override
    public Effect_Viewholder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.nerd_custom_effects, parent, false);
        return new Effect_Viewholder(view);
    }

    /**
     * The demo image is decoded from resources on every call, then the position picks the filter.
     * Odd positions 1, 3, …, 15 map in order to methods one through eight, and even positions 2,
     * 4, …, 16 map to nine through sixteen. Position 0 shows the plain bitmap. For example,
     * position 6 runs eleven and position 7 runs four. Positions above 16 start no image load
     * here. The annotation tells lint the method needs API level 17.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public void onBindViewHolder(final Effect_Viewholder holder, final int position) {

        Bitmap bm = BitmapFactory.decodeResource(activity.getResources(), R.drawable.nerd_filter_demo);

        // The marker follows only the model flag, so callers must change flags and notify the
        // adapter to move it. Both branches are set because recycled holders keep the previous
        // row's visibility.
        if (effectModels.get(position).get_is_selcted()) {
            holder.iv_selected.setVisibility(View.VISIBLE);
        } else {
            holder.iv_selected.setVisibility(View.GONE);
        }
        // BitmapFactory returns null when decoding fails, and then no load is started for this row
        // at all.
        if (bm != null) {
            if (position == 0) {
                // Position 0 is the untouched demo. skipMemoryCache and DiskCacheStrategy.NONE
                // stop Glide from storing or reusing a result, so each bind loads it again.
                Glide.with(activity).load(bm)
                        .apply(new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE))
                        .into(holder.iv_effects);
            } else if (position == 1) {
                // Each filter call receives the activity and the shared decoded bitmap, and
                // whatever it returns is passed straight to Glide's load.
                Glide.with(activity)
                        .load(effectModels.get(position).getPhotoFilter().one(activity, bm))
                        .apply(new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE))
                        .into(holder.iv_effects);
            } else if (position == 3) {
                Glide.with(activity)
                        .load(effectModels.get(position).getPhotoFilter().two(activity, bm))
                        .apply(new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE))
                        .into(holder.iv_effects);
            } else if (position == 5) {
                Glide.with(activity)
                        .load(effectModels.get(position).getPhotoFilter().three(activity, bm))
                        .apply(new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE))
                        .into(holder.iv_effects);
            } else if (position == 7) {
                Glide.with(activity)
                        .load(effectModels.get(position).getPhotoFilter().four(activity, bm))
                        .apply(new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE))
                        .into(holder.iv_effects);
            } else if (position == 9) {
                Glide.with(activity)
                        .load(effectModels.get(position).getPhotoFilter().five(activity, bm))
                        .apply(new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE))
                        .into(holder.iv_effects);
            } else if (position == 11) {
                Glide.with(activity)
                        .load(effectModels.get(position).getPhotoFilter().six(activity, bm))
                        .apply(new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE))
                        .into(holder.iv_effects);
            } else if (position == 13) {
                Glide.with(activity)
                        .load(effectModels.get(position).getPhotoFilter().seven(activity, bm))
                        .apply(new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE))
                        .into(holder.iv_effects);
            } else if (position == 15) {
                Glide.with(activity)
                        .load(effectModels.get(position).getPhotoFilter().eight(activity, bm))
                        .apply(new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE))
                        .into(holder.iv_effects);
            } else if (position == 2) {
                // Even positions start here, because the chain is not in position order. Use the
                // position-to-method table above when reordering models.
                Glide.with(activity)
                        .load(effectModels.get(position).getPhotoFilter().nine(activity, bm))
                        .apply(new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE))
                        .into(holder.iv_effects);
            } else if (position == 4) {
                Glide.with(activity)
                        .load(effectModels.get(position).getPhotoFilter().ten(activity, bm))
                        .apply(new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE))
                        .into(holder.iv_effects);
            } else if (position == 6) {
                Glide.with(activity)
                        .load(effectModels.get(position).getPhotoFilter().eleven(activity, bm))
                        .apply(new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE))
                        .into(holder.iv_effects);
            } else if (position == 8) {
                Glide.with(activity)
                        .load(effectModels.get(position).getPhotoFilter().twelve(activity, bm))
                        .apply(new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE))
                        .into(holder.iv_effects);
            } else if (position == 10) {
                Glide.with(activity)
                        .load(effectModels.get(position).getPhotoFilter().thirteen(activity, bm))
                        .apply(new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE))
                        .into(holder.iv_effects);
            } else if (position == 12) {
                Glide.with(activity)
                        .load(effectModels.get(position).getPhotoFilter().fourteen(activity, bm))
                        .apply(new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE))
                        .into(holder.iv_effects);
            } else if (position == 14) {
                Glide.with(activity)
                        .load(effectModels.get(position).getPhotoFilter().fifteen(activity, bm))
                        .apply(new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE))
                        .into(holder.iv_effects);
            } else if (position == 16) {
                Glide.with(activity)
                        .load(effectModels.get(position).getPhotoFilter().sixteen(activity, bm))
                        .apply(new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE))
                        .into(holder.iv_effects);
            }
        }
    }

    /**
     * The row count follows the model list, so indices beyond 16 still get rows and selection
     * markers, only without a preview load.
     */
    @Override
    public int getItemCount() {
        return effectModels.size();
    }

    /**
     * Keeps the two row views so binding skips repeated lookups: iv_effects shows the preview and
     * iv_selected the selection marker.
     */
    public class Effect_Viewholder extends RecyclerView.ViewHolder {
        ImageView iv_effects, iv_selected;

        public Effect_Viewholder(View itemView) {
            super(itemView);

            iv_effects = itemView.findViewById(R.id.iv_effects1);
            iv_selected = itemView.findViewById(R.id.iv_selected);
        }
    }
}
