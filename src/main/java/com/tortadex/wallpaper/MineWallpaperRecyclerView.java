/*
 * Shows the user's wallpapers in a three-column grid backed by a WallpaperListModel that the
 * adapter also holds. reload picks the cached or online wallpaper JSON by sortMode and sorts the
 * items newest first. It then marks names found in the used-names preference as prime, copies the
 * three view flags into the model, rebuilds its entries and refreshes the adapter. The flag
 * setters only store values, so they take effect at the next reload, which setSortMode triggers.
 */
package com.tortadex.wallpaper;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortadex.EffectStorage;
import com.tortadex.prefs.PictureEffectPrefs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.json.JSONException;

public class MineWallpaperRecyclerView extends RecyclerView {
    private WallpaperAdapter adapter;
    private WallpaperListModel state;
    private int sortMode;
    private ArrayList<WallpaperItem> wallpaperItems;
    private boolean editMode;
    private boolean showHidden;
    private boolean showFavorites;

    /**
     * Orders by update time, newest first. For w1 at 200 and w2 at 100, 100 − 200 is negative, so
     * compare returns −1 and w1 sorts ahead.
     */
    private Comparator<WallpaperItem> timeComparator = new Comparator() {

        @Override
        public int compare(Object o1, Object o2) {
            WallpaperItem w1 = (WallpaperItem) o1;
            WallpaperItem w2 = (WallpaperItem) o2;
            return w2.getUpdateTime() - w1.getUpdateTime() > 0 ? 1 : (w2.getUpdateTime() - w1.getUpdateTime() < 0 ? -1 : 0);
        }
    };

    public MineWallpaperRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MineWallpaperRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        state = new WallpaperListModel();
        adapter = new WallpaperAdapter(context, state);
        setLayoutManager(layoutManager);
        setAdapter(adapter);
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    public void setShowHidden(boolean showHidden) {
        this.showHidden = showHidden;
    }

    public void setShowFavorites(boolean showFavorites) {
        this.showFavorites = showFavorites;
    }

    public void setSortMode(int sortMode){
        this.sortMode = sortMode;
        reload();
    }

    public void reload(){
        try {
            // Mode 0 reads the cached wallpaper JSON and mode 1 the online one; a JSON parse
            // failure leaves an empty list.
            if(sortMode == 0){
                wallpaperItems = EffectStorage.loadWallpapers(PictureEffectPrefs.getCachedWallpapersJson(getContext()));
            } else if(sortMode == 1) {
                wallpaperItems = EffectStorage.loadWallpapers(PictureEffectPrefs.getOnlineWallpapersJson(getContext()));
            }
            if(wallpaperItems != null) {
                Collections.sort(wallpaperItems, timeComparator);
                String usedNames = PictureEffectPrefs.getUsedNames(getContext());
                if(!TextUtils.isEmpty(usedNames)){
                    // For usedNames "a;b;" the searched text is ";a;b;", so the name "b" matches
                    // through ";b;" while "ab" does not.
                    for(int i=0; i<wallpaperItems.size(); i++){
                        // usedNames is ';'-separated, and a name counts as used only when it
                        // matches a whole entry.
                        if((";" + usedNames).contains(";" + wallpaperItems.get(i).getName() + ";")) {
                            wallpaperItems.get(i).setPrime(true);
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            wallpaperItems = new ArrayList<>();
        }

        // The model shared with the adapter receives the flags and items and rebuilds its entries;
        // only after that is the adapter told that the whole data set changed.
        state.setDiyEnabled(editMode);
        state.setVideoEnabled(showFavorites);
        state.setPicEnabled(showHidden);
        state.setItems(wallpaperItems);
        state.rebuildEntries();
        adapter.notifyDataSetChanged();
    }
}
