/*
 * Shows one circle per color value by tinting each circle's image with that color; setSelected
 * stores an index and rebinds every row.
 */
package com.garlerel.lovephotoeffectvideomaker.loveeffect.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garlerel.lovephotoeffectvideomaker.loveeffect.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class TextColorAdapter extends RecyclerView.Adapter<TextColorAdapter.ViewHolder> {

    /**
     * Packed ARGB ints as used by setColorFilter; for example, 0xFFFF0000 tints red.
     */
    public int[] colors;
    /**
     * Starts at -1, so no index is stored until setSelected is called.
     */
    public int selctpos = -1;

    public TextColorAdapter(int[] colors, Context context) {
        this.colors = colors;
    }

    @Override
    public int getItemCount() {
        return colors.length;
    }

    public void setSelected(int pos) {
        try {
            selctpos = pos;
            // Stores the index and then rebinds every row.
            notifyDataSetChanged();
        } catch (Exception er) {
            er.printStackTrace();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int pos) {
        // With a single int, setColorFilter uses SRC_ATOP mode, so the color replaces the image's
        // pixels wherever they are not transparent.
        viewHolder.colorImage.setColorFilter(colors[pos]);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cust_addtxt_clrbg, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public CircleImageView colorImage;


        public ViewHolder(View view) {
            super(view);
            colorImage = view.findViewById(R.id.Img_Textclr);
        }

    }
}
