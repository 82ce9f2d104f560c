package com.garlerel.lovephotoeffectvideomaker.loveeffect.Photopicker.model;

/**
 * One entry of the picker: an album (folder name, cover file, folder path) or one of its files.
 */
public class ImageModel {
    private int id;
    private String name;
    private String pathFile;
    private String pathFolder;
    private long lastModified;

    public ImageModel(String name, String pathFile, String pathFolder, long lastModified) {
        this.name = name;
        this.pathFile = pathFile;
        this.pathFolder = pathFolder;
        this.lastModified = lastModified;
    }

    public String getName() {
        return name;
    }

    public String getPathFile() {
        return pathFile;
    }

    public String getPathFolder() {
        return pathFolder;
    }

    public void setId(int id) {
        this.id = id;
    }
}
