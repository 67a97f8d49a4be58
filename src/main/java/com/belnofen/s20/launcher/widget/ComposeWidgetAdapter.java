/*
 * Binds the style list shown by ComposeWidgetBottomDialogFragment into square grid cells. The list
 * object is the one the fragment's request callbacks fill, so item count and content follow those
 * updates once the adapter is notified. Each bind picks a preview source from the bean, marks the
 * bean whose name matches the widget view's widgetType, and installs a ThemeClickListener carrying
 * the widget id, this adapter, the recycler view and the progress view. Holders come from
 * onCreateViewHolder as ComposeWidgetBottomDialogFragment$Holder, which onBindViewHolder casts
 * back.
 */
package com.belnofen.s20.launcher.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lib.request.Request;
import com.belnofen.s20.launcher.R;
import com.belnofen.s20.launcher.databinding.WidgetThemesItemLayoutBinding;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Objects;

import unnamed.CoroutineBuilders;
import unnamed.CropLogger;
import unnamed.DebugLog;
import unnamed.ErrorResult;
import unnamed.LayoutInflaterUtils;
import unnamed.ResultWrapper;
import unnamed.ThemeClickListener;

import kotlin.Unit;

public final class ComposeWidgetAdapter extends RecyclerView.Adapter {
    final ComposeWidgetBottomDialogFragment fragment;
    final ArrayList<ClockFreeStyleBean> list;
    final RecyclerView recyclerView;
    final View progress;
    public ComposeWidgetAdapter(ComposeWidgetBottomDialogFragment fragment, ArrayList<ClockFreeStyleBean> list, RecyclerView recyclerView, View progress) {
        this.fragment = fragment;
        this.list = list;
        this.recyclerView = recyclerView;
        this.progress = progress;
    }

    @Override
    public final int getItemCount() {
        return list.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ComposeWidgetBottomDialogFragment$Holder holder = (ComposeWidgetBottomDialogFragment$Holder) viewHolder;
        // 150 dp is converted to whole pixels with the system density: density 2.75 gives 412.5,
        // truncated to 412. ComposeWidgetItemDecoration spaces the two columns from the same 150
        // dp width.
        int imageWidth = (int) (Resources.getSystem().getDisplayMetrics().density * 150.0f);
        int imageHeight = (int) (Resources.getSystem().getDisplayMetrics().density * 150.0f);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(imageWidth, imageHeight);
        holder.getItemBinding().getRoot().setLayoutParams(layoutParams);

        Object object = list.get(i);
        // getClass() serves as a null check: a null list entry throws NullPointerException here,
        // before the cast.
        object.getClass();
        ClockFreeStyleBean bean = (ClockFreeStyleBean) object;
        CropLogger.instance.tag("ComposeWidget");
        DebugLog.logDebug();

        if (bean.getName().length() == 0) {
            holder.getItemBinding().iv.setImageResource(R.drawable.widget_added_tick);
        } else {
            // Loading goes through Request when a preview URL exists or the preview name is empty.
            // With an empty URL and a preview name of "a.png", control falls to the asset branch
            // below.
            if (bean.getPreivewUrl().length() != 0 || bean.getPreview_name().length() <= 0) {
                Request.Companion companion = Request.Companion;
                Context context = fragment.requireContext();
                context.getClass();
                ImageView imageView = holder.getItemBinding().iv;
                imageView.getClass();
                companion.loadImage(context, imageView, bean.getPreview_name(), bean.getPreivewUrl(), 0);
            } else {
                Object result;
                try {
                    Context context = fragment.getContext();
                    context.getClass();
                    String previewName = bean.getPreview_name();
                    // The asset path is love/<name>/<preview name>, so name love_heart_6 with
                    // pathBackground.png gives love/love_heart_6/pathBackground.png.
                    StringBuilder sb = new StringBuilder("love/");
                    sb.append(bean.getName());
                    sb.append("/");
                    sb.append(previewName);
                    Bitmap bitmap;
                    try (InputStream in = context.getAssets().open(sb.toString())) {
                        bitmap = BitmapFactory.decodeStream(in);
                    }
                    BitmapDrawable drawable = new BitmapDrawable(bitmap);
                    holder.getItemBinding().iv.setImageDrawable(drawable);
                    result = Unit.INSTANCE;
                } catch (Throwable th) {
                    result = new ErrorResult(th);
                }
                Throwable exception = ResultWrapper.exceptionOrNull(result);
                if (exception != null) {
                    // Fall back to a drawable resource with the preview name
                    try {
                        Context context = fragment.getContext();
                        context.getClass();
                        String previewName = bean.getPreview_name();
                        Context context2 = fragment.getContext();
                        context2.getClass();
                        // getIdentifier returns 0 when no drawable has that name, hence the
                        // positive check. The empty catch leaves the image as it was on any
                        // failure.
                        int resId = context.getResources().getIdentifier(previewName, "drawable", context2.getPackageName());
                        if (resId > 0) {
                            holder.getItemBinding().iv.setImageResource(resId);
                        }
                    } catch (Throwable th) {
                    }
                }
            }
        }
        int widgetId = fragment.getComposeWidgetView().widgetId;
        // Visibility is set on every bind, not only for the match, so a recycled holder does not
        // keep the marker of its earlier item.
        holder.getItemBinding().selected.setVisibility(CoroutineBuilders.areEqual(bean.getName(), fragment.getComposeWidgetView().widgetType) ? View.VISIBLE : View.GONE);
        holder.getItemBinding().iv.setOnClickListener(new ThemeClickListener(bean, fragment, widgetId, this, recyclerView, progress));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        viewGroup.getClass();
        LayoutInflater inflater = LayoutInflater.from(fragment.getContext());
        // The item is inflated without a parent, so the 150 dp layout params set in
        // onBindViewHolder are what size it.
        WidgetThemesItemLayoutBinding binding = (WidgetThemesItemLayoutBinding) LayoutInflaterUtils.inflate(inflater, R.layout.widget_themes_item_layout, null, false);
        return new ComposeWidgetBottomDialogFragment$Holder(Objects.requireNonNull(binding));
    }

}
