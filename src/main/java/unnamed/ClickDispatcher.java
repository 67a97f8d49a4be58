/*
 * Routes a click to one of many unrelated screen actions. The kind given at construction picks a
 * branch of the switch in onClick, and that branch casts target to the type it expects, so a kind
 * paired with the wrong target fails with ClassCastException only when the view is clicked.
 * Branches use the target's own fields and helpers to start activities, show dialogs or bottom
 * sheets through a fragment manager, toggle view state, or finish the screen. The dispatcher keeps
 * no state beyond its two final fields, and any change a click makes is stored in the target.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.media3.ui.PlayerControlView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import com.android.wallpaper.picker.WallpaperRecommendSectionView;
import com.example.search.SearchActivity;
import com.iconlib.edit.studio.HomeActivity;
import com.iconlib.edit.studio.MainActivity;
import com.iconlib.edit.studio.bean.ColorInfo;
import com.iconlib.edit.studio.bean.IconConfig;
import com.welrovan.select.activities.SelectAppsActivity;
import com.welrovan.theme.store.KKStoreTabHostActivity;
import com.welrovan.theme.store.ThemeSearchMainActivity;
import com.welrovan.theme.store.view.LiveWallpaperFeedView;
import com.welrovan.theme.store.view.ThemeFeedView;
import com.welrovan.theme.widget.model.WidgetApplyInfo;
import com.welrovan.theme.widget.model.WidgetEntry;
import com.welrovan.theme.widget.preview.WidgetPreviewActivity;
import com.midelor.launcherguide.HomeReset;
import com.belnofen.s20.launcher.ABCPrimeFeaturesPrefActivity;
import com.belnofen.s20.launcher.PrimeSubsectionActivity;
import com.belnofen.s20.launcher.folder.FolderSuperConfigActivity;
import com.belnofen.s20.launcher.guide.SetDefaultLauncherActivity;
import com.belnofen.s20.launcher.setting.data.SettingData;
import com.belnofen.s20.notificationtoolbar.NotificationToolbarMoreActivity;
import com.belnofen.s20.slidingmenu.custom.SidebarEditActivity;
import com.belnofen.s20.slidingmenu.lib.SidebarLayoutCustom;
import com.belnofen.s20.widget.ParallaxWallpaperDisplayWidgetView;
import com.belnofen.s20.widget.clock.ClockSettingActivity;
import com.belnofen.s20.widget.flip.FlipWidgetConfigBottomSheet;
import com.parallax.compat.ParallaxWallpaperActivity;

import java.util.ArrayList;
import java.util.Iterator;

import lib.apps.AppEntry;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Picks the branch in onClick: the values 0 to 28 each have a case, and every other value,
     * negatives included, goes to the default branch.
     */
    public final int kind;
    /**
     * Cast inside the chosen branch, so its runtime type must match what that kind expects;
     * nothing checks it at construction.
     */
    public final Object target;

    public ClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            // Hands the click to the activity's static upgrade handler, passing the activity as
            // the argument.
            case 0 -> ABCPrimeFeaturesPrefActivity.onUpgradeClick((ABCPrimeFeaturesPrefActivity) target);
            // The click only acts as a back press.
            case 1 -> {
                Activity activity = (Activity) target;
                activity.onBackPressed();
            }
            case 2 -> {
                ClearTextDelegate delegate = (ClearTextDelegate) target;
                EditText editText = delegate.editText;
                // A null editText makes the click do nothing, not even refresh the icon; a null
                // Editable only skips the clear, and the icon state is still refreshed.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    delegate.refreshIconState();
                }
            }
            case 3 -> {
                ClockSettingActivity activity2 = (ClockSettingActivity) target;
                boolean adaptColor = activity2.adaptWallpaperColor;
                // The wallpaper-colour preference is written with commit, which saves
                // synchronously, before any theme decision, so it is kept even when no theme is
                // applied.
                PrefUtils.getPrefs(activity2).edit().putBoolean("clock_color_adapter_wallpaper", adaptColor).commit();
                // Request type 101 applies the theme and broadcasts only when a widget id is set,
                // with -1 meaning none; for example, 101 with id -1 saves just the preference and
                // finishes. Any other type always applies and broadcasts, without the drop-widget
                // extra.
                if (activity2.requestType == 101) {
                    if (activity2.widgetId != -1) {
                        SettingData.setWidgetClockThemeKey(activity2, activity2.themeKey);
                        activity2.themeApplied = true;
                        Intent intent = new Intent("action_clock_view_update");
                        intent.putExtra("extra_is_drop_widget", activity2.isDropWidget);
                        // setPackage limits the update broadcast to receivers in that one package.
                        intent.setPackage("com.belnofen.s20.launcher");
                        activity2.sendBroadcast(intent);
                    }
                } else {
                    SettingData.setWidgetClockThemeKey(activity2, activity2.themeKey);
                    activity2.themeApplied = true;
                    activity2.sendBroadcast(new Intent("action_clock_view_update").setPackage("com.belnofen.s20.launcher"));
                }
                // Finishing happens on every path of this branch.
                activity2.finish();
            }
            case 4 -> {
                ColorPickerFragment fragment = (ColorPickerFragment) target;
                FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                // getClass() here acts as a null check: a null manager throws NullPointerException
                // before any dialog is built. The same idiom recurs in later branches.
                parentFragmentManager.getClass();
                ColorInfo colorInfo = fragment.getColorInfo();
                // The dialog is set to mode 1, starts from the fragment's current colour, and
                // reports back through a callback built on this fragment.
                LambdaDispatcher callback = new LambdaDispatcher(1, fragment);
                ColorSelectDialog dialog = new ColorSelectDialog();
                dialog.mode = 1;
                dialog.initialColor = colorInfo;
                dialog.callback = callback;
                dialog.show(parentFragmentManager, "ColorSelectFragment");
            }
            case 5 -> {
                ThemeWallpaperFragment themeWallpaperFragment = (ThemeWallpaperFragment) target;
                FragmentManager supportFragmentManager = themeWallpaperFragment.getActivity().getSupportFragmentManager();
                WallpaperRecommendSectionView recommendSectionView = themeWallpaperFragment.recommendView;
                // Throws at once if the fragment has no recommend view, rather than handing a null
                // section view to the sheet.
                recommendSectionView.getClass();
                WallpaperRecommendSheet sheet = new WallpaperRecommendSheet();
                sheet.sectionView = recommendSectionView;
                sheet.show(supportFragmentManager, "WallpaperRecommendBottomSheetFragment");
            }
            case 6 -> ((ClickActionTarget) target).performAction();
            case 7 -> {
                FlipWidgetConfigBottomSheet flipWidgetConfigBottomSheet = ((FlipWidgetSheetHolder) target).sheet;
                // Opens the widget container with the sheet's own widgets model, then switches the
                // sheet to its edit-widget tab.
                FlipWidgetConfigBottomSheet.openWidgetContainer(flipWidgetConfigBottomSheet, FlipWidgetConfigBottomSheet.getWidgetsModel(flipWidgetConfigBottomSheet));
                FlipWidgetConfigBottomSheet.openEditWidgetTab(flipWidgetConfigBottomSheet);
            }
            case 8 -> FolderSuperConfigActivity.onSaveClick((FolderSuperConfigActivity) target);
            case 9 -> {
                HomeActivity homeActivity = (HomeActivity) target;
                // Starts the editor with a blank config, sending only its title under the extra
                // key config.
                IconConfig iconConfig = new IconConfig("", null, null, null, null, 30, null);
                Intent intent2 = new Intent(homeActivity, MainActivity.class);
                intent2.putExtra("config", iconConfig.getTitle());
                homeActivity.startActivity(intent2);
            }
            case 10 -> {
                IconEditEntry entry = (IconEditEntry) target;
                // The icon edit sheet opens only when the entry's status passes
                // StatusChecks.isReady; otherwise the click is ignored. The entry's activity must
                // be an AppCompatActivity for the fragment manager lookup.
                if (StatusChecks.isReady(entry.status)) {
                    ThemeWallpaperFragment.showIconEditSheet(((AppCompatActivity) entry.activity).getSupportFragmentManager(), 0, entry.payload);
                }
            }
            // Opens the store tab host on its live wallpaper tab; branch 25 does the same for the
            // theme feed with the THEME tab.
            case 11 -> KKStoreTabHostActivity.startWithTab(((LiveWallpaperFeedView) target).getContext(), "LIVE_WALLPAPER", 0, false);
            case 12 -> {
                IconSettingsFragment iconSettingsFragment = (IconSettingsFragment) target;
                FragmentManager parentFragmentManager2 = iconSettingsFragment.getParentFragmentManager();
                parentFragmentManager2.getClass();
                // The chooser gets a listener built on this settings fragment before it is shown.
                MultiActionCallback multiActionCallback = new MultiActionCallback(10, iconSettingsFragment);
                IconPackFragment iconPackFragment = new IconPackFragment();
                iconPackFragment.listener = multiActionCallback;
                iconPackFragment.show(parentFragmentManager2, "IconPackSelectFragment");
            }
            case 13 -> {
                com.videoclip.MainActivity mainActivity = (com.videoclip.MainActivity) target;
                int requestCode = com.videoclip.MainActivity.sRequestCode;
                mainActivity.openPicker(1001);
            }
            case 14 -> {
                NotificationToolbarMoreActivity notificationToolbarMoreActivity = (NotificationToolbarMoreActivity) target;
                // Finishes the Activity held in the target's activity field, rather than calling
                // finish on the target itself.
                notificationToolbarMoreActivity.activity.finish();
            }
            case 15 -> {
                ParallaxWallpaperDisplayWidgetView parallaxWallpaperDisplayWidgetView = (ParallaxWallpaperDisplayWidgetView) target;
                Context context = parallaxWallpaperDisplayWidgetView.getContext();
                Intent intent3 = new Intent();
                intent3.setComponent(new ComponentName(context, ParallaxWallpaperActivity.class));
                // A new task is needed because a view's context is not
                // guaranteed to be an Activity.
                intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    // A failed start, for example when no activity matches, is swallowed and the
                    // click has no visible effect.
                    context.startActivity(intent3);
                } catch (Exception unused) {
                }
            }
            case 16 -> {
                TextInputLayout passwordToggleDelegate = (TextInputLayout) target;
                TextView textView = passwordToggleDelegate.getEditText();
                if (textView != null) {
                    // Changing the transformation method moves the cursor, so the selection end is
                    // read first and put back afterwards; a negative value means there is no
                    // selection and skips the restore.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordToggleDelegate.getEditText();
                    boolean isPassword = textView2 != null && (textView2.getTransformationMethod() instanceof PasswordTransformationMethod);
                    TextView textView3 = passwordToggleDelegate.getEditText();
                    // A masked field is shown as plain text and any other field is masked, so each
                    // click flips the state.
                    if (isPassword) {
                        textView3.setTransformationMethod(null);
                    } else {
                        textView3.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        passwordToggleDelegate.getEditText().setSelection(selectionEnd);
                    }
                    // Refreshes the end icon so it matches the new masked or plain state.
                    passwordToggleDelegate.refreshEndIconDrawableState();
                }
            }
            case 17 -> {
                PlayerControlView playerControlView = (PlayerControlView) target;
                // Flips the view's fullscreen state by passing its negation to updateIsFullscreen.
                playerControlView.updateIsFullscreen(!PlayerControlAccess.isFullscreen(playerControlView));
            }
            case 18 -> {
                SettingsRowHolder holder = (SettingsRowHolder) target;
                PlayerControlView playerControlView2 = holder.controlView;
                // Row 0 opens the playback speed list and row 1 the audio track list, both
                // anchored to the settings button; any other position, including -1 for a row no
                // longer bound, dismisses the settings window.
                int bindingAdapterPosition = holder.getBindingAdapterPosition();
                View view2 = PlayerControlAccess.settingsButton(playerControlView2);
                if (bindingAdapterPosition == 0) {
                    RecyclerView.Adapter settingsAdapter = PlayerControlAccess.playbackSpeedAdapter(playerControlView2);
                    view2.getClass();
                    PlayerControlAccess.displaySettingsWindow(playerControlView2, settingsAdapter, view2);
                } else if (bindingAdapterPosition == 1) {
                    RecyclerView.Adapter subAdapter = PlayerControlAccess.audioTrackSelectionAdapter(playerControlView2);
                    view2.getClass();
                    PlayerControlAccess.displaySettingsWindow(playerControlView2, subAdapter, view2);
                } else {
                    PlayerControlAccess.settingsWindow(playerControlView2).dismiss();
                }
            }
            case 19 -> {
                ControlsAnimator animator = (ControlsAnimator) target;
                // The controls timeout is reset on every click; only the two listed view ids also
                // start the show or hide animator, and any other id just resets the timeout.
                animator.resetTimeout();
                if (v.getId() == 2131362688) {
                    animator.showAnimator.start();
                } else if (v.getId() == 2131362687) {
                    animator.hideAnimator.start();
                }
            }
            case 20 -> {
                PrimeSubsectionActivity primeSubsectionActivity = (PrimeSubsectionActivity) target;
                int section = PrimeSubsectionActivity.sSection;
                primeSubsectionActivity.finish();
            }
            case 21 -> {
                SearchActivity searchActivity = (SearchActivity) target;
                searchActivity.binding.searchInput.setText("");
                // Clearing the query brings back the hint and history and hides the results.
                searchActivity.binding.hintView.setVisibility(View.VISIBLE);
                searchActivity.binding.historyView.setVisibility(View.VISIBLE);
                searchActivity.binding.resultView.setVisibility(View.GONE);
            }
            case 22 -> {
                SelectAppsActivity selectAppsActivity = (SelectAppsActivity) target;
                // Acts only in select mode with a non-null static app list; otherwise the click
                // does nothing.
                if (selectAppsActivity.isSelectMode) {
                    ArrayList apps = SelectAppsActivity.sApps;
                    if (apps != null) {
                        Intent intent4 = new Intent();
                        ArrayList arrayList = new ArrayList();
                        Iterator it = apps.iterator();
                        while (it.hasNext()) {
                            Object next = it.next();
                            // A null element in the list throws here.
                            next.getClass();
                            AppEntry appEntry = (AppEntry) next;
                            // Only selected entries that have a component name are returned.
                            if (appEntry.selected) {
                                ComponentName componentName = appEntry.componentName;
                                if (componentName != null) {
                                    arrayList.add(componentName);
                                }
                            }
                        }
                        // For example, five apps with three selected, one of them lacking a
                        // component name, give a size of 2; with minSelectCount 3 the toast
                        // appears, and with 2 the result is sent.
                        int size = arrayList.size();
                        int minCount = selectAppsActivity.minSelectCount;
                        // With too few selections, a short toast is shown and the screen stays
                        // open. Otherwise RESULT_OK is returned with the list and the
                        // activity finishes.
                        if (size < minCount) {
                            Toast.makeText(selectAppsActivity, "Please select at least " + minCount + " apps", Toast.LENGTH_SHORT).show();
                        } else {
                            intent4.putExtra("extra_selected", arrayList);
                            selectAppsActivity.setResult(Activity.RESULT_OK, intent4);
                            selectAppsActivity.finish();
                        }
                    }
                }
            }
            case 23 -> {
                SetDefaultLauncherActivity setDefaultLauncherActivity = (SetDefaultLauncherActivity) target;
                // Home settings are reset before the guide activity finishes.
                HomeReset.reset(setDefaultLauncherActivity);
                setDefaultLauncherActivity.finish();
            }
            case 24 -> {
                SidebarLayoutCustom sidebarLayoutCustom = (SidebarLayoutCustom) target;
                Context context2 = sidebarLayoutCustom.getContext();
                Intent intent5 = new Intent(context2, SidebarEditActivity.class);
                // The sidebar editor is always opened with isDark set to false.
                intent5.putExtra("isDark", false);
                context2.startActivity(intent5);
            }
            case 25 -> KKStoreTabHostActivity.startWithTab(((ThemeFeedView) target).getContext(), "THEME", 0, false);
            case 26 -> {
                ThemeSearchMainActivity themeSearchMainActivity = (ThemeSearchMainActivity) target;
                CharSequence text = themeSearchMainActivity.getBinding().searchInput.getText();
                // A click on a filled query clears it and swaps the results for suggestions, and a
                // click on an empty query closes the screen; for example, with abc typed, two
                // clicks are needed to leave.
                if (text.length() > 0) {
                    themeSearchMainActivity.getBinding().searchInput.setText("");
                    themeSearchMainActivity.getBinding().resultView.setVisibility(View.GONE);
                    themeSearchMainActivity.getBinding().suggestView.setVisibility(View.VISIBLE);
                } else {
                    themeSearchMainActivity.finish();
                }
            }
            case 27 -> {
                ThemeLikePage page = (ThemeLikePage) target;
                // Branches on the old liked value, which is flipped only after the icon, the
                // stored records and the count are updated. For example, a liked item with count 7
                // has its record removed, its count drops to 6, liked becomes false and the label
                // shows 6.
                if (page.getItem().liked) {
                    page.getBinding().likeIcon.setImageResource(2131231989);
                    LikeRecords.remove(page.getContext(), page.getItem());
                    LikeRecords.setLiked(page.getContext(), page.getItem().id, false);
                    page.getItem().likeCount--;
                } else {
                    page.getBinding().likeIcon.setImageResource(2131231990);
                    LikeRecords.add(page.getContext(), page.getItem());
                    LikeRecords.setLiked(page.getContext(), page.getItem().id, true);
                    page.getItem().likeCount++;
                }
                page.getItem().liked = !page.getItem().liked;
                page.getBinding().likeCountView.setText(String.valueOf(page.getItem().likeCount));
            }
            case 28 -> {
                WidgetPreviewActivity widgetPreviewActivity = (WidgetPreviewActivity) target;
                WidgetPreviewViewModel viewModel = widgetPreviewActivity.viewModel;
                // With a view model but no widget entry, nothing is logged or posted, yet the
                // toast still shows and the activity finishes.
                if (viewModel != null) {
                    WidgetEntry widgetEntry = viewModel.entry;
                    if (widgetEntry != null) {
                        WidgetApplyEvents.Channel channel = WidgetApplyEvents.channel;
                        WidgetApplyInfo applyInfo = WidgetEntryMapper.toApplyInfo(widgetEntry);
                        LogHelper logHelper = Analytics.logHelper;
                        logHelper.getClass();
                        // The widget type and name are logged before the apply info is posted on
                        // the channel.
                        LogHelper.log(new Object[]{applyInfo.widgetType, applyInfo.widgetName});
                        WidgetApplyEvents.channel.post(applyInfo);
                    }
                    Toast.makeText(widgetPreviewActivity, 2131954075, Toast.LENGTH_SHORT).show();
                    widgetPreviewActivity.finish();
                    return;
                }
                // A null viewModel goes to NullChecks.throwUninitialized; the throw null after it
                // ends the branch in any case.
                NullChecks.throwUninitialized("viewModel");
                throw null;
            }
            // Every kind outside 0 to 28 lands here, with the target cast to the handler type and
            // the clicked view passed along.
            default -> ads_mobile_sdk.gu.a((ads_mobile_sdk.gu) target, v);
        }
    }
}
