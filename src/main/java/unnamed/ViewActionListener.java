/*
 * Routes a click to one of thirty handlers chosen by the type passed at construction, casting the
 * stored target to the class that handler needs. Handlers launch activities, build and show
 * dialogs, or change state held by their targets, such as a menu's open flag, a dialog's cached
 * touch setting or a list selection. Several launches are wrapped so that a missing or failing
 * activity is ignored or replaced by a fallback intent. The listener keeps no state of its own
 * beyond its two final fields.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.Uri;
import android.service.notification.StatusBarNotification;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import com.belnofen.s20.launcher.R;

import androidx.viewpager.widget.ViewPager;

import com.da.config.activity.AppRecommendActivity;
import com.da.config.view.NativeRootView;
import com.solririo.iconshape.activity.IconShapeSettingActivity;
import com.welrovan.select.activities.ChoseAppsActivity;
import com.welrovan.theme.store.LiveWallpaperActivity;
import com.midelor.compat.ComponentKey;
import com.midelor.compat.UserHandleCompat;
import com.midelor.freestyle.FreeStyleSelectStyleActivity;
import com.solririo.preferencelib.preferences.colorpicker.ColorPickerLayout;
import com.tortadex.ui.ColorPickerPalette;
import com.material.widget.FloatingActionMenu;
import com.belnofen.s20.draggablegridviewpager.DraggableGridViewPagerTestActivity;
import com.belnofen.s20.launcher.Utilities;
import com.belnofen.s20.launcher.data.DrawerResortManager;
import com.belnofen.s20.launcher.notificationbadge.ShowBadgeListenerService;
import com.belnofen.s20.launcher.setting.data.SettingData;
import com.belnofen.s20.notificationtoolbar.NotificationCenterView;
import com.belnofen.s20.widget.rahmen.SelectPhotoHideActivity;
import com.tcg.libgdxwallpaper.FireworkLiveWallpaper;
import com.tcg.libgdxwallpaper.MainActivity;
import com.weather.widget.WidgetWeatherActivity;
import com.weather.widget.galaxystylewidget.GalaxyWeatherWidget;
import com.widgetbox.lib.framewidget.FrameEditActivity;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import musicplayer.MusicPlayComponentView;

public final class ViewActionListener implements View.OnClickListener {
    /**
     * Picks the handler in onClick; values 0 to 28 each have their own case, and any other value
     * runs the widget bridge default.
     */
    public final int type;
    /**
     * Its class must match the type, because each case casts it without checking and a mismatch
     * throws ClassCastException.
     */
    public final Object target;

    public ViewActionListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                AppRecommendActivity activity = (AppRecommendActivity) target;
                String pkgName = activity.recommendApp.packageName;
                // Opens the store listing for the recommended package through the market: scheme,
                // limited to the store app's package. When no activity resolves it, or starting it
                // throws, the same intent is reset to the web details page with no package or
                // component and started through the safe starter.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("market://details?id=" + pkgName));
                intent.setPackage("com.android.vending");
                ComponentName componentName = intent.resolveActivity(activity.getPackageManager());
                if (componentName != null) {
                    intent.setComponent(componentName);
                    try {
                        activity.startActivity(intent);
                    } catch (Exception ignored) {
                        intent.setComponent(null);
                        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + pkgName));
                        intent.setPackage(null);
                        TimingUtil.startActivitySafely(activity, intent);
                    }
                } else {
                    intent.setComponent(null);
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + pkgName));
                    intent.setPackage(null);
                    TimingUtil.startActivitySafely(activity, intent);
                }
                // The click is recorded whatever happened to the launch: the package joins the
                // stored set of clicked packages and the tracker is told.
                String lastClickPkgName = activity.recommendApp.packageName;
                SharedPreferences preferences = activity.getSharedPreferences("mix_ad_pref", 0);
                // copy the stored set, the one returned by the preferences must not be modified
                Set<String> last_click_pkg = new HashSet<>(preferences.getStringSet("pref_last_click_pkg", new HashSet<>()));
                last_click_pkg.add(lastClickPkgName);
                // commit writes synchronously on the click thread; adding a package that is
                // already in the set leaves the stored set unchanged.
                preferences.edit().putStringSet("pref_last_click_pkg", last_click_pkg).commit();
                RecommendTracker.onRecommendClicked(activity.recommendApp.packageName);
                break;
            }
            case 1: {
                PagedGridBase pagedGridBase = (PagedGridBase) target;
                // The clicked view id is saved before dispatch in every mode, including modes with
                // no case below.
                pagedGridBase.clickedId = view.getId();
                // Mode 0 always runs the item click, mode 1 launches the cell's app, and any other
                // mode only records the id.
                switch (pagedGridBase.mode) {
                    case 0:
                        pagedGridBase.onItemClicked();
                        break;
                    case 1:
                        // The grid tags a cell with its ComponentKey or, in most variants, its ComponentName.
                        Object cellTag = view.getTag();
                        ComponentKey key = cellTag instanceof ComponentName ? new ComponentKey((ComponentName) cellTag, UserHandleCompat.myUserHandle()) : (ComponentKey) cellTag;
                        // A view without a tag falls back to the normal item click.
                        if (key == null) {
                            pagedGridBase.onItemClicked();
                        } else {
                            Intent intent1 = new Intent();
                            // Launches the component as a MAIN action in a new task; any exception
                            // from startActivity is swallowed, so a stale entry leaves the grid as
                            // it was.
                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent1.setAction("android.intent.action.MAIN");
                            intent1.setComponent(key.componentName);
                            try {
                                pagedGridBase.context.startActivity(intent1);
                            } catch (Exception e) {

                            }
                        }
                        break;
                }
                break;
            }
            case 2: {
                TouchDismissDialog dialog = (TouchDismissDialog) target;
                // A tap does nothing unless the dialog is both cancelable and showing.
                if (dialog.cancelable && dialog.isShowing()) {
                    // The theme's windowCloseOnTouchOutside value is read once, defaulting to
                    // true, and cached behind its flag so later taps skip the lookup.
                    if (!dialog.canceledOnTouchOutsideSet) {
                        TypedArray array = dialog.getContext().obtainStyledAttributes(
                                new int[]{android.R.attr.windowCloseOnTouchOutside});
                        dialog.canceledOnTouchOutside = array.getBoolean(0, true);
                        array.recycle();
                        dialog.canceledOnTouchOutsideSet = true;
                    }
                    if (dialog.canceledOnTouchOutside) {
                        dialog.cancel();
                    }
                }
                break;
            }
            case 3: {
                ChoseAppsActivity choseAppsActivity = (ChoseAppsActivity) target;
                // The caller gets no selection.
                choseAppsActivity.setResult(Activity.RESULT_CANCELED);
                choseAppsActivity.finish();
                break;
            }
            case 4: {
                // Builds the picker view from a layout, seeds its color and shows it in a themed
                // dialog; Done hands the view to a choice listener, and the negative button only
                // closes the dialog.
                ColorPickerFragment fragment = ((ColorPickerPalette) target).pickerFragment;
                ColorPickerLayout alphaPickerView = (ColorPickerLayout) ((LayoutInflater) fragment.getActivity()
                        .getSystemService("layout_inflater")).inflate(2131558488, null);
                alphaPickerView.setAlphaSliderVisible(fragment.showAlphaSlider);
                if (fragment.showAlphaSlider) {
                    alphaPickerView.setColor(fragment.color);
                } else {
                    // Strips the alpha byte and forces opaque, e.g. 0x80FF0000 gives "80ff0000",
                    // then "ff0000", then "#ffff0000". The hex keeps its leading zeros.
                    String color = String.format("%08x", fragment.color);
                    if (color.length() == 7) {
                        color = color.substring(1);
                    } else if (color.length() == 8) {
                        color = color.substring(2);
                    }
                    alphaPickerView.setColor(Color.parseColor("#ff".concat(color)));
                }
                AlertDialogBuilder builder = new AlertDialogBuilder(fragment.getActivity(), ThemeColors.getDialogTheme(fragment.getActivity()));
                builder.setView(alphaPickerView)
                        .setPositiveButton(R.string.LWPCP_select_done_txt, new ChoiceListener(1, fragment, alphaPickerView))
                        .setNegativeButton(2131951853, null).show();
                break;
            }
            case 5:
                ((ThemeWallpaperFragment) target).showWallpaperDialog();
                break;
            case 6: {
                DraggableGridViewPagerTestActivity testActivity = (DraggableGridViewPagerTestActivity) target;
                // The resort manager is fetched on first use and kept on the activity for later
                // taps.
                if (testActivity.resortManager == null) {
                    testActivity.resortManager = DrawerResortManager.getInstance(testActivity);
                }
                // Pending inserts are applied before updates, and each list is emptied afterwards,
                // so a second tap does not apply the same changes again.
                if (testActivity.insertApps.size() > 0) {
                    for (DrawerResortManager.SortApps appBean : testActivity.insertApps) {
                        testActivity.resortManager.insert(appBean);
                    }
                    testActivity.insertApps.clear();
                }
                if (testActivity.updateApps.size() > 0) {
                    for (DrawerResortManager.SortApps appBean2 : testActivity.updateApps) {
                        testActivity.resortManager.update(appBean2);
                    }
                    testActivity.updateApps.clear();
                }
                // Stores sort mode 3 before finishing.
                SettingData.setAppsSort(testActivity, 3);
                // RESULT_OK is set only after the inserts, updates and sort mode above have all
                // been written.
                testActivity.setResult(Activity.RESULT_OK);
                testActivity.finish();
                break;
            }
            case 7: {
                FloatingActionMenu menu = (FloatingActionMenu) target;
                // An open menu closes; a closed one marks itself open at once, so a quick second
                // tap takes the close branch, and then it animates.
                if (menu.opened) {
                    menu.close();
                } else if (!menu.opened) {
                    menu.opened = true;
                    int delay = menu.animationDelay;
                    MenuAnimationSpec spec = menu.animationSpec;
                    // The shared animator is cancelled before it is reconfigured, so a running
                    // animation cannot keep its old values.
                    ValueAnimator animator = (ValueAnimator) ((AnimatorHolder) spec.animatorRef.holder).animator;
                    animator.cancel();
                    animator.setFloatValues(spec.fromValue, spec.toValue);
                    animator.setDuration(menu.animationDuration);
                    animator.setInterpolator(spec.interpolator);
                    animator.start();
                    // Children are walked from the last index down, skipping the menu button, and
                    // each is posted with a delay that grows by animationDelay; with a delay of 50
                    // and three items the posts run at 0, 50 and 100 ms.
                    int childCount = menu.buttonCount - 1;
                    int index = 0;
                    while (childCount >= 0) {
                        View child = menu.getChildAt(childCount);
                        if (child != menu.menuButton) {
                            menu.handler.postDelayed(new ViewRunnable(19, child), index * delay);
                            index++;
                        }
                        childCount--;
                    }
                    menu.requestFocus();
                }
                break;
            }
            case 8: {
                BroadcastIds broadcastIds = (BroadcastIds) target;
                Context context = broadcastIds.getContext();
                int id = broadcastIds.widgetId;
                Intent intent2 = new Intent();
                // Opens the photo picker activity for this widget, passing the widget's id under
                // widget_id.
                intent2.setComponent(new ComponentName(context, SelectPhotoHideActivity.class));
                intent2.putExtra("widget_id", id);
                context.startActivity(intent2);
                break;
            }
            case 9: {
                FrameEditView frameEditView = (FrameEditView) target;
                // Clears the crop entry at key 0 by storing Uri.EMPTY, then opens the album only
                // when the view's context is the frame edit activity; otherwise only the crop
                // entry changes.
                frameEditView.frameInfo.getFrame_item_crop().put(0, Uri.EMPTY);
                if (frameEditView.context instanceof FrameEditActivity) {
                    FrameEditActivity activity1 = (FrameEditActivity) frameEditView.context;
                    activity1.selectIconFromAlbum();
                    return;
                }
                break;
            }
            case 10: {
                FreeStyleView freeStyleView = (FreeStyleView) target;
                // The style picker opens for this view's style type, with 48 dp converted to
                // pixels through the view's display metrics.
                FreeStyleSelectStyleActivity.start(freeStyleView.getContext(), freeStyleView.styleType, TimingUtil.dpToPx(48.0f, freeStyleView.getResources().getDisplayMetrics()));
                break;
            }
            case 11: {
                GalaxyWeatherWidget galaxyWeatherWidget = (GalaxyWeatherWidget) target;
                // Binds the widget and its target to the weather activity; case 24 does the same
                // for a callback but binds the target first.
                WidgetWeatherActivity.bindWidget(galaxyWeatherWidget);
                WidgetWeatherActivity.bindTarget(galaxyWeatherWidget.target);
                break;
            }
            case 12:
                ((IconShapeSettingActivity) target).binding.toggleSwitch.toggle();
                break;
            case 13: {
                LiveWallpaperActivity activity1 = (LiveWallpaperActivity) target;
                AlertDialogBuilder builder1 = new AlertDialogBuilder(activity1, R.style.Material_App_Dialog);
                builder1.setTitle(R.string.double_tap);
                // The dialog lists three choices with values 0, 1 and 2, labelled in order from
                // the string array, and the adapter marks the stored current choice.
                int[] settingArray = new int[]{0, 1, 2};
                String[] settings = activity1.getResources().getStringArray(R.array.double_tap_int);
                int current = LiveWallpaperActivity.getCurrentChoice(activity1);
                ChoiceAdapter adapter = new ChoiceAdapter(builder1, settingArray, current, settings);
                ListView listView = new ListView(activity1);
                listView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                listView.setAdapter(adapter);
                listView.setDividerHeight(0);
                android.app.AlertDialog choiceDialog = builder1.setView(listView).show();
                // The item listener is set after show() because its constructor needs the dialog
                // that show() returns.
                listView.setOnItemClickListener(new ChoiceClickListener(activity1, settingArray, choiceDialog));
                break;
            }
            case 14: {
                MainActivity activity2 = (MainActivity) target;
                // When the wallpaper is already applied, the user only gets a toast and the method
                // returns without setting wallpaperRequested.
                if (activity2.isWallpaperSet()) {
                    Toast.makeText(activity2, R.string.wallpaper_applied, Toast.LENGTH_LONG).show();
                    return;
                }
                // The request flag is set before any launch, so it stays true even if all three
                // intents fail.
                activity2.wallpaperRequested = true;
                try {
                    // Tries three intents in turn, each only after the one before throws
                    // ActivityNotFoundException: the direct change screen preselecting the
                    // firework wallpaper, then the general live wallpaper chooser, then a
                    // vendor-specific action. Each failure is logged, and a failure of the last
                    // one ends the chain quietly.
                    Intent intent2 = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                    intent2.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                            new ComponentName(activity2, FireworkLiveWallpaper.class));
                    intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity2.startActivity(intent2);
                } catch (ActivityNotFoundException ex) {
                    ex.printStackTrace();
                    try {
                        Intent intent2 = new Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
                        intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        activity2.startActivity(intent2);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                        try {
                            Intent intent2 = new Intent();
                            intent2.setAction("com.bn.nook.CHANGE_WALLPAPER");
                            intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            activity2.startActivity(intent2);
                        } catch (ActivityNotFoundException ex2) {
                            ex2.printStackTrace();
                        }
                    }
                }
                break;
            }
            case 15: {
                DatePickerToggle picker = (DatePickerToggle) target;
                if (picker.g == 2) {
                    picker.j(1);
                } else if (picker.g == 1) {
                    picker.j(2);
                }
                break;
            }
            case 16: {
                DateRangeSelection selector = (DateRangeSelection) target;
                Iterator it = selector.a.iterator();
                if (it.hasNext()) {
                    if (it.next() == null) {
                        selector.i().getClass();
                        throw null;
                    }
                    SelectionNotifier.notifyListeners();
                    break;
                }
                selector.h(false, false, false);
                break;
            }
            case 17: {
                // Logs action 85 first, then swaps the play button's background depending on
                // whether the audio service reports music as active.
                MusicPlayComponentView.logAction(85);
                MusicPlayComponentView musicPlayComponentView = (MusicPlayComponentView) target;
                if (((AudioManager) musicPlayComponentView.getContext().getSystemService("audio")).isMusicActive()) {
                    musicPlayComponentView.playButton.setBackgroundDrawable(musicPlayComponentView.getContext().getResources().getDrawable(R.drawable.music_play_btn));
                } else {
                    musicPlayComponentView.playButton.setBackgroundDrawable(musicPlayComponentView.getContext().getResources().getDrawable(R.drawable.music_stop_btn));
                }
                break;
            }
            case 18:
                ((NativeRootView) target).setVisibility(View.GONE);
                break;
            case 19: {
                androidx.appcompat.view.menu.MenuItemImpl itemData = ((androidx.appcompat.view.menu.MenuView.ItemView) view).getItemData();
                MenuPresenter menuPresenter = (MenuPresenter) target;
                // When the menu does not perform the item's action, the item is marked checked
                // instead; a handled action leaves its checked state alone.
                if (!menuPresenter.menu.performItemAction(itemData, menuPresenter.presenter, 0)) {
                    itemData.setChecked(true);
                }
                break;
            }
            case 20: {
                RecyclerAdapter viewHolderNotification = ((GroupHolderSource) target).adapter;
                // A selected position of -1 means no selection, and a position at or past the list
                // size is also ignored, so in both cases nothing is removed.
                if (viewHolderNotification.selectedPosition != -1 && viewHolderNotification.groups.size() > viewHolderNotification.selectedPosition) {
                    try {
                        // The group is removed before its notifications are cancelled, so an
                        // exception during cancelling is logged, but the group stays gone and the
                        // list still refreshes.
                        for (StatusBarNotification sbNotification :
                                ((NotificationGroup) viewHolderNotification.groups.remove(viewHolderNotification.selectedPosition)).notifications) {
                            // Cancelling runs only while the listener service instance exists;
                            // otherwise the group is only dropped from the list.
                            if (ShowBadgeListenerService.myService != null) {
                                ShowBadgeListenerService.myService.cancelNotification(sbNotification.getKey());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    viewHolderNotification.selectedPosition = -1;
                    viewHolderNotification.notifyDataSetChanged();
                    break;
                }
                break;
            }
            case 21: {
                // Runs action 3 on a new thread, passing this listener to it.
                ActionThread task = new ActionThread(3, this);
                task.start();
                break;
            }
            case 22: {
                NotificationCenterView centerView = (NotificationCenterView) target;
                // The center is dismissed first; the listener settings screen then opens only on
                // Lollipop or later and only when some activity resolves the intent.
                centerView.dismiss(false);
                if (Utilities.ATLEAST_LOLLIPOP) {
                    Intent intent2 = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
                    if (intent2.resolveActivity(centerView.getContext().getPackageManager()) != null) {
                        intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        centerView.getContext().startActivity(intent2);
                    }
                }
                break;
            }
            case 23: {
                ViewPager viewPager = ((PagerSelector) target).viewPager;
                // The clicked view must be a key in the tab position map, because its value is
                // unboxed into the page index.
                viewPager.setCurrentItem((Integer) ((HashMap) ((PagerSelector) target).tabPositions).get(view));
                break;
            }
            case 24: {
                WeatherCallback weatherCallback = (WeatherCallback) target;
                WidgetWeatherActivity.bindTarget(WeatherCallback.getTarget(weatherCallback));
                WidgetWeatherActivity.bindWidget(weatherCallback);
                break;
            }
            case 25: {
                ClockWidget clockWidget = (ClockWidget) target;
                // Each clock variant starts its stored intent when one is set and ignores any
                // exception from the launch, so a null intent makes the click do nothing.
                Intent intent = clockWidget.tickIntent;
                if (intent != null) {
                    try {
                        clockWidget.getContext().startActivity(intent);
                    } catch (Exception e) {
                        // Ignore
                    }
                }
                break;
            }
            case 26: {
                ClockWidgetCompat clockWidget1 = (ClockWidgetCompat) target;
                if (clockWidget1.clickIntent != null) {
                    try {
                        clockWidget1.getContext().startActivity(clockWidget1.clickIntent);
                    } catch (Exception e) {
                        // Ignore
                    }
                }
                break;
            }
            case 27: {
                ClockWidget2 clockWidget2 = (ClockWidget2) target;
                if (clockWidget2.clockIntent != null) {
                    try {
                        clockWidget2.getContext().startActivity(clockWidget2.clockIntent);
                    } catch (Exception ignored) {

                    }
                }
                break;
            }
            case 28: {
                ClockWidgetMini widget = (ClockWidgetMini) target;
                if (widget.clickIntent != null) {
                    try {
                        widget.getContext().startActivity(widget.clickIntent);
                    } catch (Exception e) {
                        // Ignore
                    }
                }
                break;
            }
            default:
                ((WidgetBridge) target).listener.onAction();
                break;
        }
    }
}
