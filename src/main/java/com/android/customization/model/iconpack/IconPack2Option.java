package com.android.customization.model.iconpack;

/** An icon pack choice of the theme & wallpaper screen's pack list, by its name ("Default": no pack). */
public class IconPack2Option {
    public String name;
    public String preview_url;
    public String url;
    /** A built-in pack's preview picture (a drawable), 0 for a downloaded one. */
    public int previewRes;

    public IconPack2Option() {
    }

    public IconPack2Option(String name, String preview_url, String url, int previewRes) {
        this.name = name;
        this.preview_url = preview_url;
        this.url = url;
        this.previewRes = previewRes;
    }
}
