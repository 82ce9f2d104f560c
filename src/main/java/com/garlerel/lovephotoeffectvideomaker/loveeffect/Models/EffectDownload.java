/*
 * Holds one downloadable effect's id, name, thumbnail, folder name and zip reference as plain
 * strings, each with its own getter and setter. There is no constructor logic or validation, so
 * every field stays null until its setter is called.
 */
package com.garlerel.lovephotoeffectvideomaker.loveeffect.Models;

public class EffectDownload {

    private String id;
    private String effectName;
    private String effectThumb;
    private String effectFolderName;
    private String effectZip;

    public String getEffectFolderName() {
        return this.effectFolderName;
    }

    public String getEffectName() {
        return this.effectName;
    }

    public String getEffectThumb() {
        return this.effectThumb;
    }

    public String getEffectZip() {
        return this.effectZip;
    }

    public String getId() {
        return this.id;
    }

    /**
     * Setters store the value exactly as given, including null or empty strings, and never check
     * it against the other fields.
     */
    public void setEffectFolderName(String effectFolderName) {
        this.effectFolderName = effectFolderName;
    }

    public void setEffectName(String effectName) {
        this.effectName = effectName;
    }

    public void setEffectThumb(String effectThumb) {
        this.effectThumb = effectThumb;
    }

    public void setEffectZip(String effectZip) {
        this.effectZip = effectZip;
    }

    public void setId(String id) {
        this.id = id;
    }

}
