package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;

/** The icon shape section of the theme & wallpaper screen: its options, the chosen ones and its manager. */
public final class ShapeSection {
    public ArrayList options;
    public ArrayList selectedOptions;
    public ShapeOptionManager manager;
    public Activity activity;
    public Context appContext;
    public BaseViewModel baseViewModel;
    public IconMarkViewModel iconViewModel;
    public LifecycleOwner lifecycleOwner;
    public ShapeOptionsAdapter adapter;
}
