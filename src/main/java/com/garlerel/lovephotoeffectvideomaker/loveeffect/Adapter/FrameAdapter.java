/*
 * Shows frame thumbnails decoded from asset file names and marks one of them as selected by
 * padding its container. setSelected stores the index and rebinds every row, so the old choice
 * loses its padding and the new one gains it. The adapter handles no clicks itself, so the caller
 * decides when setSelected runs.
 */
package com.garlerel.lovephotoeffectvideomaker.loveeffect.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.garlerel.lovephotoeffectvideomaker.loveeffect.R;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.Utils.MethodClass;

public class FrameAdapter extends RecyclerView.Adapter<FrameAdapter.ViewHolder> {

    private String[] listFrame;
    private Context mcontext;
    /**
     * Index of the highlighted frame; it starts at 0, so the first frame shows as selected before
     * any choice is made.
     */
    public int selctpos = 0;

    public FrameAdapter(String[] listFrame, Context mcontext) {
        this.listFrame = listFrame;
        this.mcontext = mcontext;
    }

    @Override
    public int getItemCount() {
        return listFrame.length;
    }

    public void setSelected(int pos) {
        try {
            selctpos = pos;
            // A full rebind, rather than updating two items, makes every visible row recompute its
            // padding from selctpos.
            notifyDataSetChanged();
        } catch (Exception er) {
            er.printStackTrace();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // Each bind reads and decodes the asset again through MethodClass.
        viewHolder.thumbImage.setImageBitmap(MethodClass.getImageFromAssetsFile(mcontext, listFrame[i]));
        if (selctpos == i) {
            // Padding of 5 raw pixels on each side (not dp) insets the thumbnail and is the only
            // selection cue; other rows reset to 0 because holders are recycled and may still
            // carry old padding.
            viewHolder.paddingLayout.setPadding(5, 5, 5, 5);
        } else {
            viewHolder.paddingLayout.setPadding(0, 0, 0, 0);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cust_filter, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public AppCompatImageView thumbImage;
        public LinearLayout paddingLayout;


        public ViewHolder(View view) {
            super(view);
            thumbImage = view.findViewById(R.id.Img_filterThumb);
            paddingLayout = view.findViewById(R.id.LLF_Peding);
        }



    }
}
