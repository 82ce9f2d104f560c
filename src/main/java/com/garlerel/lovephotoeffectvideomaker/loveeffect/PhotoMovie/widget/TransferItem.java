package com.garlerel.lovephotoeffectvideomaker.loveeffect.PhotoMovie.widget;

import com.hw.photomovie.PhotoMovie;

/**
 * One row of the transition list: its art, its name and the movie transition it applies.
 */
public class TransferItem {

    public int imgRes;
    public String name;
    public PhotoMovie.Transition type;

    public TransferItem(int imgRes, String name, PhotoMovie.Transition type) {
        this.imgRes = imgRes;
        this.name = name;
        this.type = type;
    }
}
