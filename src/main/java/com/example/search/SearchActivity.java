package com.example.search;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnofen.s20.launcher.LauncherApplication;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import unnamed.SearchInfo;

/**
 * The search page: the recent and recommended apps that the launcher found for it, a tap starts
 * one.
 */
public class SearchActivity extends Activity {
    /** The open search page, if any. */
    public static WeakReference<SearchActivity> activityRef;
    public final ArrayList<SearchInfo> recentApps = new ArrayList<>();
    public final ItemAdapter itemAdapter = new ItemAdapter();
    /** The page's cards in their order, which the card manager reorders (ClickActionListener2 kind 20). */
    public final ArrayList<String> cardList = new ArrayList<>();
    /** The page's search box; a scroll down the results hides its keyboard (ScrollListenerAdapter kind 4). */
    public android.widget.EditText mSearchBox;

    /** Hides the soft keyboard of the page's search box. */
    public static void hideKeyboard(SearchActivity activity) {
        ((android.view.inputmethod.InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(activity.mSearchBox.getWindowToken(), 0);
    }

    /**
     * Opens the search page (a new task when context is no activity); the two flags go to the page
     * as the extras show_keyboard and from_home.
     */
    public static void start(android.content.Context context, boolean showKeyboard, boolean fromHome) {
        Intent intent = new Intent(context, SearchActivity.class)
                .putExtra("show_keyboard", showKeyboard).putExtra("from_home", fromHome);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityRef = new WeakReference<>(this);
        recentApps.addAll(((LauncherApplication) getApplication()).getRecentApps());
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new GridLayoutManager(this, 4));
        list.setAdapter(itemAdapter);
        list.addOnScrollListener(new unnamed.ScrollListenerAdapter(4, this));
        mSearchBox = new android.widget.EditText(this);
        mSearchBox.setSingleLine(true);
        android.widget.LinearLayout page = new android.widget.LinearLayout(this);
        page.setOrientation(android.widget.LinearLayout.VERTICAL);
        page.addView(mSearchBox);
        page.addView(list, new android.widget.LinearLayout.LayoutParams(-1, 0, 1.0f));
        setContentView(page);
        itemAdapter.submitList(null);
    }

    /** Shows the recent apps again, as the launcher knows them now. */
    public void refreshResults() {
        recentApps.clear();
        recentApps.addAll(((LauncherApplication) getApplication()).getRecentApps());
        itemAdapter.submitList(null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (activityRef != null && activityRef.get() == this) {
            activityRef = null;
        }
    }

    /** Shows the given entries, or with null the page's recent apps as they are now. */
    public class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final ArrayList<SearchInfo> items = new ArrayList<>();

        public void submitList(List<SearchInfo> list) {
            items.clear();
            synchronized (recentApps) {
                items.addAll(list != null ? list : recentApps);
            }
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView view = new TextView(parent.getContext());
            view.setTextColor(Color.BLACK);
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final SearchInfo info = items.get(position);
            TextView view = (TextView) holder.itemView;
            view.setText(info.title);
            if (info.icon != null) {
                int size = (int) (48 * getResources().getDisplayMetrics().density);
                info.icon.setBounds(0, 0, size, size);
            }
            view.setCompoundDrawables(null, info.icon, null, null);
            view.setOnClickListener(v -> {
                Intent intent = new Intent(info.intent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
