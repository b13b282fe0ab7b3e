/*
 * Binds nerd_BrokenLightModel entries into a RecyclerView of nerd_custom_brokenlight rows. The
 * first row stands for having no effect and shows a text label instead of an image. Every other
 * row loads its model's thumbnail through Glide. A selection marker follows each model's flag.
 */
package com.landanex.dev.MotionBlurPhotoEditor.nerd_adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.landanex.dev.MotionBlurPhotoEditor.R;
import com.landanex.dev.MotionBlurPhotoEditor.nerd_models.nerd_BrokenLightModel;

import java.util.ArrayList;

public class nerd_Light_Adapter extends RecyclerView.Adapter<nerd_Light_Adapter.Light_Viewholder> {

    Activity context;
    ArrayList<nerd_BrokenLightModel> light_arraylist = new ArrayList<>();

    public nerd_Light_Adapter(Activity context, ArrayList<nerd_BrokenLightModel> light_arraylist) {
        this.context = context;
        this.light_arraylist = light_arraylist;
    }

    @Override
    public Light_Viewholder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.nerd_custom_brokenlight, parent, false);
        return new Light_Viewholder(view);
    }

    @Override
    public void onBindViewHolder(final Light_Viewholder holder, final int position) {

        // Both visibilities are set on every bind because holders are recycled and would otherwise
        // keep another row's state.
        if (light_arraylist.get(position).get_is_selcted()) {
            holder.iv_selected.setVisibility(View.VISIBLE);
        } else {
            holder.iv_selected.setVisibility(View.GONE);
        }

        // Position 0 is reserved for the no-effect label, so the model at index 0 never has its
        // thumbnail read. Its image view is hidden, not cleared.
        if (position == 0) {
            holder.iv_effects.setVisibility(View.GONE);
            holder.tv_noeffect.setVisibility(View.VISIBLE);

        } else {
            holder.iv_effects.setVisibility(View.VISIBLE);
            holder.tv_noeffect.setVisibility(View.GONE);
            // override(100, 100) makes Glide decode the thumbnail at a 100 by 100 pixel target
            // rather than full size, keeping memory per row small.
            Glide.with(context).load(light_arraylist.get(position).getThumbnail()).apply(new RequestOptions().override(100, 100)).into(holder.iv_effects);
        }

    }

    @Override
    public int getItemCount() {
        return light_arraylist.size();
    }

    /**
     * Keeps the row's image, marker and label views for reuse across binds.
     */
    public class Light_Viewholder extends RecyclerView.ViewHolder {
        ImageView iv_effects, iv_selected;
        TextView tv_noeffect;

        public Light_Viewholder(View itemView) {
            super(itemView);

            iv_effects = itemView.findViewById(R.id.iv_effects);
            iv_selected = itemView.findViewById(R.id.iv_selected);
            tv_noeffect = itemView.findViewById(R.id.tv_noeffect);
        }
    }
}
