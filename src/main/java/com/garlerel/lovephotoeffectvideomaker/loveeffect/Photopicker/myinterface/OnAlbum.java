package com.garlerel.lovephotoeffectvideomaker.loveeffect.Photopicker.myinterface;

public interface OnAlbum {
    void OnItemAlbumClick(int position);
}
