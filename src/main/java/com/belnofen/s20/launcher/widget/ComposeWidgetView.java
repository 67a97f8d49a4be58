package com.belnofen.s20.launcher.widget;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.belnofen.s20.launcher.ItemInfo;
import com.belnofen.s20.launcher.R;
import com.belnofen.s20.widget.OSBasicWidget;

import java.io.File;

/**
 * The compose widget: a clock in the style picked for it (ComposeWidgetBottomDialogFragment,
 * which a tap on the widget opens). Its id is its desktop row's; its style is kept under that id.
 */
public class ComposeWidgetView extends OSBasicWidget {
    private final ImageView styleView;

    public ComposeWidgetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        styleView = new ImageView(context);
        styleView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        mWidgetContainer.addView(styleView, new FrameLayout.LayoutParams(-1, -1));
        setOnClickListener(v -> {
            ComposeWidgetBottomDialogFragment picker = new ComposeWidgetBottomDialogFragment();
            picker.composeWidgetView = this;
            picker.show(((FragmentActivity) getContext()).getSupportFragmentManager(), "compose_widget_styles");
        });
    }

    @Override
    public String getTitle() {
        return getResources().getString(R.string.compose_widget);
    }

    /** Where the files of the server's style type are kept once downloaded. */
    public static File styleFile(Context context, String type) {
        return new File(new File(context.getFilesDir(), "compose_widget"), type + ".png");
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getTag() instanceof ItemInfo) {
            widgetId = (int) ((ItemInfo) getTag()).id;
            widgetType = CalendarWidgets.getWidgetType(getContext(), widgetId);
            showStyle();
        }
    }

    /** Shows the widget's style: a built-in style's picture, else the downloaded one. */
    public void showStyle() {
        styleView.setImageDrawable(null);
        if (widgetType == null) {
            return;
        }
        for (ClockFreeStyleBean bean : ComposeWidgetReqUtil.getXmodelComposeInternalBeans()) {
            if (bean.getName().equals(widgetType)) {
                styleView.setImageResource(getResources().getIdentifier(bean.getPreview_name(), "drawable", getContext().getPackageName()));
                return;
            }
        }
        File file = styleFile(getContext(), widgetType);
        if (file.isFile()) {
            styleView.setImageBitmap(BitmapFactory.decodeFile(file.getPath()));
        }
    }
}
