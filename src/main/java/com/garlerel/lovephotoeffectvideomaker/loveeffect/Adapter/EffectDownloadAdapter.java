/*
 * Lists downloadable effects as thumbnails, each with a download button. Thumbnails load through
 * Glide from each EffectDownload's getEffectThumb value. A button tap passes the row position to
 * the listener registered through setOnItemClickListener. The adapter starts no download itself
 * and never changes its list.
 */
package com.garlerel.lovephotoeffectvideomaker.loveeffect.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.Models.EffectDownload;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.R;

import java.util.ArrayList;

public class EffectDownloadAdapter extends RecyclerView.Adapter<EffectDownloadAdapter.ViewHolder> {

    /**
     * The backing list; positions passed to the listener index into it.
     */
    private ArrayList<EffectDownload> effectDownloads;
    public setOnItemClickListener sClickListener;
    private Context context;

    public EffectDownloadAdapter(ArrayList<EffectDownload> effectDownloads, Context context) {
        this.effectDownloads = effectDownloads;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return effectDownloads.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        EffectDownload effectDownload = effectDownloads.get(position);
        // Glide loads whatever model the thumb value holds (a URL, a path, or any other type Glide
        // accepts) into the row image, asynchronously and with Glide's default caching.
        Glide.with(context).load(effectDownload.getEffectThumb()).into(viewHolder.thumbImage);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cust_download_effect_more, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public AppCompatImageView thumbImage;
        public AppCompatButton downloadButton;


        public ViewHolder(View view) {
            super(view);
            thumbImage = view.findViewById(R.id.Img_MoreThumb);
            downloadButton = view.findViewById(R.id.BTN_EffectDown);
            // Only the download button is a click target; tapping the thumbnail does nothing.
            downloadButton.setOnClickListener(this);
        }


        public void onClick(View view) {
            // The listener is called without a null check, so setOnItemClickListener must run
            // before the first tap; the position may be NO_POSITION (-1) during a pending layout.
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
