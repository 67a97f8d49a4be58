package com.welrovan.theme.store;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The theme store's search, which the first commit starts but does not hold; searchMode is the
 * kind of item it searches. Its clear button empties the query and shows the empty view
 * (ClickActionListener2's default kind); its back button empties a query, else closes the screen
 * (ClickDispatcher kind 26).
 */
public class ThemeSearchMainActivity extends Activity {
    public static int searchMode;
    /** The tab that the search shows. */
    public static int currentTab;
    public static int sState;

    /** The search's views. */
    public static final class Binding {
        public final EditText searchInput;
        public final View clearButton;
        public final View emptyView;
        /** The results, and the suggestions shown while the query is empty. */
        public final View resultView;
        public final View suggestView;

        Binding(EditText searchInput, View clearButton, View emptyView, View resultView, View suggestView) {
            this.searchInput = searchInput;
            this.clearButton = clearButton;
            this.emptyView = emptyView;
            this.resultView = resultView;
            this.suggestView = suggestView;
        }
    }

    private Binding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView empty = new TextView(this);
        binding = new Binding(new EditText(this), new View(this), empty, new View(this), new View(this));
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        page.addView(binding.searchInput);
        page.addView(binding.clearButton);
        page.addView(empty);
        page.addView(binding.resultView);
        page.addView(binding.suggestView);
        setContentView(page);
    }

    public Binding getBinding() {
        return binding;
    }
}
