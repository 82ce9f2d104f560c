package com.garlerel.lovephotoeffectvideomaker.loveeffect.Photopicker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.Photopicker.model.ImageModel;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.Photopicker.myinterface.OnAlbum;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.R;

import java.util.ArrayList;

/**
 * Album grid: one cell per folder, showing the model's cover file and the folder name. A tap
 * reports the cell's position.
 */
public class AlbumAdapter extends ArrayAdapter<ImageModel> {
    private Context context;
    private int layoutId;
    private ArrayList<ImageModel> models;
    private OnAlbum onItem;

    public AlbumAdapter(Context context, int layoutId, ArrayList<ImageModel> models) {
        super(context, layoutId, models);
        this.context = context;
        this.layoutId = layoutId;
        this.models = models;
    }

    public void setOnItem(OnAlbum onItem) {
        this.onItem = onItem;
    }

    @NonNull
    @Override
    public View getView(final int position, View convertView, @NonNull ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        }
        ImageView iconAlbum = convertView.findViewById(R.id.icon_album);
        TextView nameAlbum = convertView.findViewById(R.id.name_album);
        ImageModel model = models.get(position);

        nameAlbum.setText(model.getName());
        Glide.with(context)
                .load(model.getPathFile())
                .apply(new RequestOptions().placeholder(R.drawable.piclist_icon_default).error(R.drawable.piclist_icon_default))
                .into(iconAlbum);
        convertView.findViewById(R.id.layoutRoot).setOnClickListener(v -> onItem.OnItemAlbumClick(position));
        return convertView;
    }
}
