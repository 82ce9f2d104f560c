package com.garlerel.lovephotoeffectvideomaker.loveeffect.Photopicker;

import java.util.ArrayList;

/**
 * File-name endings that PhotoListActivity.checkFile accepts. The match there is case-sensitive,
 * so each ending is listed in the cases cameras write.
 */
public class Constants {

    public static class ImageTypeList extends ArrayList<String> {
        public ImageTypeList() {
            add(".jpg");
            add(".jpeg");
            add(".png");
            add(".JPG");
            add(".JPEG");
            add(".PNG");
        }
    }

    public static class VideoTypeList extends ArrayList<String> {
        public VideoTypeList() {
            add(".mp4");
            add(".3gp");
            add(".MP4");
            add(".3GP");
        }
    }
}
