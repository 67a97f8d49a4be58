package com.welrovan.cmnwidgetsdk;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import java.io.File;

/** Loads a picture of a compose widget's style from the style's folder; a missing one is transparent. */
public class WidgetAssetLoader {
    private final Context context;

    public WidgetAssetLoader(Context context) {
        this.context = context;
    }

    public Drawable loadDrawable(String name, File dir) {
        File file = new File(dir, name);
        if (file.isFile()) {
            return new BitmapDrawable(context.getResources(), BitmapFactory.decodeFile(file.getPath()));
        }
        return new ColorDrawable(0);
    }
}
