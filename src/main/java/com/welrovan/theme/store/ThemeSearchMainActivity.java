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
 * (ClickActionListener2's default kind).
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

        Binding(EditText searchInput, View clearButton, View emptyView) {
            this.searchInput = searchInput;
            this.clearButton = clearButton;
            this.emptyView = emptyView;
        }
    }

    private Binding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView empty = new TextView(this);
        binding = new Binding(new EditText(this), new View(this), empty);
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        page.addView(binding.searchInput);
        page.addView(binding.clearButton);
        page.addView(empty);
        setContentView(page);
    }

    public Binding getBinding() {
        return binding;
    }
}
