package com.garlerel.lovephotoeffectvideomaker.loveeffect.Photopicker.myinterface;

import com.garlerel.lovephotoeffectvideomaker.loveeffect.Photopicker.model.ImageModel;

public interface OnListAlbum {
    void OnItemListAlbumClick(ImageModel imageModel);
}
