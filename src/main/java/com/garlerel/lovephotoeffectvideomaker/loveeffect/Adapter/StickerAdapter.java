/*
 * Shows sticker images decoded from asset file names, one per array entry, with no selection or
 * click handling inside the adapter.
 */
package com.garlerel.lovephotoeffectvideomaker.loveeffect.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.garlerel.lovephotoeffectvideomaker.loveeffect.R;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.Utils.MethodClass;

public class StickerAdapter extends RecyclerView.Adapter<StickerAdapter.ViewHolder> {

    /**
     * Asset paths passed to MethodClass.getImageFromAssetsFile; the array length sets the item
     * count.
     */
    private String[] listItem;
    private Context context;

    public StickerAdapter(String[] listItem, Context context) {
        this.listItem = listItem;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return listItem.length;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int pos) {
        // The bitmap is decoded again on every bind, with no caching in this adapter, so a row
        // scrolled back into view reads its asset again.
        viewHolder.stickerImage.setImageBitmap(MethodClass.getImageFromAssetsFile(context, listItem[pos]));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cust_stickers, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public AppCompatImageView stickerImage;


        public ViewHolder(View view) {
            super(view);
            stickerImage = view.findViewById(R.id.Img_stickerShow);
        }

    }
}
