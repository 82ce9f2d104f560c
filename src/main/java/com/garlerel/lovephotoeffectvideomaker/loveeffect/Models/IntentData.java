package com.garlerel.lovephotoeffectvideomaker.loveeffect.Models;

import java.io.Serializable;

/**
 * What a screen hands to ShareActivity in the "mIntentData" extra: the video's path and whether
 * it was just saved.
 */
public class IntentData implements Serializable {
    private String dataStr;
    private boolean dataBoln;

    public String getDataStr() {
        return dataStr;
    }

    public void setDataStr(String dataStr) {
        this.dataStr = dataStr;
    }

    public boolean isDataBoln() {
        return dataBoln;
    }

    public void setDataBoln(boolean dataBoln) {
        this.dataBoln = dataBoln;
    }
}
