package com.welrovan.theme.store;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welrovan.theme.store.util.FlowLayout;

import java.util.ArrayList;

/**
 * The theme store's theme tab, which the first commit names but does not hold: its tag filter
 * (ClickDispatcher2 kind 19) shows the four groups of tags, each with its selected entry (the
 * entry's index as a string, null for none), and keeps the tags chosen (selectedTags).
 */
public class NewThemeTabActivity extends Activity {
    public ViewGroup rootLayout;
    public final ArrayList selectedTags = new ArrayList();
    public final ArrayList firstTags = new ArrayList();
    public final ArrayList secondTags = new ArrayList();
    public final ArrayList thirdTags = new ArrayList();
    public final ArrayList fourthTags = new ArrayList();
    public String firstSelected;
    public String secondSelected;
    public String thirdSelected;
    public String fourthSelected;

    /** Shows the tags in the layout, one text each; the selected one is marked selected. */
    public void fillTagLayout(ArrayList tags, FlowLayout layout, String selected) {
        layout.removeAllViews();
        for (int i = 0; i < tags.size(); i++) {
            TextView tag = new TextView(this);
            tag.setText((String) tags.get(i));
            tag.setTag(tags.get(i));
            tag.setSelected(String.valueOf(i).equals(selected));
            tag.setOnClickListener(v -> v.setSelected(!v.isSelected()));
            layout.addView(tag);
        }
    }
}
