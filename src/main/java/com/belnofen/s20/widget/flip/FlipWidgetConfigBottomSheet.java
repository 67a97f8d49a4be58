/*
 * Runs a bottom sheet that edits the widgets stacked inside one flip widget. Three parallel lists,
 * appWidgetIds, customWidgetIds and customProviders, hold one slot per stacked widget: the
 * launcher constructor loads them, removeWidget changes them, and FlipWidgetView.saveWidgetIds
 * writes them back. onCreateView wires the RecyclerView and adapter, then calls initWidgetModel.
 * That method either uses the launcher's widget model at once or loads it on a worker thread and
 * returns to the UI thread. configWidgetList then filters the model to the flip widget's span, and
 * bindWidgetData rebuilds the matching WidgetItem list and widget views before notifying the
 * adapter.
 */
package com.belnofen.s20.widget.flip;

import android.app.Dialog;
import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;

import androidx.activity.ComponentDialog;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Keep;
import androidx.appcompat.app.AppCompatViewInflater;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belnofen.s20.launcher.CustomAppWidget;
import com.belnofen.s20.launcher.EditModePagedView;
import com.belnofen.s20.launcher.EditModeTabHost;
import com.belnofen.s20.launcher.Launcher;
import com.belnofen.s20.launcher.LauncherAppWidgetHost;
import com.belnofen.s20.launcher.LauncherKKWidgetHost;
import com.belnofen.s20.launcher.LauncherModel;
import com.belnofen.s20.launcher.R;
import com.belnofen.s20.launcher.databinding.FlipWidgetConfigLayoutBinding;
import com.belnofen.s20.launcher.databinding.FlipWidgetItemEditLayoutBinding;
import com.belnofen.s20.launcher.mode.PackageItemInfo;
import com.belnofen.s20.launcher.mode.WidgetItem;
import com.belnofen.s20.launcher.mode.WidgetsModel;
import com.belnofen.s20.launcher.widget.CalendarWidgets;
import com.belnofen.s20.launcher.widget.CustomWidgetRegistry;
import com.belnofen.s20.widget.OSBasicWidget;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import unnamed.ClickDispatcher;
import unnamed.FlipWidgetAdapter;
import unnamed.FlipWidgetSelectListener;
import unnamed.FlipWidgetSheetHolder;
import unnamed.FreeStylePrefs;
import unnamed.MovementListener;
import unnamed.PhotoRunnable;
import unnamed.TaskRunnable2;
import unnamed.WidgetContainerBackCallback;
import unnamed.WidgetEditPopup;
import unnamed.WidgetInflaterFactory;
import unnamed.WidgetSelectHandler;

@Keep
public class FlipWidgetConfigBottomSheet extends BottomSheetDialogFragment {
    public static final String TAG = "FlipWidgetConfig";
    private Context context;
    private Launcher launcher;
    /**
     * Set only by the launcher constructor; onDestroy uses it to release a temporary widget id.
     */
    LauncherAppWidgetHost appWidgetHost;
    private ActivityResultLauncher<Intent> activityResultLauncher;
    public boolean hadChangeWidgetColor;
    private BroadcastReceiver frameReceiver;
    private FlipWidgetConfigLayoutBinding binding;
    /**
     * Stays 0 with the no-argument constructor, and configFlipWidgetViews builds no views while it
     * is not positive.
     */
    private int flipWidgetId = 0;
    /**
     * Parallel lists indexed by slot, so an index must stay in step across all three.
     * customProviders may be shorter than the others; a missing or empty entry means the slot has
     * no custom provider class.
     */
    private final ArrayList<Integer> customWidgetIds = new ArrayList<>();
    private final ArrayList<Integer> appWidgetIds = new ArrayList<>();
    private final ArrayList<String> customProviders = new ArrayList<>();
    private WidgetsModel widgetsModel;
    /**
     * Filled by configFlipWidgetViews with only the views that could be created, so it can be
     * shorter than the id lists.
     */
    private final ArrayList<View> views = new ArrayList<>();
    private final int spanX;
    private final int spanY;
    private final int widgetPreviewWidth;
    private final int widgetPreviewHeight;
    /**
     * Row that configWidgetList scrolls to after each rebuild; setCurrentPage changes it.
     */
    private int currentPage;
    /**
     * Holds one WidgetItem for each slot whose widget was found in widgetsModel, mapped to the
     * package key it was found under.
     */
    private final ArrayList<WidgetItem> mWidgetItemList = new ArrayList<>();
    private final HashMap<WidgetItem, PackageItemInfo> mWidgetItemPackItemMap = new HashMap<>();
    private final FlipWidgetAdapter flipWidgetAdapter = new FlipWidgetAdapter(this);
    private EditModePagedView mEditModePagedView;
    private EditModeTabHost mEditModeTabHost;
    private LayoutInflater mLayoutInflater;
    /**
     * Starts negative, so onDestroy deletes a host id only after setTempAppWidgetId has stored a
     * positive one.
     */
    private int tempAppWidgetId = -10;
    private final FlipWidgetSelectListener selectListener = new WidgetSelectHandler(24, this);

    /**
     * Clears both item collections and walks every slot, matching it against widgetsModel in one
     * of three ways. A slot that finds no match adds nothing, so mWidgetItemList can end up
     * shorter than appWidgetIds. The method then rebuilds the widget views and refreshes the whole
     * adapter.
     */
    private void bindWidgetData() {
        mWidgetItemList.clear();
        mWidgetItemPackItemMap.clear();
        Set<PackageItemInfo> keys = widgetsModel.mWidgetsList.keySet();
        // Reads customWidgetIds at the same index, so that list must be at least as long as
        // appWidgetIds.
        for (int i = 0; i < appWidgetIds.size(); i++) {
            int appWidgetId = appWidgetIds.get(i);
            int customWidgetId = customWidgetIds.get(i);
            String className = "";
            if (i < customProviders.size()) {
                className = customProviders.get(i);
            }
            // Branch order decides the slot type: a provider class name wins, then a positive
            // custom id, and otherwise the slot is treated as a system app widget.
            if (!TextUtils.isEmpty(className)) {
                for (PackageItemInfo info: keys) {
                    // Only keys for the launcher's own package are searched. The outer loop breaks
                    // after the first such key whether or not a match was found there.
                    if (!TextUtils.equals("com.belnofen.s20.launcher", info.packageName)) {
                        continue;
                    }
                    ArrayList<WidgetItem> items = widgetsModel.mWidgetsList.get(info);
                    // A key with no item list ends the search for this slot instead of trying
                    // further keys.
                    if (items == null) break;
                    for (WidgetItem wItem: items) {
                        if (wItem.widgetInfo == null || wItem.widgetInfo.provider == null)
                            continue;
                        if (TextUtils.equals(className, wItem.widgetInfo.provider.getClassName())) {
                            mWidgetItemList.add(wItem);
                            mWidgetItemPackItemMap.put(wItem, info);
                            break;
                        }
                    }
                    break;
                }
            } else if (customWidgetId > 0) {
                for (PackageItemInfo info: keys) {
                    if (!TextUtils.equals("com.belnofen.s20.launcher", info.packageName)) {
                        continue;
                    }
                    ArrayList<WidgetItem> items = widgetsModel.mWidgetsList.get(info);
                    if (items == null) break;
                    for (WidgetItem wItem: items) {
                        if (wItem.launcherWidgetInfo == null) continue;
                        if (customWidgetId == wItem.launcherWidgetInfo.appWidgetId) {
                            mWidgetItemList.add(wItem);
                            mWidgetItemPackItemMap.put(wItem, info);
                            break;
                        }
                    }
                    break;
                }
            } else {
                // Example: appWidgetId 42 with no class name and custom id 0 asks AppWidgetManager
                // for its provider. The package key of that provider is found, and the item whose
                // provider ComponentName is equal is added.
                AppWidgetProviderInfo widgetInfo = AppWidgetManager.getInstance(launcher).getAppWidgetInfo(appWidgetId);
                if (widgetInfo != null) {
                    for (PackageItemInfo info: keys) {
                        if (!TextUtils.equals(info.packageName, widgetInfo.provider.getPackageName())) {
                            continue;
                        }
                        ArrayList<WidgetItem> items = widgetsModel.mWidgetsList.get(info);
                        if (items == null) break;
                        for (WidgetItem wItem: items) {
                            if (wItem.widgetInfo == null) continue;
                            if (widgetInfo.provider.equals(wItem.widgetInfo.provider)) {
                                mWidgetItemList.add(wItem);
                                mWidgetItemPackItemMap.put(wItem, info);
                                break;
                            }
                        }
                        break;
                    }
                }
            }
        }

        configFlipWidgetViews();
        flipWidgetAdapter.notifyDataSetChanged();
    }

    /**
     * Hides the progress indicator first, so it is gone even if binding fails. Any exception from
     * binding or scrolling is swallowed, and the list is then left as far as it got.
     */
    private void configWidgetList() {
        binding.widgetCfgProgress.setVisibility(View.GONE);
        // Narrows the model to widgets fitting the flip widget's spanX by spanY before slots are
        // matched against it.
        widgetsModel.filterSpanXY(spanX, spanY);
        try {
            bindWidgetData();
            ((LinearLayoutManager)binding.widgetRv.getLayoutManager()).scrollToPositionWithOffset(currentPage, 0);
        } catch(Exception e) {}

    }

    private void initWidgetModel() {
        LauncherModel launcherModel = launcher.getModel();
        // An empty launcher model is loaded off the UI thread, and the result comes back through
        // onModelLoaded and applyWidgetModel.
        if (launcherModel.getWidgetModel().isEmpty()) {
            TaskRunnable2 runnable = new TaskRunnable2(18, this, launcherModel);
            LauncherModel.runOnWorkerThread(runnable);
        } else {
            widgetsModel = launcherModel.getWidgetModel().clone();
            configWidgetList();
        }
    }

    /**
     * Example: "PhotoFrameWidget" and any name containing "FrameRahmenWidget" match; null never
     * does.
     */
    private static boolean isFrameWidget(String className) {
        return className != null && (className.endsWith("FrameWidget") || className.contains("FrameRahmenWidget"));
    }

    /**
     * Example: "MyFreeStyleWidget" matches by suffix, a name containing "FreeStyleWrapView"
     * matches anywhere, and null never does.
     */
    private static boolean isFreeStyleWidget(String className) {
        return className != null && (className.endsWith("FreeStyleWidget") || className.contains("FreeStyleWrapView"));
    }

    /**
     * Runs on the thread that loaded the model; only configWidgetList, which touches views and the
     * adapter, is posted to the UI thread.
     */
    private void applyWidgetModel(LauncherModel launcherModel) {
        widgetsModel = launcherModel.getWidgetModel().updateAndClone(launcher);
        launcher.runOnUiThread(() -> configWidgetList());
    }

    /**
     * Used when the fragment is recreated without arguments: spans default to 1 by 1 and previews
     * to 200, while launcher and context are filled in by onCreate. The id lists stay empty.
     */
    public FlipWidgetConfigBottomSheet() {
        spanX = 1;
        spanY = 1;
        widgetPreviewWidth = 200;
        widgetPreviewHeight = 200;
    }

    /**
     * Reads the stored slot lists for widgetId at construction time, so the sheet shows the saved
     * state as it was when it was built.
     */
    public FlipWidgetConfigBottomSheet(Launcher launcher, int widgetId, int cellX, int cellY, int previewWidth, int previewHeight) {
        this.context = launcher.getApplicationContext();
        this.flipWidgetId = widgetId;
        this.spanX = cellX;
        this.spanY = cellY;
        this.launcher = launcher;
        this.widgetPreviewWidth = previewWidth;
        this.widgetPreviewHeight = previewHeight;
        this.appWidgetHost = launcher.getAppWidgetHost();
        FlipWidgetView.loadWidgetIds(launcher, customWidgetIds, appWidgetIds, customProviders, flipWidgetId);

        // Gives the popup inflater the BaseTheme and a factory wrapping AppCompat's view inflater,
        // so layouts inflated through it get the compat widgets.
        AppCompatViewInflater inflaterFactory = new AppCompatViewInflater();
        mLayoutInflater = (LayoutInflater) new ContextThemeWrapper(launcher, R.style.BaseTheme).getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mLayoutInflater.setFactory2(new WidgetInflaterFactory(inflaterFactory));
    }

    /**
     * Synchronized because it clears and refills the shared views list, which the adapter reads.
     * It picks the same three slot types as bindWidgetData, in the same order.
     */
    public synchronized void configFlipWidgetViews() {
        views.clear();
        if (this.flipWidgetId <= 0) {
            return;
        }
        LauncherKKWidgetHost kkWidgetHost = launcher.getKKWidgetHost();
        AppWidgetHost appWidgetHost = launcher.getAppWidgetHost();
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(launcher);
        for (int i = 0; i < appWidgetIds.size(); i++) {
            int appWidgetId = appWidgetIds.get(i);
            int customWidgetId = customWidgetIds.get(i);
            String className = "";
            if (i < customProviders.size()) {
                className = customProviders.get(i);
            }
            View providerWidgetView = null;
            if (!TextUtils.isEmpty(className)) {
                // Custom provider classes are looked up as components of the launcher package in
                // CustomWidgetRegistry; an unregistered class yields no view.
                ComponentName provider = new ComponentName("com.belnofen.s20.launcher", className);
                CustomAppWidget canvasAppWidgetProvider = CustomWidgetRegistry.getInstance().findByProvider(provider);
                if (canvasAppWidgetProvider != null) {
                    providerWidgetView = canvasAppWidgetProvider.createView(getContext());
                    // Custom widget views get the flip widget's span so they lay out for its cell
                    // size.
                    if (providerWidgetView instanceof OSBasicWidget) {
                        ((OSBasicWidget) providerWidgetView).mCellVSpan = spanY;
                        ((OSBasicWidget) providerWidgetView).mCellHSpan = spanX;
                    }
                }
            } else if (customWidgetId > 0) {
                // Built by the launcher's own widget host, passing both the custom id and the app
                // widget id of the slot.
                providerWidgetView = kkWidgetHost.createView(getContext(), customWidgetId, null, appWidgetId);
                if (providerWidgetView instanceof OSBasicWidget) {
                    ((OSBasicWidget) providerWidgetView).mCellVSpan = spanY;
                    ((OSBasicWidget) providerWidgetView).mCellHSpan = spanX;
                }
            } else {
                AppWidgetProviderInfo widgetInfo = appWidgetManager.getAppWidgetInfo(appWidgetId);
                if (widgetInfo != null) {
                    // System widgets are hosted by the launcher's AppWidgetHost, and only when
                    // AppWidgetManager still knows the id.
                    providerWidgetView = appWidgetHost.createView(launcher, appWidgetId, widgetInfo);
                }
            }

            if (providerWidgetView != null) {
                views.add(providerWidgetView);
            }
        }
    }

    /**
     * Ignores an out-of-range index. Otherwise it drops the slot from every parallel list,
     * releases the host id and its stored data, saves the lists and rebinds.
     */
    private void removeWidget(int index) {
        if (index < 0 || index >= appWidgetIds.size()) {
            return;
        }
        int wId = appWidgetIds.get(index);
        // Guarded because mWidgetItemList and views may be shorter than the id lists.
        if (index < mWidgetItemList.size()) {
            mWidgetItemList.remove(index);
        }

        appWidgetIds.remove(index);
        int cWidgetId = customWidgetIds.remove(index);
        if (index < customProviders.size()) {
            customProviders.remove(index);
        }
        if (index < views.size()) {
            views.remove(index);
        }
        // Tells the adapter about the single removal before bindWidgetData refreshes it fully.
        flipWidgetAdapter.notifyItemRemoved(index);
        if (wId > 0) {
            launcher.getAppWidgetHost().deleteAppWidgetId(wId);

            // Example: with appWidgetIds [5, 9] and customWidgetIds [0, 8091], removing index 1
            // deletes host id 9 and then the FreeStylePrefs entries for 9; a value of 8087 removes
            // its CalendarWidgets entry instead.
            if (cWidgetId == 8091) {
                FreeStylePrefs.deleteWidgetPrefs(launcher, wId);
            } else if (cWidgetId == 8087) {
                CalendarWidgets.removeEntry(launcher, wId);
            }

        }
        // Saving before rebinding keeps the stored lists the same as the ones the list is rebuilt
        // from.
        FlipWidgetView.saveWidgetIds(launcher, customWidgetIds, appWidgetIds, customProviders, flipWidgetId);
        bindWidgetData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Covers the no-argument constructor path, where context and launcher were never set.
        if (this.launcher == null && getContext() != null) {
            this.launcher = Launcher.getLauncher(getContext());
        }
        if (this.context == null && getContext() != null) {
            this.context = getContext().getApplicationContext();
        }
        // Activity result launchers must be registered while the fragment is being created, so
        // this cannot move to a click handler.
        this.activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new FlipWidgetResultCallback(this));
        this.frameReceiver = new FrameReceiver(this);
        // The receiver listens for two actions; if registering fails, for example with a null
        // context, the failure is swallowed and onDestroy's unregister is also caught.
        try {
            ContextCompat.registerReceiver(context, frameReceiver, new IntentFilter("com.xmodel.rahmen.ACTION_SELECT_RAHMEN_TO_PHOTO"), 4);
            ContextCompat.registerReceiver(context, frameReceiver, new IntentFilter("com.xmodel.kkwidget.ACTION_FREE_STYLE_WIDGET_CREATE"), 4);
        } catch (Exception e) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with the launcher's inflater rather than the one passed in, so the layout uses
        // the launcher's context.
        LayoutInflater launcherInflater = LayoutInflater.from(this.launcher);
        binding = FlipWidgetConfigLayoutBinding.inflate(launcherInflater, container, false);
        binding.flipWidgetContainer.setFlipWidgetSelect(selectListener);
        binding.flipWidgetAdd.setOnClickListener(new ClickDispatcher(7, new FlipWidgetSheetHolder(this)));
        binding.widgetRv.setAdapter(flipWidgetAdapter);
        binding.widgetRv.setLongPressDragEnabled(true);
        binding.widgetRv.setTouchDragDirect(false);
        binding.widgetRv.setItemAnimator(new DefaultItemAnimator());
        binding.widgetRv.setLayoutManager(new LinearLayoutManager(launcher, 1, false));
        binding.widgetRv.setOnItemMovementListener(new MovementListener(28));
        binding.widgetRv.setOnItemMoveListener(new PhotoRunnable(26, this));
        // Starts loading the model last, after the adapter and layout manager exist, because
        // configWidgetList scrolls the layout manager.
        initWidgetModel();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases a widget id that was allocated but never kept, so the host does not hold it
        // after the sheet closes.
        if (tempAppWidgetId > 0 && appWidgetHost != null) {
            appWidgetHost.deleteAppWidgetId(tempAppWidgetId);
        }
        try {
            // Unregistering a receiver that was never registered throws, which is caught here.
            context.unregisterReceiver(frameReceiver);
        } catch (Exception e) {
        }
    }

    private void showEditWidgetTabContainer() {
    }

    /**
     * Fills the picker container with the given model and shows it. Each call adds another
     * back-press callback to the dialog's dispatcher.
     */
    private void showWidgetContainer(WidgetsModel widgetsModel) {
        binding.flipWidgetContainer.addWidgets(widgetsModel);
        binding.flipWidgetContainer.setVisibility(View.VISIBLE);
        binding.flipWidgetContainer.getContentView().setVisibility(View.VISIBLE);
        // The cast needs the dialog to be a ComponentDialog, which the bottom sheet dialog created
        // by the fragment provides.
        OnBackPressedDispatcher onBackPressedDispatcher = ((ComponentDialog) getDialog()).getOnBackPressedDispatcher();
        WidgetContainerBackCallback callback = new WidgetContainerBackCallback(this);
        onBackPressedDispatcher.addCallback(callback);
    }

    /**
     * Shows an edit popup under view, inflated through the themed inflater with the drag layer as
     * the layout parent.
     */
    private void showWidgetEditConfigPopup(View view, View view2, int position) {
        WidgetEditPopup widgetPopupHelper = new WidgetEditPopup(launcher);
        FlipWidgetItemEditLayoutBinding widgetItemEditLayoutBinding = FlipWidgetItemEditLayoutBinding.inflate(mLayoutInflater,
                launcher.getDragLayer(), false);
        View contentView = widgetItemEditLayoutBinding.getRoot();
        ViewGroup.LayoutParams lParams = contentView.getLayoutParams();
        // The popup is forced to 900 by 144 pixels, whatever size the inflated layout asked for.
        int width = 900, height = 144;
        if (lParams == null) {
            lParams = new ViewGroup.LayoutParams(width, height);
        }
        lParams.width = width;
        lParams.height = height;
        PopupWindow popupWindow = new PopupWindow(contentView, lParams.width, lParams.height);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(view, 0, 0);

        ArrayList<View> colorViews = new ArrayList();
        colorViews.add(widgetItemEditLayoutBinding.widgetConfigColorItem1);
        colorViews.add(widgetItemEditLayoutBinding.widgetConfigColorItem2);
        colorViews.add(widgetItemEditLayoutBinding.widgetConfigColorItem3);
        colorViews.add(widgetItemEditLayoutBinding.widgetConfigColorItem4);
        colorViews.add(widgetItemEditLayoutBinding.widgetConfigColorItem5);
        colorViews.add(widgetItemEditLayoutBinding.widgetConfigColorItem6);
        colorViews.add(widgetItemEditLayoutBinding.widgetConfigColorItem7);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // design_bottom_sheet is the Material bottom sheet's own view, so setting its
                // background replaces the sheet's default background.
                View lipView = window.findViewById(R.id.design_bottom_sheet);
                if (lipView != null) {
                    lipView.setBackgroundDrawable(getResources().getDrawable(R.drawable.flip_bg_rounded_gray));
                }

            }
        }
    }

    /**
     * Takes effect the next time configWidgetList runs.
     */
    public void setCurrentPage(int page) {
        this.currentPage = page;
    }

    /**
     * These static forwarders take the sheet as an argument so code holding a reference to it can
     * reach its private members.
     */
    public static void removeWidgetAt(FlipWidgetConfigBottomSheet widgetConfigBottomSheet, int index) {
        widgetConfigBottomSheet.removeWidget(index);
    }

    public static void openEditWidgetTab(FlipWidgetConfigBottomSheet widgetConfigBottomSheet) {
        widgetConfigBottomSheet.showEditWidgetTabContainer();
    }

    public static void openWidgetContainer(FlipWidgetConfigBottomSheet widgetConfigBottomSheet, WidgetsModel widgetsModel) {
        widgetConfigBottomSheet.showWidgetContainer(widgetsModel);
    }

    public static boolean matchesFrameWidget(String className) {
        return isFrameWidget(className);
    }

    public static boolean matchesFreeStyleWidget(String className) {
        return isFreeStyleWidget(className);
    }

    public static void reloadWidgetList(FlipWidgetConfigBottomSheet widgetConfigBottomSheet) {
        widgetConfigBottomSheet.configWidgetList();
    }

    public static ActivityResultLauncher<Intent> getActivityResultLauncher(FlipWidgetConfigBottomSheet widgetConfigBottomSheet) {
        return widgetConfigBottomSheet.activityResultLauncher;
    }

    /**
     * Returns the live list rather than a copy, so changes made through it alter the sheet's
     * slots; this holds for every list getter below.
     */
    public static ArrayList getAppWidgetIds(FlipWidgetConfigBottomSheet widgetConfigBottomSheet) {
        return widgetConfigBottomSheet.appWidgetIds;
    }

    public static void bindWidgets(FlipWidgetConfigBottomSheet widgetConfigBottomSheet) {
        widgetConfigBottomSheet.bindWidgetData();
    }

    public static void onModelLoaded(FlipWidgetConfigBottomSheet widgetConfigBottomSheet, LauncherModel launcherModel) {
        widgetConfigBottomSheet.applyWidgetModel(launcherModel);
    }

    public static LayoutInflater getWidgetInflater(FlipWidgetConfigBottomSheet widgetConfigBottomSheet) {
        return widgetConfigBottomSheet.mLayoutInflater;
    }

    public static ArrayList getWidgetItemList(FlipWidgetConfigBottomSheet widgetConfigBottomSheet) {
        return widgetConfigBottomSheet.mWidgetItemList;
    }

    public static FlipWidgetConfigLayoutBinding getBinding(FlipWidgetConfigBottomSheet widgetConfigBottomSheet) {
        return widgetConfigBottomSheet.binding;
    }

    public static Context getAppContext(FlipWidgetConfigBottomSheet widgetConfigBottomSheet) {
        return widgetConfigBottomSheet.context;
    }

    public static int getTempAppWidgetId(FlipWidgetConfigBottomSheet widgetConfigBottomSheet) {
        return widgetConfigBottomSheet.tempAppWidgetId;
    }

    /**
     * A positive id stored here is deleted from the host in onDestroy.
     */
    public static void setTempAppWidgetId(FlipWidgetConfigBottomSheet widgetConfigBottomSheet, int id) {
        widgetConfigBottomSheet.tempAppWidgetId = id;
    }

    public static ArrayList getViews(FlipWidgetConfigBottomSheet widgetConfigBottomSheet) {
        return widgetConfigBottomSheet.views;
    }

    public static int getWidgetPreviewHeight(FlipWidgetConfigBottomSheet widgetConfigBottomSheet) {
        return widgetConfigBottomSheet.widgetPreviewHeight;
    }

    public static int getWidgetPreviewWidth(FlipWidgetConfigBottomSheet widgetConfigBottomSheet) {
        return widgetConfigBottomSheet.widgetPreviewWidth;
    }

    public static ArrayList getCustomWidgetIds(FlipWidgetConfigBottomSheet widgetConfigBottomSheet) {
        return widgetConfigBottomSheet.customWidgetIds;
    }

    public static ArrayList getCustomProviders(FlipWidgetConfigBottomSheet widgetConfigBottomSheet) {
        return widgetConfigBottomSheet.customProviders;
    }

    public static WidgetsModel getWidgetsModel(FlipWidgetConfigBottomSheet widgetConfigBottomSheet) {
        return widgetConfigBottomSheet.widgetsModel;
    }

    public static int getFlipWidgetId(FlipWidgetConfigBottomSheet widgetConfigBottomSheet) {
        return widgetConfigBottomSheet.flipWidgetId;
    }

    public static Launcher getLauncher(FlipWidgetConfigBottomSheet widgetConfigBottomSheet) {
        return widgetConfigBottomSheet.launcher;
    }

    public static FlipWidgetAdapter getFlipWidgetAdapter(FlipWidgetConfigBottomSheet widgetConfigBottomSheet) {
        return widgetConfigBottomSheet.flipWidgetAdapter;
    }
}
