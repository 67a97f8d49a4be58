package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** The theme & wallpaper screen's list of icon packs (built in and downloaded) and the chosen one. */
public final class IconPackLoader {
    public final IconOptionManager manager;
    public final Context context;
    public final List options = new ArrayList();
    public final ArrayList selectedOptions = new ArrayList();
    public RecyclerView.Adapter adapter;
    public View rootView;

    public IconPackLoader(IconOptionManager manager, SharedDataViewModel sharedData, BaseViewModel baseViewModel) {
        this.manager = manager;
        this.context = manager.context;
    }
}
