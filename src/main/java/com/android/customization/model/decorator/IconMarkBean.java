package com.android.customization.model.decorator;

import com.google.gson.Gson;

import java.util.ArrayList;

/** A set of icon decorations (stickers): the paths of its pictures and its preview. */
public class IconMarkBean {
    public ArrayList<String> data = new ArrayList<>();
    public String previewUrl;
    /** The kind of the set ("dec": decorations). */
    public String tag;

    public ArrayList<String> getData() {
        return data;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    public void setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
    }

    public String toJson() {
        return new Gson().toJson(this);
    }
}
