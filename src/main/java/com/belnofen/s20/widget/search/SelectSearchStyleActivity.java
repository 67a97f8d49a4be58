package com.belnofen.s20.widget.search;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import com.belnofen.s20.launcher.R;

import unnamed.ClickActionListener;

/**
 * The style picker of a search widget, which the first commit starts but does not hold: a tap on
 * a style stores it for the widget (extra appWidgetId) and tells the launcher
 * (ClickActionListener kind 4); is_drop_widget says whether the widget was just dropped on the
 * desktop.
 */
public class SelectSearchStyleActivity extends Activity {
    public int appWidgetId;
    public boolean isDropWidget;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appWidgetId = getIntent().getIntExtra("appWidgetId", 0);
        isDropWidget = getIntent().getBooleanExtra("is_drop_widget", false);
        LinearLayout styles = new LinearLayout(this);
        styles.setOrientation(LinearLayout.VERTICAL);
        int[] ids = {R.id.search_style_enhanced, R.id.search_style_google};
        int[] labels = {R.string.search_style_enhanced, R.string.search_style_google};
        for (int i = 0; i < ids.length; i++) {
            Button style = new Button(this);
            style.setId(ids[i]);
            style.setText(labels[i]);
            style.setOnClickListener(new ClickActionListener(4, this));
            styles.addView(style);
        }
        setContentView(styles);
    }
}
