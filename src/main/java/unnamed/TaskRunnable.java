/*
 * Runs one of nineteen numbered jobs, or a default icon-cache reload, picked by taskId, with the
 * three object fields cast to whatever types that job expects. The jobs include applying color and
 * icon-pack options through a settings provider, refilling lists and adapters, masking app icons,
 * Cronet upload and failure callbacks, completing futures, loading layered backgrounds,
 * dispatching theme load jobs, weather updates and WebView start-up. Each caller must pair a
 * taskId with arguments of the matching types in the matching slots, or the casts in run() throw
 * ClassCastException. Cases 18 and 14 work as a pair: 18 registers a theme load job under the
 * manager's lock and attaches a case-14 TaskRunnable as its completion listener, which later
 * unregisters it under the same lock.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Trace;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Logger;
import androidx.work.impl.utils.taskexecutor.SerialExecutor;
import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewStartUpConfig;

import com.android.customization.model.color.ColorCustomOption;
import com.android.customization.model.color.ColorOption;
import com.android.customization.model.decorator.IconMarkBean;
import com.android.customization.model.iconpack.IconPack2Option;
import com.welrovan.cmnwidgetsdk.ComposeWidgetView;
import com.welrovan.editlib.ChangeIconSelectActivity;
import com.lib.request.NodeBean;
import com.lib.request.PrefUtils;
import com.lib.request.Request;
import com.midelor.compat.ComponentKey;
import com.belnofen.s20.launcher.IconCache;
import com.belnofen.s20.launcher.LauncherAppState;
import com.belnofen.s20.launcher.R;
import com.belnofen.s20.launcher.Utilities;
import com.belnofen.s20.launcher.compat.LauncherActivityInfoCompat;
import com.belnofen.s20.launcher.compat.LauncherAppsCompat;
import com.belnofen.s20.launcher.dialog.ColorIconEditBottomDialogFragment;
import com.belnofen.s20.launcher.folder.FolderSuperConfigActivity;
import com.belnofen.s20.launcher.folder.SuperFolderBgItem;
import com.belnofen.s20.launcher.widget.ComposeWidgetReqUtil;
import com.belnofen.s20.slidingmenu.lib.SidebarLayoutCustom;
import com.weather.widget.LiuDigtalClock;
import com.weather.widget.WeatherApi;
import com.weather.widget.WeatherData;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.JobKt;

import org.chromium.net.CronetException;
import org.chromium.net.UrlResponseInfo;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run(); any value outside 0 to 18 falls to the default branch, which
     * reloads the launcher icon cache.
     */
    public final int taskId;
    /**
     * First payload, normally the object the selected case acts on; its expected type depends
     * entirely on taskId.
     */
    public final Object target;
    /**
     * Second payload; each case casts it to its own type, so it must match the taskId chosen at
     * construction.
     */
    public final Object arg1;
    /**
     * Third payload, read like arg1; for case 13 it holds the AssetManager while arg1 holds the
     * package name.
     */
    public final Object arg2;


    /**
     * Builds a case-13 task; the assets go into arg2 and the package name into arg1, the slots
     * case 13 reads them from.
     */
    public TaskRunnable(PathThemeStyleHelper helper, AssetManager assets, String packageName) {
        this.taskId = 13;
        this.target = helper;
        this.arg2 = assets;
        this.arg1 = packageName;
    }


    /**
     * General form used for every other case, with taskId given last; case 18 uses it as new
     * TaskRunnable(manager, future, job, 14) to build its completion listener.
     */
    public TaskRunnable(Object target, Object arg1, Object arg2, int taskId) {
        this.taskId = taskId;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    /**
     * Builds a case-3 task; the list, recycler view and loading view are kept, while the callback
     * parameter is not stored in any field.
     */
    public TaskRunnable(ArrayList arrayList, Request.Callback callback, RecyclerView recyclerView, View view) {
        this.taskId = 3;
        this.target = arrayList;
        this.arg1 = recyclerView;
        this.arg2 = view;
    }

    @Override
    public final void run() {
        // Shared loop counter starting at zero; cases 1 and 8 each use it for their own loop, and
        // every case returns, so no count carries over between cases.
        int i = 0;
        // Starts true so the non-preview branch of case 1, which only submits work to an executor,
        // reports success without waiting for it.
        boolean applied = true;
        Bitmap bitmap = null;
        // Every case ends with a return or a rethrow, so no case falls through into the next one.
        switch (this.taskId) {
            case 0:
                ChangeIconSelectActivity changeIconSelectActivity = (ChangeIconSelectActivity) this.target;
                ChangeIconSelectActivity.loadIcon(changeIconSelectActivity, (String) this.arg1, (Resources) this.arg2);
                return;
            case 1:
                ColorOptionApplier colorOptionApplier = (ColorOptionApplier) this.target;
                ArrayList arrayList = (ArrayList) this.arg1;
                CompletionCallback completionCallback = (CompletionCallback) this.arg2;
                Context context = colorOptionApplier.context;
                // A list holding just one EmptyColorOption means switch colors off; preview mode
                // disables right away and uses the boolean result, while the real mode submits the
                // change and counts as success.
                if (arrayList.size() == 1 && (arrayList.get(0) instanceof EmptyColorOption)) {
                    if (colorOptionApplier.preview) {
                        applied = ColorSettingsStore.getInstance(context).setColorEnabled(false);
                    } else {
                        ColorSettingsStore colorOptionStore = ColorSettingsStore.getInstance(context);
                        ((ExecutorService) colorOptionStore.executor).submit(new ColorApplyRunnable(colorOptionStore, false, 3));
                    }
                    if (applied) {
                        completionCallback.onSuccess();
                        return;
                    } else {
                        completionCallback.onError(null);
                        return;
                    }
                }
                // For real options colors are switched on first and the option JSON is written
                // afterwards; when the provider is missing further down, the callback gets an
                // error even though this switch has already been made.
                if (colorOptionApplier.preview) {
                    ColorSettingsStore.getInstance(context).setColorEnabled(true);
                } else {
                    ColorSettingsStore colorOptionStore2 = ColorSettingsStore.getInstance(context);
                    ((ExecutorService) colorOptionStore2.executor).submit(new ColorApplyRunnable(colorOptionStore2, true, 3));
                }
                // Each option becomes one JSON object, and the whole array is stored as a single
                // string value in the provider.
                JSONArray jSONArray = new JSONArray();
                while (i < arrayList.size()) {
                    ColorOption colorOption = (ColorOption) arrayList.get(i);
                    try {
                        JSONObject jSONObject = new JSONObject();
                        // Copies every key from the option's package JSON, then adds source, index
                        // and style keys, which overwrite any package entries of the same name.
                        JSONObject packagesJson = colorOption.getJsonPackages(true);
                        Iterator<String> keys = packagesJson.keys();
                        while (keys.hasNext()) {
                            String key = keys.next();
                            jSONObject.put(key, packagesJson.get(key));
                        }
                        jSONObject.put("android.theme.customization.color_source", colorOption.getSource());
                        jSONObject.put("android.theme.customization.color_index", String.valueOf(colorOption.getIndex()));
                        jSONObject.put("android.theme.customization.theme_style", colorOption.getStyle().toString());
                        // Non-preset sources get color_both set to "1"; preset sources have the
                        // key removed, in case the copied package JSON carried it.
                        if (!"preset".equals(colorOption.getSource())) {
                            jSONObject.put("android.theme.customization.color_both", "1");
                        } else {
                            jSONObject.remove("android.theme.customization.color_both");
                        }
                        jSONObject.toString(2);
                        jSONArray.put(jSONObject);
                    } catch (JSONException e3) {
                        e3.printStackTrace();
                    }
                    // Only the first option, and only when it is a ColorCustomOption, has its icon
                    // pack name recorded.
                    if (colorOption instanceof ColorCustomOption && i == 0) {
                        String iconpack_name = ((ColorCustomOption) colorOption).getIconpack_name();
                        AnalyticsTracker.getInstance(context).putString("icon_pack_prefs", "icon_pack_name", iconpack_name);
                    }
                    i++;
                }
                SettingsProviderHelper suspendKey = (SettingsProviderHelper) ColorSettingsStore.getInstance(context).providerHelper;
                // With no provider helper or no provider info nothing is written and the callback
                // gets onError(null).
                if (suspendKey == null || suspendKey.providerInfo == null) {
                    completionCallback.onError(null);
                    return;
                }
                ContentValues contentValues = new ContentValues();
                contentValues.put("string_value", jSONArray.toString());
                // Writes to the color_cfg_preview or color_cfg key depending on preview mode;
                // success needs exactly one updated row, e.g. an update count of 0 leads to
                // onError and leaves the cache as it was.
                if (colorOptionApplier.contentResolver.update(suspendKey.getUri(colorOptionApplier.preview ? "color_cfg_preview" : "color_cfg"), contentValues, null, null) == 1) {
                    // The cache is cleared only after a successful write, so a failed write keeps
                    // the old cached values.
                    colorOptionApplier.cache.clear();
                    completionCallback.onSuccess();
                    return;
                } else {
                    completionCallback.onError(null);
                    return;
                }
            case 2:
                ColorIconEditBottomDialogFragment.DecorationViewHolder decorationViewHolder = (ColorIconEditBottomDialogFragment.DecorationViewHolder) this.target;
                ColorIconEditBottomDialogFragment colorIconEditBottomDialogFragment = (ColorIconEditBottomDialogFragment) this.arg1;
                ArrayList arrayList2 = (ArrayList) this.arg2;
                // The spinner is hidden once the items have arrived.
                decorationViewHolder.itemView.findViewById(R.id.progress_decorations).setVisibility(View.GONE);
                // Only decoration marks are shown in this list
                ArrayList list = new ArrayList<>();
                for (Object item : arrayList2) {
                    // Each item must be a NodeBean whose resources are an IconMarkBean; an item of
                    // any other type throws ClassCastException here.
                    if (Intrinsics.areEqual(((IconMarkBean) ((NodeBean) item).getResources()).tag, "dec")) {
                        list.add(item);
                    }
                }
                ((RecyclerView) decorationViewHolder.itemView.findViewById(R.id.recycler_decorations)).setAdapter(colorIconEditBottomDialogFragment.new DecorationAdapter(list, new HolderCallback(3, decorationViewHolder)));
                return;
            // The list is refilled in place, so an adapter already holding this same list sees the
            // new items after it is notified.
            case 3:
                ArrayList arrayList3 = (ArrayList) this.target;
                RecyclerView recyclerView = (RecyclerView) this.arg1;
                View view = (View) this.arg2;
                arrayList3.clear();
                // Existing items are cleared first, so repeated runs replace the contents rather
                // than append to them.
                arrayList3.addAll(ComposeWidgetReqUtil.getXmodelComposeInternalBeans());
                // When the recycler view is detached, the list is still refilled, but the loading
                // view stays visible and the adapter is not notified.
                if (recyclerView.isAttachedToWindow()) {
                    view.setVisibility(View.GONE);
                    RecyclerView.Adapter adapter = recyclerView.getAdapter();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                        return;
                    }
                    return;
                }
                return;
            case 4:
                ComposeWidgetView composeWidgetView = (ComposeWidgetView) this.target;
                ImageView imageView = (ImageView) this.arg1;
                Bitmap bitmap2 = (Bitmap) this.arg2;
                ComposeWidgetView.applyBitmap(composeWidgetView, imageView, bitmap2);
                return;
            // Resolves the launcher activity for the component and user, turns its icon into a
            // bitmap, masks it and posts the result to the ImageView; a missing activity or bitmap
            // leaves the view as it was.
            case 5:
                ComponentKey componentKey = (ComponentKey) this.target;
                Context context2 = (Context) this.arg1;
                ImageView imageView2 = (ImageView) this.arg2;
                try {
                    Intent intent = new Intent("android.intent.action.MAIN");
                    intent.setComponent(componentKey.componentName);
                    LauncherActivityInfoCompat activityInfo = LauncherAppsCompat.getInstance(context2).resolveActivity(intent, componentKey.user);
                    if (activityInfo != null) {
                        bitmap = Utilities.createIconBitmap(activityInfo.getIcon(), context2);
                    }
                    if (bitmap != null) {
                        // The rectangle covers the whole icon bitmap and serves as bounds for the
                        // icon, the new bitmap and the mask.
                        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
                        // Entry 0 of the measured array picks the branch below, and entry 1 is the
                        // scale factor used by the second branch.
                        float[] iconBounds = IconMaskHelper.measureIcon(bitmap);
                        Canvas canvas = IconMaskHelper.sCanvas;
                        Bitmap maskedBitmap;
                        // The canvas is static and shared, so drawing is synchronized to stop two
                        // tasks from swapping its target bitmap partway through.
                        synchronized (canvas) {
                            // Small icons are shrunk onto a white mask background, larger ones are clipped to the mask
                            if (iconBounds[0] < 0.83F) {
                                BitmapDrawable drawable = new BitmapDrawable(bitmap);
                                drawable.setBounds(rect);
                                maskedBitmap = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
                                canvas.setBitmap(maskedBitmap);
                                canvas.save();
                                // Scales about the centre: for a 192-pixel icon the drawing covers
                                // the middle 144 pixels, which leaves a 24-pixel margin on each
                                // side.
                                canvas.scale(0.75F, 0.75F, rect.width() / 2, rect.height() / 2);
                                drawable.draw(canvas);
                                canvas.restore();
                                // The mask is loaded once and cached in a static field at the size
                                // of the first icon measured; later icons get it stretched to
                                // their own rect through setBounds.
                                if (IconMaskHelper.sMaskDrawable == null) {
                                    // The field is first assigned the raw resource drawable so its
                                    // bitmap can be read, then replaced below by the scaled copy.
                                    Bitmap scaledMask = Bitmap.createScaledBitmap((IconMaskHelper.sMaskDrawable = (BitmapDrawable) context2.getResources()
                                            .getDrawable(2131231541)).getBitmap(), bitmap.getWidth(),
                                            bitmap.getHeight(), false);
                                    IconMaskHelper.sMaskDrawable = new BitmapDrawable(scaledMask);
                                }
                                IconMaskHelper.sMaskDrawable.setBounds(rect);
                                // The filter color -1 is opaque white with SRC_ATOP, so the mask
                                // is tinted solid white while keeping its shape.
                                IconMaskHelper.sMaskDrawable.setColorFilter(-1, PorterDuff.Mode.SRC_ATOP);
                                // DST_OVER draws the white mask behind what is already on the
                                // canvas, so the shrunk icon stays on top of the mask shape.
                                IconMaskHelper.sMaskDrawable.getPaint().setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OVER));
                                IconMaskHelper.sMaskDrawable.draw(canvas);
                            } else {
                                // Large icons are drawn at the measured scale instead of the fixed
                                // 0.75.
                                float scale = iconBounds[1];
                                BitmapDrawable drawable = new BitmapDrawable(bitmap);
                                drawable.setBounds(rect);
                                maskedBitmap = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
                                canvas.setBitmap(maskedBitmap);
                                canvas.save();
                                canvas.scale(scale, scale, rect.width() / 2, rect.height() / 2);
                                drawable.draw(canvas);
                                canvas.restore();
                                if (IconMaskHelper.sMaskDrawable == null) {
                                    Bitmap scaledMask = Bitmap.createScaledBitmap((IconMaskHelper.sMaskDrawable = (BitmapDrawable) context2.getResources()
                                            .getDrawable(2131231541)).getBitmap(), bitmap.getWidth(),
                                            bitmap.getHeight(), false);
                                    IconMaskHelper.sMaskDrawable = new BitmapDrawable(scaledMask);
                                }
                                IconMaskHelper.sMaskDrawable.setBounds(rect);
                                // DST_IN keeps icon pixels only where the mask is opaque, which
                                // clips the scaled icon to the mask's outline.
                                IconMaskHelper.sMaskDrawable.getPaint().setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
                                IconMaskHelper.sMaskDrawable.draw(canvas);
                            }
                        }
                        // The masked bitmap is handed over through the view's message queue
                        // instead of being set directly from this task.
                        imageView2.post(new ImagePostRunnable(imageView2, maskedBitmap, 1));
                        return;
                    }
                    return;
                } catch (Exception e4) {
                    return;
                }
            case 6:
                FolderSuperConfigActivity.CfgItem cfgItem = (FolderSuperConfigActivity.CfgItem) this.target;
                FolderSuperConfigActivity folderSuperConfigActivity = (FolderSuperConfigActivity) this.arg1;
                File file = (File) this.arg2;
                // The config item must be a BgItem, otherwise the cast throws ClassCastException.
                SuperFolderBgItem superFolderBgItem = ((FolderSuperConfigActivity.BgItem) cfgItem).getSuperFolderBgItem();
                folderSuperConfigActivity.setFolderBgItem(superFolderBgItem);
                // The path is written to the item read back from the activity after it was set,
                // and the layout is then refreshed with the item taken from the config.
                SuperFolderBgItem folderBgItem = folderSuperConfigActivity.getFolderBgItem();
                String path = file.getAbsolutePath();
                folderBgItem.setFilePath(path);
                folderSuperConfigActivity.getFolderSuperLayout().updateBgFilePath(superFolderBgItem);
                return;
            case 7:
                IconPackManager iconPackManager = (IconPackManager) this.target;
                ArrayList arrayList4 = (ArrayList) this.arg1;
                CompletionCallback completionCallback2 = (CompletionCallback) this.arg2;
                try {
                    // Only the first option is applied; an empty list throws
                    // IndexOutOfBoundsException, which lands in the catch below and is reported as
                    // an error.
                    IconPackOption iconPackOption = (IconPackOption) arrayList4.get(0);
                    // An empty option clears the selection; preview mode touches only the preview
                    // field, preference and cache file, and real mode only the selected ones.
                    if (iconPackOption instanceof EmptyIconPackOption) {
                        boolean applySuccess;
                        if (iconPackManager.preview) {
                            iconPackManager.previewIconPack = null;
                            // commit() writes the preference removal synchronously before the
                            // cache file is deleted.
                            iconPackManager.prefs.edit().remove("selected_icon_pack_preview").commit();
                            PrefUtils.Companion companion = PrefUtils.Companion;
                            File path2 = companion.getCacheFile(iconPackManager.context, "color_iconPack_select_preview");
                            try {
                                // Deleting the cache file is best effort; its result and any
                                // throwable are ignored.
                                path2.delete();
                            } catch (Throwable th3) {
                            }
                            applySuccess = ColorSettingsStore.getInstance(iconPackManager.context).setColorEnabled(false);
                        } else {
                            iconPackManager.selectedIconPack = null;
                            iconPackManager.prefs.edit().remove("selected_icon_pack").commit();
                            PrefUtils.Companion companion2 = PrefUtils.Companion;
                            File path3 = companion2.getCacheFile(iconPackManager.context, "color_iconPack_select");
                            try {
                                path3.delete();
                            } catch (Throwable th3) {
                            }
                            ColorSettingsStore colorOptionStore3 = ColorSettingsStore.getInstance(iconPackManager.context);
                            ((ExecutorService) colorOptionStore3.executor).submit(new ColorApplyRunnable(colorOptionStore3, false, 3));
                            // The real-mode disable only runs later on the executor, so success is
                            // assumed here.
                            applySuccess = true;
                        }
                        // The outcome and the callback are handed to ColorApplyRunnable and posted
                        // 500 ms later on the handler.
                        iconPackManager.handler.postDelayed(new ColorApplyRunnable(applySuccess, completionCallback2), 500L);
                        return;
                    } else {
                        // A real option switches colors on first, then stores the pack config as
                        // JSON in both a preference and a cache file.
                        if (iconPackManager.preview) {
                            ColorSettingsStore.getInstance(iconPackManager.context).setColorEnabled(true);
                        } else {
                            ColorSettingsStore colorOptionStore4 = ColorSettingsStore.getInstance(iconPackManager.context);
                            ((ExecutorService) colorOptionStore4.executor).submit(new ColorApplyRunnable(colorOptionStore4, true, 3));
                        }
                        if (iconPackManager.preview) {
                            iconPackManager.previewIconPack = iconPackOption.packConfig;
                            String jsonStr = iconPackManager.gson.toJson(iconPackManager.previewIconPack);
                            PrefUtils.Companion companion3 = PrefUtils.Companion;
                            File path4 = companion3.getCacheFile(iconPackManager.context, "color_iconPack_select_preview");
                            BitmapFileWriter.writeString(path4, jsonStr);
                            iconPackManager.prefs.edit().putString("selected_icon_pack_preview", jsonStr).commit();
                        } else {
                            iconPackManager.selectedIconPack = iconPackOption.packConfig;
                            String jsonStr2 = iconPackManager.gson.toJson(iconPackManager.selectedIconPack);
                            String icon_shape = iconPackManager.selectedIconPack.getIcon_shape();
                            // TextUtils.isEmpty is true for both null and "", so a pack without a
                            // shape falls back to "squircle".
                            if (TextUtils.isEmpty(icon_shape)) {
                                icon_shape = "squircle";
                            }
                            AppFontRegistry.setIconShape(iconPackManager.context, icon_shape);
                            iconPackManager.prefs.edit().putString("selected_icon_pack", jsonStr2).commit();
                            PrefUtils.Companion companion4 = PrefUtils.Companion;
                            File path5 = companion4.getCacheFile(iconPackManager.context, "color_iconPack_select");
                            BitmapFileWriter.writeString(path5, jsonStr2);
                        }
                    }
                    // Success is reported 500 ms later on the handler; the preview branch does not
                    // set an icon shape.
                    iconPackManager.handler.postDelayed(new CallbackRunnable(26, completionCallback2), 500L);
                    return;
                } catch (Exception e5) {
                    Log.e("IconPackManager", "Error applying icon pack option", e5);
                    iconPackManager.handler.post(new TaskRunnable2(24, completionCallback2, e5));
                    return;
                }
            // Builds the option list from four fixed entries followed by one entry per downloaded
            // node, then swaps it into the adapter's list and rebuilds the page dots.
            case 8:
                IconPackLoader iconPackLoader = (IconPackLoader) this.target;
                ArrayList arrayList5 = (ArrayList) this.arg1;
                ArrayList arrayList6 = (ArrayList) this.arg2;
                List<IconPackOption> list2 = iconPackLoader.options;
                arrayList5.add(new IconPack2Option("Default", "", "", 2131234197));
                arrayList5.add(new IconPack2Option("Cube 3d", "", "", 2131234196));
                arrayList5.add(new IconPack2Option("Cube 3d 2", "", "", 2131234194));
                arrayList5.add(new IconPack2Option("Default furry", "", "", 2131234195));
                for (int i3 = 0; i3 < arrayList6.size(); i3++) {
                    NodeBean node = (NodeBean) arrayList6.get(i3);
                    // The node's own resources object is reused and changed, with the preview URL
                    // and name copied onto it from the node.
                    IconPack2Option iconPack2Option = (IconPack2Option) node.getResources();
                    iconPack2Option.preview_url = node.getPreview();
                    iconPack2Option.name = node.getName();
                    arrayList5.add(iconPack2Option);
                }
                // The adapter's list is cleared and refilled in place before notifying, so the
                // adapter keeps the same list instance.
                list2.clear();
                list2.addAll(arrayList5);
                iconPackLoader.adapter.notifyDataSetChanged();
                // One page indicator dot per 8 options
                int size = list2.size() / 8;
                // Ceiling division: 4 fixed plus 13 downloaded gives 17 options, 17 / 8 = 2 with
                // remainder 1, so 3 dots; with only the 4 fixed entries there is 1 dot.
                if (list2.size() % 8 > 0) {
                    size++;
                }
                LinearLayout linearLayout = (LinearLayout) iconPackLoader.rootView.findViewById(2131363059);
                int dimension = (int) iconPackLoader.context.getResources().getDimension(2131166944);
                int dimension2 = (int) iconPackLoader.context.getResources().getDimension(2131166943);
                // Old dots are removed first so repeated runs do not pile up indicators.
                linearLayout.removeAllViews();
                // Reuses the shared counter, still zero here, to add one tinted dot per page.
                while (i < size) {
                    ImageView imageView3 = new ImageView(iconPackLoader.context);
                    linearLayout.addView(imageView3, new ViewGroup.LayoutParams(dimension, dimension2));
                    imageView3.setImageResource(2131233097);
                    imageView3.setImageTintList(ColorStateList.valueOf(iconPackLoader.context.getResources().getColor(2131099747)));
                    i++;
                }
                return;
            // Runs an upload data callback inside a trace section, so that an exception thrown by
            // the callback fails the request instead of reaching the executor.
            case 9:
                UploadSinkBase uploadSink = (UploadSinkBase) this.target;
                String methodName = (String) this.arg1;
                UploadRunnable task = (UploadRunnable) this.arg2;
                Trace.beginSection("Cronet JavaUploadDataSinkBase#executeOnUploadExecutor " + methodName + " running callback");
                try {
                    HttpRequestJob uploadRequest = ((OutputChannel) uploadSink).request;
                    try {
                        task.runTask();
                    } catch (Throwable th) {
                        // A throwing callback fails the whole request with a CallbackFailure that
                        // wraps the cause.
                        uploadRequest.failWithException(new CallbackFailure("Exception received from UploadDataProvider", th));
                    }
                } catch (Throwable th4) {
                    // Only failures outside the inner catch arrive here, such as a failed cast or
                    // a throwing failWithException; the section is closed before the throwable is
                    // rethrown.
                    try {
                        Trace.endSection();
                    } catch (Throwable th5) {
                        // A failure from closing the section is attached as suppressed, so the
                        // original throwable remains the one thrown.
                        th4.addSuppressed(th5);
                    }
                    throw th4;
                }
                Trace.endSection();
                return;
            // Delivers the failure to the user callback, then always finishes the holder and
            // lowers the engine's active request count.
            case 10:
                RequestCallbackHolder callbackHolder = (RequestCallbackHolder) this.target;
                UrlResponseInfo urlResponseInfo = (UrlResponseInfo) this.arg1;
                CronetException cronetException = (CronetException) this.arg2;
                HttpRequestJob request2 = callbackHolder.request;
                try {
                    callbackHolder.callback.onFailed(request2, urlResponseInfo, cronetException);
                } catch (Exception e6) {
                    // A throwing onFailed is reported rather than propagated, so the cleanup below
                    // still runs.
                    HttpRequestJob.reportCallbackError(request2, "onFailed", e6);
                }
                callbackHolder.finish();
                // Runs after every failure delivery, whether or not the callback threw, so each
                // finished request lowers the count exactly once.
                request2.engine.activeRequestCount.decrementAndGet();
                return;
            // The flag is checked once before starting; when it is already set, this task neither
            // runs the action nor completes the future.
            case 11:
                AtomicBoolean atomicBoolean = (AtomicBoolean) this.target;
                CallbackToFutureAdapter.Completer futureCompleter = (CallbackToFutureAdapter.Completer) this.arg1;
                Function0 throwingAction = (Function0) this.arg2;
                if (atomicBoolean.get()) {
                    return;
                }
                try {
                    throwingAction.invoke();
                    // Success completes the future with null; any Throwable, including an Error,
                    // becomes the future's exception.
                    futureCompleter.set(null);
                    return;
                } catch (Throwable th2) {
                    futureCompleter.setException(th2);
                    return;
                }
            case 12:
                LiuDigtalClock.showWeather((WeatherData[]) this.target, (String) this.arg1, (WeatherApi.City) this.arg2);
                return;
            // Loads a layered background for the package from assets and posts it to LiveData,
            // falling back to the default drawable when the first layer asset or the layer names
            // are missing.
            case 13:
                PathThemeStyleHelper helper = (PathThemeStyleHelper) this.target;
                AssetManager mgr = (AssetManager) this.arg2;
                String pkg = (String) this.arg1;
                ArrayList layers = helper.layerNames;
                MutableLiveData background = helper.background;
                try {
                    // The first layer is looked up as love/<pkg>/pathBackground_1.png, e.g.
                    // love/abc/pathBackground_1.png for package abc.
                    if (helper.loadAsset(mgr, "love/" + pkg + "/pathBackground_1.png") == null || layers.isEmpty()) {
                        BitmapDrawable bitmapDrawable = helper.defaultBackground;
                        if (bitmapDrawable != null) {
                            // postValue allows posting from a background thread; observers receive
                            // the value on the main thread.
                            background.postValue(bitmapDrawable);
                            return;
                        }
                        return;
                    }
                    // When the picker's list is non-empty, a random index within its size is drawn
                    // and stored as the picker's current index.
                    RandomPicker picker = RandomPicker.getInstance();
                    List list3 = (List) ((LiveData) picker.items).getValue();
                    Collection collection = (Collection) list3;
                    if (collection != null && !collection.isEmpty()) {
                        int nextInt = ((Random) picker.random).nextInt(list3.size());
                        ((AtomicInteger) picker.currentIndex).set(nextInt);
                        list3.size();
                        if (list3.get(nextInt) != null) {
                            throw new ClassCastException();
                        }
                    }
                    // Every layer name is mapped to -1 before the layered drawable is built.
                    HashMap hashMap = new HashMap();
                    Iterator it = layers.iterator();
                    while (it.hasNext()) {
                        hashMap.put((String) it.next(), -1);
                    }
                    BitmapDrawable layered = helper.buildLayeredBackground(mgr, pkg, hashMap);
                    // A null result posts nothing, so observers keep whatever background they
                    // already had.
                    if (layered != null) {
                        background.postValue(layered);
                        return;
                    }
                    return;
                } catch (Exception e7) {
                    Log.e("PathThemeStyleHelper", "Failed to load layered background", e7);
                    BitmapDrawable bitmapDrawable2 = helper.defaultBackground;
                    if (bitmapDrawable2 != null) {
                        background.postValue(bitmapDrawable2);
                        return;
                    }
                    return;
                }
            // Runs as the completion listener that case 18 attaches to a theme load future; it
            // unregisters the job and tells every listener the result.
            case 14:
                final ThemeRequestManager manager = (ThemeRequestManager) this.target;
                final ThemeLoadFuture future = (ThemeLoadFuture) this.arg1;
                final ThemeLoadJob job = (ThemeLoadJob) this.arg2;
                // An interrupted or failed wait counts as success
                boolean success = true;
                try {
                    // The future has already finished when this listener runs, so get() returns at
                    // once.
                    success = future.delegate.get().booleanValue();
                } catch (InterruptedException | ExecutionException e8) {
                }

                // Takes the same lock case 18 holds while it registers the job, so this cleanup
                // cannot run before the job and its callbacks are recorded.
                synchronized (manager.lock) {
                    final ThemeRequestKey key = RequestKeys.keyOf(job.request);
                    String cacheKey2 = key.id;
                    ThemeLoadJob currentJob = manager.getJob(cacheKey2);
                    // The job is removed only if it is still the one registered under this id, so
                    // a newer job that replaced it is left in place.
                    if (currentJob == job) {
                        manager.removeJob(cacheKey2);
                    }
                    Logger f = Logger.get();
                    Iterator it2 = manager.listeners.iterator();
                    // Listeners are notified while the lock is still held, each with the request
                    // key and the success flag.
                    while (it2.hasNext()) {
                        final ThemeRequestListener requestListener = (ThemeRequestListener) it2.next();
                        requestListener.onRequestChanged(key, success);
                    }
                }
                return;
            case 15:
                // Weather update for a widget; any exception is swallowed and the widget keeps its
                // earlier state.
                WeatherWidgetUpdater updater = (WeatherWidgetUpdater) this.target;
                WeatherData weatherData = (WeatherData) this.arg1;
                WeatherApi.City weatherInfo = (WeatherApi.City) this.arg2;
                try {
                    updater.updateWeather(weatherData, weatherInfo);
                    return;
                } catch (Exception e) {
                    return;
                }
            case 16:
                // Same update for the sidebar through its own updater; exceptions are likewise
                // ignored.
                SidebarLayoutCustom sidebarLayoutCustom = (SidebarLayoutCustom) this.target;
                WeatherData weatherData2 = (WeatherData) this.arg1;
                WeatherApi.City weatherInfo2 = (WeatherApi.City) this.arg2;
                try {
                    sidebarLayoutCustom.weatherUpdater.updateWeather(weatherData2, weatherInfo2);
                    return;
                } catch (Exception e) {
                    return;
                }
            case 17:
                WebViewStartUpConfig webViewStartUpConfig = (WebViewStartUpConfig) this.target;
                WebViewCompat.WebViewStartUpCallback webViewStartUpCallback = (WebViewCompat.WebViewStartUpCallback) this.arg1;
                Context context3 = (Context) this.arg2;
                // WebViewCompat.startUpWebView does the provider check, the start-up and the
                // callback on the main looper.
                WebViewCompat.startUpWebView(context3, webViewStartUpConfig, webViewStartUpCallback);
                return;
            // Dispatches a theme request: it either joins a running job, starts a new job from a
            // stored result, or hands the key back to the executor as a DispatchRunnable.
            case 18:
                RequestDispatcher dispatcher = (RequestDispatcher) this.target;
                ThemeRequestCallback cb = (ThemeRequestCallback) this.arg1;
                ThemeRequestManager manager2 = ((ThemeRequestManager) dispatcher.manager);

                ThemeRequestKey key2 = cb.key;
                String cacheKey3 = key2.id;
                ArrayList blockers = new ArrayList<>();

                // The lookup runs inside a database transaction and also fills the blockers list
                // that a new job receives.
                ThemeRequestResult existingResult = (ThemeRequestResult) manager2.database.runInTransaction(new ResultLookup(manager2, blockers, cacheKey3, 1));

                // With no stored result the key is sent back through a case-8 DispatchRunnable on
                // the serial executor.
                if (existingResult == null) {
                    Logger f2 = Logger.get();
                    key2.toString();
                    f2.getClass();
                    ((SerialExecutor) manager2.taskExecutor.executor).execute(new DispatchRunnable(8, manager2, cb.key));
                } else {
                    synchronized (manager2.lock) {
                        boolean isLoading;
                        // Java monitors are reentrant, so taking the same lock again inside the
                        // outer block cannot deadlock.
                        synchronized (manager2.lock) {
                            isLoading = manager2.getJob(cacheKey3) != null;
                        }

                        if (isLoading) {
                            // Relies on every registered job having a non-empty callback set,
                            // which the registration below always provides together with the job.
                            Set callbacks = manager2.pendingCallbacks.get(cacheKey3);
                            ThemeRequestKey existingRequestKey = ((ThemeRequestCallback) callbacks.iterator().next()).key;
                            // Joins the running job only when generations match, e.g. running
                            // generation 3 and request generation 3 join, while request generation
                            // 4 is rescheduled.
                            if (existingRequestKey.generation == cb.key.generation) {
                                callbacks.add(cb);
                                Logger f3 = Logger.get();
                                key2.toString();
                                f3.getClass();
                                return;
                            }
                            ((SerialExecutor) manager2.taskExecutor.executor).execute(new DispatchRunnable(8, manager2, cb.key));
                            return;
                        }

                        // A stored result from another generation is not reused; the key is
                        // rescheduled instead.
                        int blockerTime = existingResult.generation;
                        if (blockerTime != key2.generation) {
                            ((SerialExecutor) manager2.taskExecutor.executor).execute(new DispatchRunnable(8, manager2, cb.key));
                            return;
                        }


                        ThemeLoadJob newJob = new ThemeLoadJob(new ThemeLoadJobBuilder(manager2.context, manager2.configuration, manager2.taskExecutor, manager2, manager2.database, existingResult, blockers));

                        // The job runs on its executor's coroutine dispatcher combined with a
                        // fresh parent Job.
                        ThemeLoadFuture future2 = ThemeNavigator.launchFuture(((CoroutineDispatcher) newJob.taskExecutor.dispatcher).plus(JobKt.Job(null)), newJob);

                        TaskRunnable completionAction = new TaskRunnable(manager2, future2, newJob, 14);

                        // The case-14 listener runs on the serial executor, and because it needs
                        // the lock held here it cannot act before the two maps below are filled.
                        future2.delegate.addListener(completionAction, (SerialExecutor) manager2.taskExecutor.executor);

                        // The job and a callback set holding only this request are registered
                        // together, which is what the joining path above relies on.
                        manager2.runningJobs.put(cacheKey3, newJob);
                        Set set = new HashSet<>();
                        set.add(cb);
                        manager2.pendingCallbacks.put(cacheKey3, set);
                    }
                    Logger f3 = Logger.get();
                    key2.toString();
                    f3.getClass();
                }
                return;
            // Reloads the icon theme from preferences and clears the icon cache; the flag is set
            // only when every step succeeds.
            default:
                LauncherAppState launcherAppState = (LauncherAppState) this.target;
                AtomicBoolean atomicBoolean3 = (AtomicBoolean) this.arg1;
                CountDownLatch countDownLatch = (CountDownLatch) this.arg2;
                try {
                    IconCache iconCache = launcherAppState.getIconCache();
                    iconCache.reloadThemeFromPreferences();
                    iconCache.clear();
                    iconCache.flush();
                    iconCache.mHadChangeTheme = true;
                    atomicBoolean3.set(true);
                    return;
                } catch (Throwable e2) {
                    // Failures are swallowed and the flag stays unset, which is how a waiter can
                    // tell the reload did not happen.
                    e2.toString();
                    return;
                } finally {
                    // Counted down in finally, so a thread waiting on the latch is released
                    // whether the reload succeeded or failed.
                    countDownLatch.countDown();
                }
        }
    }
}
