package com.garlerel.lovephotoeffectvideomaker.loveeffect.Photopicker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.Photopicker.model.ImageModel;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.Photopicker.myinterface.OnListAlbum;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.R;

import java.util.ArrayList;

/**
 * The files of one folder. A tap reports the tapped model.
 */
public class ListAlbumAdapter extends ArrayAdapter<ImageModel> {
    private Context context;
    private int layoutId;
    private ArrayList<ImageModel> models;
    private OnListAlbum onListAlbum;

    public ListAlbumAdapter(Context context, int layoutId, ArrayList<ImageModel> models) {
        super(context, layoutId, models);
        this.context = context;
        this.layoutId = layoutId;
        this.models = models;
    }

    public void setOnListAlbum(OnListAlbum onListAlbum) {
        this.onListAlbum = onListAlbum;
    }

    @NonNull
    @Override
    public View getView(final int position, View convertView, @NonNull ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        }
        ImageView imageItem = convertView.findViewById(R.id.imageItem);
        final ImageModel model = models.get(position);

        Glide.with(context)
                .load(model.getPathFile())
                .apply(new RequestOptions().placeholder(R.drawable.piclist_icon_default).error(R.drawable.piclist_icon_default))
                .into(imageItem);
        convertView.findViewById(R.id.layoutRoot).setOnClickListener(v -> onListAlbum.OnItemListAlbumClick(model));
        return convertView;
    }
}
