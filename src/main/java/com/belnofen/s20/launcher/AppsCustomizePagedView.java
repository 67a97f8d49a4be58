/*
 * Shows the apps passed to setApps in a RecyclerView grid, each cell a BubbleTextView bound from
 * the AppInfo at its position. setApps also reads the drawer's rows and columns to set the grid
 * width and the static page count. As the ruler's listener, it scrolls to the first app that
 * matches a letter.
 */
package com.belnofen.s20.launcher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnofen.s20.launcher.setting.data.SettingData;
import com.belnofen.s20.launcher.widget.RulerView$OnRulerChangeListener;

import java.util.ArrayList;

/**
 * The app list: every installed app, A to Z, in a grid. A tap starts the app.
 */
public class AppsCustomizePagedView extends RecyclerView implements RulerView$OnRulerChangeListener {
    /** The number of pages the app list fills at its grid size. */
    public static int ALLAPPS_PAGE_COUNTY = 1;

    /**
     * A copy of the list last given to setApps, in the order given. The adapter reads it by
     * position.
     */
    private final ArrayList<AppInfo> mApps = new ArrayList<>();
    private int mColumns = 5;

    public AppsCustomizePagedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Starts with 5 columns until setApps reads the drawer setting.
        setLayoutManager(new GridLayoutManager(context, mColumns));
        setAdapter(new Adapter<ViewHolder>() {
            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                BubbleTextView view = new BubbleTextView(parent.getContext());
                int height = getResources().getDimensionPixelSize(R.dimen.folder_cell_width);
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
                // Cells get the Launcher as click listener only in a Launcher context. In any
                // other context they have no click listener.
                if (getContext() instanceof Launcher) {
                    view.setOnClickListener((Launcher) getContext());
                }
                return new ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                ((BubbleTextView) holder.itemView).applyFromApplicationInfo(mApps.get(position));
            }

            @Override
            public int getItemCount() {
                return mApps.size();
            }
        });
    }

    public void setApps(ArrayList<AppInfo> apps) {
        // The setting is read again on each call, so a change to the drawer grid shows up on the
        // next setApps.
        mColumns = SettingData.getDrawerGridColumn(getContext());
        ((GridLayoutManager) getLayoutManager()).setSpanCount(mColumns);
        mApps.clear();
        mApps.addAll(apps);
        int perPage = mColumns * SettingData.getDrawerGridRow(getContext());
        // Ceiling division: 23 apps at 5 columns by 4 rows (20 per page) gives (23+19)/20 = 2
        // pages. An empty list still counts as 1 page.
        ALLAPPS_PAGE_COUNTY = Math.max(1, (mApps.size() + perPage - 1) / perPage);
        getAdapter().notifyDataSetChanged();
    }

    public ArrayList<AppInfo> getApps() {
        // This is the live list, not a copy. Changing it skips both the page count and the adapter
        // notification.
        return mApps;
    }

    /** The A-Z bar: shows the first app whose title starts with the letter ("#": with no letter). */
    @Override
    public void onRulerChange(String letter) {
        for (int i = 0; i < mApps.size(); i++) {
            String title = String.valueOf(mApps.get(i).title).toUpperCase();
            // An empty title counts neither as a letter nor as "#".
            boolean noLetter = !title.isEmpty() && !Character.isLetter(title.charAt(0));
            // Titles are upper-cased and startsWith is case-sensitive, so only an upper-case
            // letter matches. If no app matches, the list stays where it is.
            if ("#".equals(letter) ? noLetter : title.startsWith(letter)) {
                ((GridLayoutManager) getLayoutManager()).scrollToPositionWithOffset(i, 0);
                return;
            }
        }
    }

    /**
     * There is nothing to undo when the ruler is released, so the list stays at the position it
     * scrolled to.
     */
    @Override
    public void removeRulerChange() {
    }
}
