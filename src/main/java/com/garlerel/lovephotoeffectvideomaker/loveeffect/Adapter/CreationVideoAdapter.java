/*
 * Shows saved video files as rows with a rounded thumbnail and the file name, and handles two
 * kinds of tap. Tapping the thumbnail wraps the file path in an IntentData, passes a navigation
 * callback to InterAds.showGoogleTimerInterAd, and that callback opens ShareActivity and finishes
 * the hosting activity. Tapping the delete icon only reports the row's adapter position to the
 * listener registered through setOnItemClickListener. The adapter itself never changes its list,
 * so removing the file and the row is up to that listener.
 */
package com.garlerel.lovephotoeffectvideomaker.loveeffect.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.AdsManager.InterAds;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.Models.IntentData;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.R;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.ShareActivity;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.Utils.MethodClass;

import java.io.File;
import java.util.ArrayList;

public class CreationVideoAdapter extends RecyclerView.Adapter<CreationVideoAdapter.MyViewHolder> {


    /**
     * Receives delete-icon taps and is called without a null check, so it must be set before any
     * delete icon is tapped.
     */
    public setOnItemClickListener sClickListener;
    /**
     * Full file paths; each entry supplies both the shown name and the thumbnail source.
     */
    private ArrayList<String> listFile;
    /**
     * Kept as an Activity rather than a plain Context because the thumbnail tap finishes it after
     * starting ShareActivity.
     */
    private Activity context;

    public CreationVideoAdapter(Activity context, ArrayList<String> listFile) {
        this.context = context;
        this.listFile = listFile;
    }

    @Override
    public int getItemCount() {
        return listFile.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        String filePath = listFile.get(position);
        // The name is the text after the last '/', so "/storage/Movies/a.mp4" gives "a.mp4"; a
        // path with no '/' gives lastIndexOf -1, and the whole string is shown.
        String videoName = filePath.substring(filePath.lastIndexOf('/') + 1);
        holder.TVC_videoNm.setText(videoName);
        Uri videoUri = Uri.fromFile(new File(filePath));
        // Glide decodes a preview from the local file URI with memory and disk caching both turned
        // off, so every bind decodes it again; a failed load shows the fallback drawable.
        Glide.with(this.context).load(videoUri).apply(new RequestOptions().transform(new RoundedCorners(10)).error(R.drawable.btn_squerorange).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)).into(holder.ImgC_Video);
        holder.ImgC_Video.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                IntentData nw = new IntentData();
                // ShareActivity receives this object as the mIntentData extra, with the flag set
                // to false and the video path in the string slot.
                nw.setDataBoln(false);
                nw.setDataStr(filePath);

                // Navigation runs inside the ad callback, so ShareActivity opens only once the ad
                // step has finished; the last argument comes from MethodClass.GetAdsNumber for the
                // key inter_creation_item.
                InterAds.showGoogleTimerInterAd(context, () -> {

                    Intent intent = new Intent(context, ShareActivity.class);
                    intent.putExtra("mIntentData", nw);
                    context.startActivity(intent);
                    // Finishing this activity takes it off the back stack, so pressing back in
                    // ShareActivity does not return to this list.
                    context.finish();

                }, MethodClass.GetAdsNumber("inter_creation_item", context, "inter_creation_item"));
            }
        });


    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cust_video_creation, parent, false);
        return new MyViewHolder(view);
    }


    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private AppCompatImageView ImgC_Video;
        private AppCompatImageView ImgC_videoDelete;
        private AppCompatTextView TVC_videoNm;

        public MyViewHolder(View view) {
            super(view);
            TVC_videoNm = view.findViewById(R.id.TVC_videoNm);
            ImgC_Video = view.findViewById(R.id.ImgC_Video);
            ImgC_videoDelete = view.findViewById(R.id.ImgC_videoDelete);
            // Only the delete icon gets this holder as its listener here; the thumbnail gets its
            // own listener on each bind.
            ImgC_videoDelete.setOnClickListener(this);
        }


        public void onClick(View view) {
            // getAdapterPosition returns the row's current position, which can be
            // RecyclerView.NO_POSITION (-1) while a layout update is pending.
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
