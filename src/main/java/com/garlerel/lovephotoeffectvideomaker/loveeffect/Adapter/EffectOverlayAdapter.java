/*
 * Shows one thumbnail for each effect folder on the device, decoding the file thumb.png inside
 * each folder path. A tap on a thumbnail is passed as the row position to the listener registered
 * through setOnItemClickListener. The list holds folder paths, not image paths, so each folder
 * must contain a file with exactly that name for its row to show an image.
 */
package com.garlerel.lovephotoeffectvideomaker.loveeffect.Adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.garlerel.lovephotoeffectvideomaker.loveeffect.R;

import java.util.ArrayList;

public class EffectOverlayAdapter extends RecyclerView.Adapter<EffectOverlayAdapter.ViewHolder> {

    /**
     * Directory paths without a trailing slash, because bind inserts a '/' before thumb.png.
     */
    private ArrayList<String> mEffectFolders;
    public setOnItemClickListener sClickListener;
    private Context cont;

    public EffectOverlayAdapter(ArrayList<String> effectFolders, Context cont) {
        this.mEffectFolders = effectFolders;
        this.cont = cont;
    }

    @Override
    public int getItemCount() {
        return mEffectFolders.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        BitmapFactory.Options bmpFactoryOptions = new BitmapFactory.Options();
        // Decoded at full size with default options on every bind, on the thread that binds; if
        // the file is missing or cannot be decoded, decodeFile returns null and the row image is
        // cleared.
        Bitmap thumb = BitmapFactory.decodeFile(mEffectFolders.get(i) + "/" + "thumb.png", bmpFactoryOptions);
        viewHolder.thumbImage.setImageBitmap(thumb);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cust_overly_effect, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public AppCompatImageView thumbImage;


        public ViewHolder(View view) {
            super(view);
            thumbImage = view.findViewById(R.id.Img_overlyCust);
            // The thumbnail is the only click target in the row.
            thumbImage.setOnClickListener(this);
        }


        public void onClick(View view) {
            // The listener must be set before the first tap; the position may be NO_POSITION (-1)
            // during a pending layout.
            sClickListener.onItemClick(getAdapterPosition());
        }
    }

    public void setOnItemClickListener(setOnItemClickListener itemClickListener) {
        sClickListener = itemClickListener;
    }

    public interface setOnItemClickListener {
        void onItemClick(int position);
    }
}
