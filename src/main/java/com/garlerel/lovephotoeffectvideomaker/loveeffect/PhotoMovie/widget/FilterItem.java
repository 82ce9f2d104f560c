package com.garlerel.lovephotoeffectvideomaker.loveeffect.PhotoMovie.widget;

import com.hw.photomovie.PhotoMovie;

/**
 * One row of the filter list: its art, its name and the movie filter it applies.
 */
public class FilterItem {

    public int imgRes;
    public String name;
    public PhotoMovie.Filter type;

    public FilterItem(int imgRes, String name, PhotoMovie.Filter type) {
        this.imgRes = imgRes;
        this.name = name;
        this.type = type;
    }
}
