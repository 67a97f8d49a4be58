/*
 * Routes a click to one of fifteen behaviours, chosen by an integer kind fixed at construction,
 * and casts the stored target to the type that kind expects. Kinds 0 to 13 each have a case, and
 * any other value falls to the default, which toggles a temperature unit. The behaviours open a
 * store page, forward clicks, dismiss a dialog, fire a slice action, save a search style, edit
 * sidebar lists, toggle a theme like, update a track selection view, start wallpaper cropping and
 * send broadcasts. A target of the wrong type for its kind makes onClick throw ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckedTextView;

import androidx.appcompat.widget.Toolbar;

import com.welrovan.theme.store.ThemeDownloadActivity;
import com.welrovan.theme.store.ThemeTabActivity;
import com.welrovan.theme.store.WallpaperCropperActivity;
import com.welrovan.theme.store.WallpaperTabActivity;
import com.tortadex.wallpaper.WallpaperListActivity;
import com.belnofen.s20.launcher.util.AppUtil;
import com.belnofen.s20.slidingmenu.custom.SidebarEditActivity;
import com.belnofen.s20.widget.search.SelectSearchStyleActivity;
import com.weather.widget.WidgetWeatherActivity;

import java.util.ArrayList;
import java.util.HashMap;

public final class ClickActionListener implements View.OnClickListener {
    /**
     * Cast in onClick to the type the kind requires, and never checked before that.
     */
    public final Object target;
    public final int kind;

    /**
     * Pairs any kind with its target; the caller must match the two, because the cast happens only
     * when a click arrives.
     */
    public ClickActionListener(int index, Object obj) {
        kind = index;
        target = obj;
    }

    /**
     * Fixes kind 3 for slice rows; the button is accepted but not stored, so only the row is used.
     */
    public ClickActionListener(SliceRowView rowView, Button button) {
        kind = 3;
        target = rowView;
    }

    @Override
    public final void onClick(View v) {
        int a = kind;
        Object o = target;
        switch (a) {
            case 0: {
                Activity activity = (Activity) o;
                AppUtil.gotoGooglePlay(activity, activity.getPackageName());
                // Records when the store page was opened, in milliseconds since the epoch, in a
                // static field of RatePromptState.
                RatePromptState.lastPlayStoreOpenTime = System.currentTimeMillis();
                return;
            }
            case 1: {
                // Forwards the same view to another listener held by the target; a null listener
                // makes the click a no-op.
                ClickActionListener listener = ((ClickListenerHolder) o).listener;
                if (listener != null) {
                    listener.onClick(v);
                    return;
                }
                return;
            }
            case 2: {
                DialogHolder holder = (DialogHolder) o;
                holder.dismiss();
                // Dismisses first, then drops the holder's listener reference.
                holder.listener = null;
                return;
            }
            case 3: {
                SliceRowView rowView = (SliceRowView) o;
                try {
                    // Sends the row's action with no extra intent. The pending flag is cleared and
                    // the row refreshed only on success, so a canceled PendingIntent is just
                    // logged and the row state stays as it was.
                    rowView.rowAction.actionItem.fireAction(rowView.getContext(), null);
                    rowView.actionPending = false;
                    rowView.refreshActionState();

                } catch (PendingIntent.CanceledException e) {
                    Log.e("RowView", "PendingIntent for slice cannot be sent", e);
                }
                return;
            }
            case 4: {
                SelectSearchStyleActivity activity = (SelectSearchStyleActivity) o;
                int searchWidgetId = activity.appWidgetId;
                String searchType = "";
                // Picks the style from the clicked view's id; any other id stores the empty
                // string.
                if (v.getId() == 2131362655) {
                    searchType = "enhanced_style";
                } else if (v.getId() == 2131362866) {
                    searchType = "google_style";
                }
                // Stores the style under the widget id as text, so widget 42 gets the key "42".
                // commit writes synchronously, before the broadcast is sent.
                activity.getSharedPreferences("search_widget_pref", Context.MODE_MULTI_PROCESS).edit().putString(searchWidgetId + "", searchType).commit();
                Intent intent = new Intent("action_create_search_widget_view");
                intent.putExtra("appWidgetId", activity.appWidgetId);
                intent.putExtra("is_drop_widget", activity.isDropWidget);


                // Limits the broadcast to one package, so only that app's receivers get the
                // create-view request; the activity finishes right after.
                intent.setPackage("com.belnofen.s20.launcher");
                activity.sendBroadcast(intent);
                activity.finish();
                return;
            }
            case 5: {
                ((SidebarEditActivity) o).finish();
                return;
            }
            case 6: {
                String str = (String) v.getTag();
                SidebarEditActivity activity = ((SidebarHolder) o).activity;
                if (activity.enabledItems.remove(str)) {
                    activity.disabledItems.add(str);
                    activity.enabledAdapter.notifyDataSetChanged();
                    activity.disabledAdapter.notifyDataSetChanged();
                }
                return;
            }
            case 7: {
                ThemeDownloadActivity activity = (ThemeDownloadActivity) o;
                ThemeInfo themeInfo = activity.themeInfo;
                String themeId = themeInfo.themeId;
                // Reads the count, passing themeInfo.likeCount along, and reads the liked flag
                // afresh from ThemeLikeStore; these values decide which way the toggle goes.
                activity.likeCount = com.welrovan.theme.ThemeLikeStore.getLikeCount(activity, themeInfo.likeCount, themeId);
                boolean liked = com.welrovan.theme.ThemeLikeStore.isLiked(activity, activity.themeInfo.themeId);
                activity.isLiked = liked;
                // Not liked adds one: a count of 7 shows and saves 8, and themeInfo becomes 8 and
                // liked. activity.likeCount itself stays 7 in both branches.
                if (!liked) {
                    com.welrovan.theme.ThemeLikeStore.addLike(activity, activity.themeInfo);
                    activity.likeCountView.setText((activity.likeCount + 1) + "");

                    String currentId = activity.themeInfo.themeId;
                    com.welrovan.theme.ThemeLikeStore.saveLikeCount(activity, activity.likeCount + 1, currentId);


                    activity.themeInfo.likeCount = activity.likeCount + 1;


                    activity.likeButton.setImageResource(2131231990);
                    com.welrovan.theme.ThemeLikeStore.setLiked(activity, activity.themeInfo.themeId, true);
                    activity.themeInfo.liked = true;
                } else {
                    // The mirror step: 7 becomes 6 in the view, the store and themeInfo, with the
                    // other icon and the liked flag cleared.
                    com.welrovan.theme.ThemeLikeStore.removeLike(activity, activity.themeInfo);
                    activity.likeCountView.setText((activity.likeCount - 1) + "");

                    String currentId = activity.themeInfo.themeId;
                    com.welrovan.theme.ThemeLikeStore.saveLikeCount(activity, activity.likeCount - 1, currentId);


                    activity.themeInfo.likeCount = activity.likeCount - 1;


                    activity.likeButton.setImageResource(2131231989);
                    com.welrovan.theme.ThemeLikeStore.setLiked(activity, activity.themeInfo.themeId, false);
                    activity.themeInfo.liked = false;
                }
                // The animation runs after either branch.
                activity.likeButton.startAnimation(AnimationUtils.loadAnimation(activity, 2130772024));
                return;
            }
            case 8: {
                ThemeNavigator.open((ThemeTabActivity) o, "theme");
                return;
            }
            case 9: {
                // With no expanded item, the click does nothing.
                Toolbar toolbar = (Toolbar) o;
                if (toolbar.hasExpandedActionView()) {
                    toolbar.collapseActionView();
                    return;
                }
                return;
            }
            case 10: {
                TrackSelectionView trackView = (TrackSelectionView) o;
                HashMap existingFilters = trackView.overrides;
                // The disable and default rows both clear every override; they differ only in the
                // isDisabled flag.
                if (v == trackView.disableView) {
                    trackView.isDisabled = true;
                    existingFilters.clear();
                } else if (v == trackView.defaultView) {
                    trackView.isDisabled = false;
                    existingFilters.clear();
                } else {
                    trackView.isDisabled = false;
                    Object tag = v.getTag();
                    ItemTag itemTag = (ItemTag) tag;
                    int groupIndex = itemTag.trackIndex;
                    // Every lookup and put in this branch uses the null key, so a click only ever
                    // reads, replaces or removes that single entry.
                    CategoryFilter filterForGroup = (CategoryFilter) existingFilters.get(null);
                    if (filterForGroup == null) {
                        // Without multiple overrides, any entries already present are dropped
                        // before the single-track filter is added.
                        if (!trackView.allowMultipleOverrides && existingFilters.size() > 0) {
                            existingFilters.clear();
                        }
                        existingFilters.put(null, new CategoryFilter(null, IntListUtils.of(groupIndex)));
                    } else {
                        // Works on a copy of the indices, so the old filter object is replaced
                        // rather than changed.
                        ArrayList trackIndices = new ArrayList(filterForGroup.trackIndices);
                        boolean isModifyingExistingOverride = ((CheckedTextView) v).isChecked();
                        boolean isEnablingOverride = trackView.allowMultipleOverrides && trackView.trackGroups.size() > 1;
                        // A checked item is removed only when multiple overrides are allowed and
                        // there is more than one track group; Integer.valueOf makes remove match
                        // the value, not the position. With indices [1, 3], clicking checked 3
                        // gives [1], and clicking checked 1 next removes the entry. Otherwise a
                        // checked item changes nothing, and an unchecked one replaces the list
                        // with just its own index.
                        if (isModifyingExistingOverride && isEnablingOverride) {
                            trackIndices.remove(Integer.valueOf(groupIndex));
                            if (trackIndices.isEmpty()) {
                                existingFilters.remove(null);
                            } else {
                                existingFilters.put(null, new CategoryFilter(null, trackIndices));
                            }
                        } else if (!isModifyingExistingOverride) {
                            existingFilters.put(null, new CategoryFilter(null, IntListUtils.of(groupIndex)));
                        }
                    }
                }
                // Refreshes the views after any of the three paths.
                trackView.updateViewStates();
                return;
            }
            case 11: {
                WallpaperCropperActivity activity = (WallpaperCropperActivity) o;
                // If activity.l is set, or lock-screen wallpaper cannot be set, the crop task
                // starts at once on the thread pool; otherwise a dialog of choices is shown first.
                if (activity.l) {
                    new CropperLoadTask(activity, activity, 1).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                } else if (DeviceUtil.canSetLockWallpaper()) {
                    AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(activity, 2132018075);
                    alertDialogBuilder.setTitle(2131954021);
                    // The option callback gets the value 2 and this listener.
                    DialogOptionListener someOtherInterface = new DialogOptionListener(2, this);

                    AlertParams params = alertDialogBuilder.params;
                    // The items come from a string-array resource and are set, with the callback,
                    // on the params before show is called.
                    params.items = params.context.getResources().getTextArray(2130903115);
                    params.onClickListener = someOtherInterface;
                    alertDialogBuilder.show();

                    Drawable drawable = alertDialogBuilder.background;
                    // Only a RoundedDrawable background gets the corner radius; any other
                    // background is left unchanged.
                    if (drawable instanceof RoundedDrawable) {
                        ((RoundedDrawable) drawable).setCornerRadius(activity.getResources().getDimension(2131167228));
                    }
                } else {
                    new CropperLoadTask(activity, activity, 1).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                }
                return;
            }
            case 12: {
                ((WallpaperListActivity) o).onBackPressed();
                return;
            }
            case 13: {
                Intent intent = new Intent();
                // Sends an open_wallpaper3d broadcast limited to this app's own package.
                intent.setAction("open_wallpaper3d");
                WallpaperTabActivity context = (WallpaperTabActivity) o;
                intent.setPackage(context.getPackageName());
                context.sendBroadcast(intent);
                return;
            }
            default: {
                // Any kind not listed above, including a negative one, lands here, and the target
                // must be a WeatherUnitHolder.
                WeatherUnitHolder holder = (WeatherUnitHolder) o;
                CheckedTextView checkedTextView = holder.unitCheckBox;
                // Flips the check and maps it to a unit: checked saves C and unchecked saves F, in
                // both the editor and the activity field. The editor is not committed here.
                checkedTextView.setChecked(!checkedTextView.isChecked());
                if (checkedTextView.isChecked()) {
                    holder.activity.prefEditor.putString("unit", "C");
                    holder.activity.unit = "C";
                    return;
                }
                holder.activity.prefEditor.putString("unit", "F");
                holder.activity.unit = "F";
                return;
            }
        }
    }
}
