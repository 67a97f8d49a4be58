/*
 * Builds and drives a theme customization screen made of section controllers. onCreateView gets
 * three view models scoped to the activity and picks candidate sections from resource flags and
 * FeatureFlags. It filters them into allSections, binds each one to the inflated views and sizes
 * the collapsing preview header from the screen width. showWallpaperDialog opens a set-wallpaper
 * dialog when a recommended wallpaper is selected; otherwise it calls applyCustomizations, which
 * pushes each section's selections to managers, preferences, a content provider and a
 * package-local broadcast. allSections and savedState carry state across view recreation:
 * onDestroyView fills savedState and releases the sections, the next onCreateView uses it once,
 * and onSaveInstanceState merges it. onActivityResult takes an online wallpaper picked under
 * request 1001.
 */
package unnamed;

import com.belnofen.s20.launcher.R;
import android.app.Activity;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toolbar;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.RecyclerView;

import com.android.customization.model.color.ColorOptionProvider;
import com.android.customization.model.color.ColorSection;
import com.android.customization.model.decorator.IconMarkBean;
import com.android.customization.model.iconpack.IconPack2Option;
import com.android.customization.model.stroke.IconStrokeOption;
import com.android.wallpaper.model.NetworkWallpaperInfo;
import com.android.wallpaper.picker.WallpaperRecommendSectionView;
import com.android.wallpaper.picker.WallpaperRecommendSimpleSectionView;
import com.android.wallpaper.picker.WallpaperSectionView;
import com.android.wallpaper.util.WallpaperColorWrap;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lib.request.Request;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * The toolbar and titleView fields set in onCreateView, and the menu click callback, come from
 * ToolbarFragment.
 */
public class ThemeWallpaperFragment extends ToolbarFragment {

    /**
     * Raw list of section controllers of mixed types. Every forEach consumer in this class walks
     * it. onCreateView clears and refills it, and onDestroyView empties it after saving state.
     */
    public final ArrayList allSections = new ArrayList<>();
    /**
     * Read by showWallpaperDialog and onActivityResult; when it is null, both skip all wallpaper
     * handling.
     */
    public RecommendWallpaperSection circleWallpaperSection;
    /**
     * Added as an app bar offset listener when extra wallpaper scale is off; onDestroyView may
     * copy its wallpaperColors to a static.
     */
    public WallpaperSectionController wallpaperSection;
    /**
     * applyCustomizations reads the name of the first entry in its selectedOptions.
     */
    public IconPackLoader iconPackSection;
    /**
     * Provides both the stroke option that is serialized to JSON and the selected settings applied
     * through IconSettingsManager.
     */
    public SettingsController iconSection;
    public WallpaperRecommendSectionView recommendView;
    public WallpaperRecommendSimpleSectionView simpleRecommendView;
    public NestedScrollView scrollView;
    public WallpaperSectionView wallpaperSectionView = null;
    /**
     * Bundle filled in onDestroyView. onCreateView reads it once and then nulls it, and
     * onSaveInstanceState merges it when it is still set.
     */
    public Bundle savedState;
    /**
     * When false, onDestroyView keeps the wallpaper section's colors in
     * WallpaperColorWrap.sLastColors.
     */
    public boolean sectionsLoaded;
    /**
     * Its colorOptions are applied only when iconPackOption is null.
     */
    public ColorSection colorSection;
    public ShapeSection shapeSection;
    /**
     * Its selectedOptions go to IconOptionManager in applyCustomizations, together with
     * shapeSection's, and only when both are set.
     */
    public FragmentHost iconStrokeSection;
    /**
     * When set, its pickerState is applied in place of the color options.
     */
    public IconPackSectionPresenter iconPackOption;

    /**
     * Show Dialog Edit Icon
     */
    public static void showIconEditSheet(FragmentManager host, int typeEdit, OnIconEditListener listener) {
        IconEditBottomSheet editIconBottomSheet = new IconEditBottomSheet();
        editIconBottomSheet.type = 0;
        editIconBottomSheet.show(host, "IconEditBottomSheet");
        editIconBottomSheet.type = typeEdit;
        editIconBottomSheet.listener = listener;
    }

    @Override
    public final void loadWallpaperSettingsArgs() {
        Intent intent = getActivity().getIntent();
        if (intent != null) {
            if (intent.hasExtra(":settings:fragment_args_key")) {
                allSections.forEach(new SectionArgsConsumer(2));
            }
        }
    }

    /**
     * Apply all option style & wallpaper
     */
    public final void applyCustomizations() {
        // With no context, nothing is applied at all. Otherwise the steps run in a fixed order:
        // shape and stroke, stroke JSON, icon pack, color applier setup, icon settings, and last
        // either the custom icon pack or the color options.
        Context context = getContext();
        if (context != null) {
            // Runs only when config_enableShape is true and both the stroke and shape sections
            // exist. Each manager has its preview flag cleared just before its apply call.
            if (context.getResources().getBoolean(R.bool.config_enableShape) && iconStrokeSection != null && shapeSection != null) {
                IconOptionManager instance = IconOptionManager.getInstance(context);
                instance.preview = false;
                instance.apply(iconStrokeSection.selectedOptions, new SimpleCallback(8));
                ShapeOptionManager instance2 = ShapeOptionManager.getInstance(context);
                instance2.preview = false;
                instance2.apply(shapeSection.selectedOptions, new SpanOwner(7));
            }
            if (iconSection != null) {
                // Apply Icon Option
                IconStrokeManager instance = IconStrokeManager.getInstance(context);
                instance.preview = false;
                IconStrokeOption iconStrokeOption = iconSection.strokeOption;
                IconStrokeRepository mIconStrokeRepository = instance.repository;
                // The whole IconStrokeOption is stored as a Gson JSON string in the "name" column.
                // preview was set false two lines above, so the row key always resolves to
                // "icon_stroke_name" here.
                String iconStrokeValue = new Gson().toJson(iconStrokeOption);
                boolean previewIcon = instance.preview;
                ContentValues values = new ContentValues();
                values.put("name", iconStrokeValue);
                // The update goes to the repository's content resolver with no selection, so the
                // provider chooses the row from the built URI alone.
                mIconStrokeRepository.context.getContentResolver().update(
                        mIconStrokeRepository.uriBuilder.build(previewIcon
                                ? "icon_stroke_name_preview"
                                : "icon_stroke_name"), values, null, null
                );
            }
            // Apply Icon Pack
            if (iconPackSection != null && !iconPackSection.selectedOptions.isEmpty()) {
                String packOption = ((IconPack2Option) iconPackSection.selectedOptions.get(0)).name;
                // Both branches clear "theme_icon_pack_preview"; they differ only in the value
                // written to "theme_icon_pack".
                if (TextUtils.equals(packOption, "Default")) {
                    PrefUtils.getPrefs(context).edit().putString("theme_icon_pack_preview", "").putString("theme_icon_pack", packOption).apply();
                } else {
                    PrefUtils.getPrefs(context).edit().putString("theme_icon_pack_preview", "").putString("theme_icon_pack", "").apply();
                }
                // setPackage limits the broadcast to this app's own package, and the pack name
                // travels in "extra_icon_pack". The toast is shown right after sending, whatever
                // the receivers do.
                Intent intent = new Intent("apply_icon_pack");
                intent.setPackage(context.getPackageName());
                intent.putExtra("extra_icon_pack", packOption);
                context.sendBroadcast(intent);
                android.widget.Toast.makeText(context, "Apply success", android.widget.Toast.LENGTH_SHORT).show();
            }

            // Apply Colors
            Context context1 = getActivity();
                // The shared applier is created lazily, only on first use, from the application
                // context, so it does not keep a reference to the activity.
                if (ColorOptionApplier.sInstance == null) {
                    Context applicationContext = context1.getApplicationContext();
                    ColorOptionApplier.sInstance = new ColorOptionApplier(
                        applicationContext,
                        new ColorOptionProvider(applicationContext, applicationContext.getPackageName()),
                        applicationContext.getContentResolver()
                    );
                }
                ColorOptionApplier instance4 = ColorOptionApplier.sInstance;
                instance4.preview = false;
                // Icon settings are applied with the same context as the earlier steps, after the
                // stroke JSON has been written.
                if (iconSection != null) {
                    IconSettingsManager instance5 = IconSettingsManager.getInstance(context);
                    instance5.preview = false;
                    instance5.apply(iconSection.selectedSettings, new SimpleCallback(9));
                }
                // Apply Custom Icon Theme Pack
                if (iconPackOption != null) {
                    IconPackManager iconPackManager = IconPackManager.getInstance(context);
                    iconPackManager.preview = false;

                    // pickerState is wrapped in a new single-element ArrayList because apply takes
                    // a list of options.
                    iconPackManager.apply(new ArrayList<>(java.util.Collections.singletonList(iconPackOption.pickerState)), new PhotoRunnable(18, this));
                } else if (colorSection != null) { // Normal apply Color
                    ArrayList options = this.colorSection.colorOptions;
                    ResultSink resultSink = new ResultSink(17, this);

                    // The color options are handed to the applier's shared executor as a task. The
                    // result goes to ResultSink(17, this) rather than being returned here.
                    ColorOptionApplier.executor.submit(new TaskRunnable(instance4, options, resultSink, 1));
                }
        }
    }

    public final void showWallpaperDialog() {
        // The dialog is only offered when a recommended wallpaper is selected; otherwise the else
        // branch applies the other customizations straight away.
        RecommendWallpaperSection circleWallpaperSection = this.circleWallpaperSection;
        if (circleWallpaperSection != null && circleWallpaperSection.selectedWallpaper != null) {
            Injector injector = ThemeColors.getInjector();
            Context context = getActivity();
            AnalyticsTracker mTracker;
            // The lock on the injector makes concurrent callers create at most one tracker and all
            // read the same one.
            synchronized (injector) {
                if ((AnalyticsTracker) injector.analyticsTracker == null) {
                    Context applicationContext = context.getApplicationContext();
                    injector.analyticsTracker = AnalyticsTracker.getInstance(applicationContext);
                }
                mTracker = (AnalyticsTracker) injector.analyticsTracker;
            }
            KeyboardViewHolder keyboardViewHolder = injector.getKeyboardViewHolder(getActivity());
            ColorOptionStore colorOptionStore = new ColorOptionStore(mTracker, keyboardViewHolder);
            FragmentActivity activity = requireActivity();
            FragmentManager parentFragmentManager = getParentFragmentManager();
            ImmutableMap immutableMap = new ImmutableMap(
                    18,
                    this,
                    colorOptionStore
            );
            // Lock the orientation while the dialog is shown, keeping the previous one
            if (!((Optional) colorOptionStore.savedOrientation).isPresent()) {
                // The orientation is saved before it is locked, so the stored value is the one
                // from before the dialog. When a value is already present, both steps are skipped,
                // which keeps a second call from overwriting the original with the locked one.
                colorOptionStore.savedOrientation = Optional.of(activity.getRequestedOrientation());
                activity.setRequestedOrientation(14);
            }
            PhotoFrameData wallpaperSetCallback = new PhotoFrameData(colorOptionStore, immutableMap, activity);
            Injector checkerInjector = ThemeColors.getInjector();

            // The status checker is created lazily on the shared injector, only on first use.
            if ((SimpleCallback) checkerInjector.statusChecker == null) {
                checkerInjector.statusChecker = new SimpleCallback(12);
            }
            WallpaperManager bokeh = WallpaperManager.getInstance(activity);
            // WallpaperManager.getWallpaperInfo returns null for a static wallpaper, so a non-null
            // value means a live wallpaper service is set.
            WallpaperInfo systemInfo = bokeh.getWallpaperInfo();
            boolean isAnimatedWallpaperActive = systemInfo != null;
            boolean hasDeviceDefaultWallpaper = false;
            if (!isAnimatedWallpaperActive) {
                // For a static wallpaper, the code checks whether a system wallpaper file exists
                // (flag 1 is WallpaperManager.FLAG_SYSTEM). Only its existence matters, so the
                // descriptor is closed at once so the file handle is not leaked.
                ParcelFileDescriptor pfd = ThemeColors.getInjector().getWallpaperManagerCompat(activity).getWallpaperFile(1);
                hasDeviceDefaultWallpaper = pfd != null;
                if (pfd != null) {
                    try {
                        pfd.close();
                    } catch (IOException e) {
                        Log.e("DefaultWallpaperStatusChecker", "Unable to close system wallpaper ParcelFileDescriptor", e);
                    }
                }
            }
            // Worked cases: a live wallpaper gives true, false and disables the options. A static
            // wallpaper with no file gives false, true and also disables them. Only a static
            // wallpaper with a file keeps the dialog's options enabled.
            boolean shouldShowWarning = !(isAnimatedWallpaperActive || hasDeviceDefaultWallpaper);
            ThemePresenter dialog = new ThemePresenter();
            dialog.titleRes = R.string.set_wallpaper_title;
            dialog.listener = wallpaperSetCallback;
            if (isAnimatedWallpaperActive || shouldShowWarning) {
                dialog.optionsEnabled = false;
                dialog.refreshOptions();
            }
            // The dialog is shown on the parent fragment manager; wallpaperSetCallback receives
            // its choice and can restore the saved orientation.
            dialog.show(parentFragmentManager, "set_wallpaper_dialog");
        } else {
            applyCustomizations();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1001 with RESULT_OK and a non-null Intent is handled.
        if (requestCode != 1001 || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        // Only the download URL is required; the preview URL may be null and is still stored as
        // the thumbnail.
        String wallpaperDownloadUrl = data.getStringExtra("extra_wallpaper_download_url");
        String wallpaperPreviewUrl = data.getStringExtra("extra_wallpaper_preview_url");
        if (wallpaperDownloadUrl == null || circleWallpaperSection == null) {
            return;
        }
        LogHelper logger = Analytics.logger;
        logger.log("WallpaperPicker");
        LogHelper.log();
        RecommendWallpaperSection circleWallpaperSection = this.circleWallpaperSection;
        logger.log("WallpaperOnline");
        LogHelper.log();
        ArrayList arrayList = circleWallpaperSection.items;
        // Slot 0 is replaced only when the list is not empty and its first item is not type 3. The
        // new item uses type 2, and both URLs are persisted in "wallpaper_recommend_selected" so
        // the choice outlives this view.
        if (!arrayList.isEmpty() && ((RecommendWallpaperItem) arrayList.get(0)).type != 3) {
            arrayList.set(0, new RecommendWallpaperItem(2, 0, -1, wallpaperPreviewUrl, wallpaperDownloadUrl));
            circleWallpaperSection.context.getSharedPreferences("wallpaper_recommend_selected", 0).edit()
                    .putString("network_wallpaper_thumb", wallpaperPreviewUrl)
                    .putString("network_wallpaper_download", wallpaperDownloadUrl)
                    .apply();
            circleWallpaperSection.selectedIndex = 0;
            RecyclerView.Adapter adapter = circleWallpaperSection.adapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        // Applying does not depend on the slot replacement. With a type-3 first item, the list is
        // left alone but the wallpaper is still applied when a callback is set.
        if (circleWallpaperSection.callback == null) {
            return;
        }
        // The download URL, not the preview, becomes the NetworkWallpaperInfo URI that is applied.
        Uri wallpaperUri = Uri.parse(wallpaperDownloadUrl);
        circleWallpaperSection.selectedWallpaper = new NetworkWallpaperInfo(wallpaperUri);
        logger.log("WallpaperOnline");
        LogHelper.log();
        circleWallpaperSection.applyWallpaper(circleWallpaperSection.selectedWallpaper);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        float scale;
        // The view is inflated without attaching it to the parent. The container's children are
        // then replaced by design_layout.
        View inflate = inflater.inflate(R.layout.theme_wallpaper_fragment, container, false);
        ViewGroup viewGroup = inflate.findViewById(R.id.container);
        if (viewGroup != null) {
            viewGroup.removeAllViews();
        }
        LayoutInflater.from(inflate.getContext()).inflate(R.layout.design_layout, viewGroup);

        // Title
        this.toolbar = inflate.findViewById(R.id.action_toolbar);
        this.titleView = this.toolbar.findViewById(R.id.title_toolbar);
        // Both the toolbar background and the status bar are made transparent.
        this.toolbar.setBackgroundResource(android.R.color.transparent);
        getActivity().getWindow().setStatusBarColor(getActivity().getResources().getColor(android.R.color.transparent));
        CharSequence title;
        // The title comes from the "ToolbarFragment.title" argument, falling back to themes_title.
        // An empty result leaves the toolbar and the activity title unchanged.
        if (getArguments() != null) {
            title = getArguments().getCharSequence("ToolbarFragment.title", getString(R.string.themes_title));
        } else {
            title = getString(R.string.themes_title);
        }
        if (!TextUtils.isEmpty(title)) {
            Toolbar toolbar = this.toolbar;
            if (toolbar != null) {
                // When a custom title view exists, the toolbar's own title is set to null so the
                // text is not shown twice.
                if (this.titleView != null) {
                    toolbar.setTitle(null);
                    this.titleView.setText(title);
                } else {
                    toolbar.setTitle(title);
                }
                if (getActivity() != null) {
                    getActivity().setTitle(title);
                }
            }
        }
        this.toolbar.inflateMenu(R.menu.toolbar_menu);
        this.toolbar.setOnMenuItemClickListener(this);
        // Assumes the action_apply menu item has an action view; its click goes to
        // ViewActionListener(5, this).
        this.toolbar.getMenu().findItem(R.id.action_apply).getActionView().setOnClickListener(new ViewActionListener(5, this));

        // List sections
        ViewGroup sectionContainer = inflate.findViewById(R.id.section_container);
        sectionContainer.setOnApplyWindowInsetsListener(new InsetsListener(1));
        this.scrollView = inflate.findViewById(R.id.theme_scrollview);
        // The cast requires section_container to be a LinearLayout whenever config_themeDivider is
        // true.
        if (getActivity().getResources().getBoolean(R.bool.config_themeDivider)) {
            LinearLayout linearLayout2 = (LinearLayout) sectionContainer;
            Resources resources = getResources();
            linearLayout2.setDividerDrawable(resources.getDrawable(R.drawable.theme_divider, null));
            View cardContainer = inflate.findViewById(R.id.container);
            if (cardContainer instanceof CardView) {
                ((CardView) cardContainer).setCardBackgroundColor(-789506);
            }
        }

        // The bundle from onDestroyView wins over savedInstanceState and is nulled so it is used
        // only once. Example: a view recreated from the back stack gets its scroll position and
        // section state from savedState.
        Bundle allSectionState = this.savedState;
        if (allSectionState != null) {
            this.savedState = null;
        } else {
            allSectionState = savedInstanceState;
        }
        View recommendContainer = inflate.findViewById(R.id.container);
        if (recommendContainer != null) {
            // INVISIBLE hides the container while keeping its layout space.
            recommendContainer.setVisibility(View.INVISIBLE);
        }
        // Sections from an earlier view are released and cleared before the rebuild, so a second
        // onCreateView does not bind duplicates.
        this.allSections.forEach(new SectionReleaser());
        allSections.clear();

        // Providers built on the activity's store share these view models with the activity and
        // other fragments. They also survive recreation of this fragment's view.
        ViewModelStore viewModelStore = getActivity().getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = getActivity().getDefaultViewModelProviderFactory();
        CreationExtras orderedRegistry = getActivity().getDefaultViewModelCreationExtras();
        ViewModelProvider photoFrameData = new ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, orderedRegistry);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(SharedDataViewModel.class);
        String canonicalName = viewModelClass.getQualifiedName();

        if (canonicalName == null) {
            ExceptionUtils.illegalArgument("Local and anonymous classes can not be ViewModels");
            return null;
        }
        // The key repeats ViewModelProvider's default-key format, so this returns the same
        // instance as a plain get(Class) on that store. A class with no qualified name is
        // reported, and a null view is returned.
        SharedDataViewModel sharedData = (SharedDataViewModel) photoFrameData.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName, JvmClassMappingKt.getJavaClass(viewModelClass));
        ViewModelProvider viewModelProvider = new ViewModelProvider(getActivity().getViewModelStore(), getActivity().getDefaultViewModelProviderFactory(), getActivity().getDefaultViewModelCreationExtras());
        KClass clazz = Reflection.getOrCreateKotlinClass(BaseViewModel.class);
        String canonicalName1 = clazz.getQualifiedName();
        if (canonicalName1 == null) {
            ExceptionUtils.illegalArgument("Local and anonymous classes can not be ViewModels");
            return null;
        }
        BaseViewModel baseViewModel = (BaseViewModel) viewModelProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName1, JvmClassMappingKt.getJavaClass(clazz));

        ViewModelStore viewModelStore2 = getActivity().getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory2 = getActivity().getDefaultViewModelProviderFactory();
        CreationExtras orderedRegistry2 = getActivity().getDefaultViewModelCreationExtras();
        ViewModelProvider fragmentContainerView = new ViewModelProvider(viewModelStore2, defaultViewModelProviderFactory2, orderedRegistry2);
        KClass viewModelClass2 = Reflection.getOrCreateKotlinClass(IconMarkViewModel.class);
        String canonicalName3 = viewModelClass2.getQualifiedName();

        if (canonicalName3 == null) {
            ExceptionUtils.illegalArgument("Local and anonymous classes can not be ViewModels");
            return null;
        }
        IconMarkViewModel recyclerView = (IconMarkViewModel) fragmentContainerView.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName3, JvmClassMappingKt.getJavaClass(viewModelClass2));
        Injector injector = ThemeColors.getInjector();
        // The span owner is created lazily on the shared injector, only on first use.
        if ((SpanOwner) injector.spanOwner == null) {
            injector.spanOwner = new SpanOwner(11);
        }

        // Candidate sections go here first, and the order of insertion becomes the order of
        // allSections.
        ArrayList arrayList = new ArrayList();
        boolean config_themeSimple = getActivity().getResources().getBoolean(R.bool.config_themeSimple);
        FragmentActivity mActivity = getActivity();
        LifecycleOwner mLifecycleOwner = getViewLifecycleOwner();
        SectionNavigator wallpaperSectionHelper = (SectionNavigator) getActivity();
        // The wallpaper controller is always added first; only the icon section presenter can be
        // placed ahead of it.
        WallpaperSectionController wallpaperSectionController = new WallpaperSectionController(mActivity, mLifecycleOwner, sharedData, baseViewModel);

        // Add Wallpaper
        arrayList.add(wallpaperSectionController);
        RecommendWallpaperSection rectangleWallpaperSection = null;
        // The recommend section is built only with config_advancedThemeProps. In simple mode
        // without the feature flag it is not added here but after the color section, which moves
        // it lower.
        if (mActivity.getResources().getBoolean(R.bool.config_advancedThemeProps)) {
            rectangleWallpaperSection = new RecommendWallpaperSection(mActivity, sharedData, baseViewModel, wallpaperSectionController);
            if (!config_themeSimple || FeatureFlags.isEnabled(mActivity)) {
                arrayList.add(rectangleWallpaperSection);
            }
        }
        // Simple mode with the flag on gives color and icon style sections; simple mode without it
        // gives a simple theme and color section. Non-simple mode first initializes
        // ColorOptionStore.
        if (config_themeSimple) {
            if (FeatureFlags.isEnabled(mActivity)) {
                arrayList.add(new ColorSection(mActivity, sharedData, baseViewModel, mLifecycleOwner, allSectionState));
                arrayList.add(new IconStyleSection(mActivity, sharedData, baseViewModel));
            } else {
                arrayList.add(new SimpleThemeSection(mActivity, mLifecycleOwner, baseViewModel));
                arrayList.add(new ColorSection(mActivity, sharedData, baseViewModel, mLifecycleOwner, allSectionState));
                if (rectangleWallpaperSection != null) {
                    arrayList.add(rectangleWallpaperSection);
                }
            }
        } else {
            ColorOptionStore.init(mActivity);
            if (mActivity.getResources().getBoolean(R.bool.config_enableIconPacks)) {
                arrayList.add(new IconPackLoader(IconOptionManager.getInstance(mActivity), sharedData, baseViewModel));
            }
            if (mActivity.getResources().getBoolean(R.bool.config_enableIcons)) {
                IconPackSectionPresenter iconPackSectionPresenter = new IconPackSectionPresenter(mActivity, baseViewModel, rectangleWallpaperSection);
                // For three specific package names, the icon presenter is inserted at index 0,
                // ahead of the wallpaper controller.
                if (mActivity.getPackageName().equals("com.t.launcher.cool") || mActivity.getPackageName().equals("com.welrovan.os14.launcher") || mActivity.getPackageName().equals("com.super.launcher.galaxy.s.oneui")) {
                    arrayList.add(0, iconPackSectionPresenter);
                } else {
                    arrayList.add(iconPackSectionPresenter);
                }
            } else {
                arrayList.add(new ColorSection(mActivity, sharedData, baseViewModel, mLifecycleOwner, allSectionState));
                IconSettingsManager mInstance = IconSettingsManager.getInstance(mActivity);
                arrayList.add(new SettingsController(mInstance, baseViewModel));
                if (mActivity.getResources().getBoolean(R.bool.config_enableShape)) {
                    ShapeOptionManager mInstance2 = ShapeOptionManager.getInstance(mActivity);
                    // The adapter is built after every field is set and is given the section
                    // itself.
                    ShapeSection shape = new ShapeSection();
                    shape.options = new ArrayList<>();
                    shape.selectedOptions = new ArrayList<>();
                    shape.manager = mInstance2;
                    shape.activity = mActivity;
                    shape.appContext = mActivity.getApplicationContext();
                    shape.baseViewModel = baseViewModel;
                    shape.iconViewModel = recyclerView;
                    shape.lifecycleOwner = mLifecycleOwner;
                    shape.adapter = new ShapeOptionsAdapter(shape);
                    arrayList.add(shape);

                    IconOptionManager mIconStroke2 = IconOptionManager.getInstance(mActivity);
                    FragmentHost stroke = new FragmentHost();
                    stroke.options = new ArrayList<>();
                    stroke.selectedOptions = new ArrayList<>();
                    // The value 2 is overwritten a few lines below by the maxIconStandard integer
                    // resource, which is the limit that stays.
                    stroke.maxCount = 2;

                    stroke.manager = mIconStroke2;
                    stroke.activity = mActivity;
                    stroke.appContext = mActivity.getApplicationContext();
                    stroke.baseViewModel = baseViewModel;
                    stroke.iconViewModel = recyclerView;
                    stroke.lifecycleOwner = mLifecycleOwner;
                    stroke.maxCount = mActivity.getResources().getInteger(R.integer.maxIconStandard);
                    stroke.adapter = new IconOptionsAdapter(stroke);
                    arrayList.add(stroke);

                    IconOptionManager mIconStroke = IconOptionManager.getInstance(mActivity);
                    // The decor repository is a lazily created singleton built on the application
                    // context.
                    if (IconDecorRepository.sInstance == null) {
                        Context applicationContext = mActivity.getApplicationContext();
                        applicationContext.getString(R.string.themed_icon_label);
                        SettingsStore settingsStore = new SettingsStore(applicationContext, 2);
                        IconDecorRepository.sInstance = new IconDecorRepository(settingsStore);
                    }
                    IconDecorRepository decorRepository = IconDecorRepository.sInstance;
                    arrayList.add(new IconDecorSection(
                            mActivity,
                            mIconStroke,
                            decorRepository,
                            baseViewModel
                    ));
                }
            }
        }

        // Filter particular item
        this.allSections.addAll((List) arrayList.stream().filter(new SectionFilter(this)).collect(Collectors.toList()));

        // load editor icon themed_icon async
        TypeToken<IconMarkBean> token = new TypeToken<IconMarkBean>() {};
        // The anonymous TypeToken keeps the full IconMarkBean type for Gson at runtime. Results
        // arrive asynchronously through ThemedIconCallback into the IconMarkViewModel.
        Request.fetchData(getContext(), Injector.mLocalDatabase, "themed_icon", "themed_icon", new ThemedIconCallback(recyclerView), token.getType());
        // Sections are bound in list order, each one receiving the recommend container, the root
        // view and the section container.
        allSections.forEach(new SectionViewBinder(this, recommendContainer, inflate, sectionContainer));

        // Posting defers the restore of the chosen state bundle until the scroll view runs its
        // queued work after being attached.
        this.scrollView.post(new ImageReadyRunnable(12, this, allSectionState));

        Point point = DisplayHelper.getInstance().getScreenSize(requireActivity().getWindowManager().getDefaultDisplay());
        Context mContext = getContext();
        boolean useExtraScale = mContext.getResources().getBoolean(R.bool.config_useExtraWallpaperScale);
        float visibility = WallpaperSectionView.getPreviewAspectRatio(getContext());
        if (getContext().getResources().getBoolean(R.bool.config_useExtraWallpaperScale)) {
            scale = 0.8f;
        } else {
            scale = (WallpaperSectionView.sPreviewScale);
        }
        // Header height is scale × screen width × aspect ratio, plus 80dp or 64dp. Example: width
        // 1080, scale 0.8, ratio 2.0 and density 3 give 1728 + 240 = 1968px.
        int measureHeight = (int) ((scale * ((float) point.x) * visibility) + DisplayUtils.dpToPx(useExtraScale ? 80.0f : 64.0f, getResources().getDisplayMetrics()));
        CollapsingToolbarLayout toolbarLayout = inflate.findViewById(R.id.toolbar_layout);
        ViewGroup.LayoutParams layoutParams = toolbarLayout.getLayoutParams();
        layoutParams.height = measureHeight;
        // The scrim appears once the visible header height falls below half the screen width, for
        // example 540px on a 1080px-wide screen.
        toolbarLayout.setScrimVisibleHeightTrigger((int) (((float) point.x) * 0.5f));
        if (getContext().getResources().getBoolean(R.bool.config_splitWallpaper)) {
            // Split mode removes the 64dp and hides the action toolbar (GONE), so the
            // preview takes that space.
            layoutParams.height = (measureHeight - DisplayUtils.dpToPx(64.0f, getResources().getDisplayMetrics()));
            View actionToolbar = inflate.findViewById(R.id.action_toolbar);
            if (actionToolbar != null) {
                actionToolbar.setVisibility(View.GONE);
            }
            // In split mode, the toolbar layout and the preview settings layout get their own
            // window-inset handling.
            toolbarLayout.setOnApplyWindowInsetsListener(new ToolbarInsetsListener(this, useExtraScale));
            View previewSettingLayout = inflate.findViewById(R.id.preview_setting_layout);
            if (previewSettingLayout != null) {
                previewSettingLayout.setOnApplyWindowInsetsListener(new PreviewInsetsListener(this));
            }

            View enlargePreview = inflate.findViewById(R.id.enlarge_preview);
            if (enlargePreview != null) {
                enlargePreview.setVisibility(View.VISIBLE);
                // The enlarge button, hidden by default in the layout, is shown and wired only in
                // split mode.
                enlargePreview.setOnClickListener(new ClickActionListener2(3, this));
            }

            inflate.findViewById(R.id.preview_border);
        }
        AppBarLayout mAppBar = inflate.findViewById(R.id.app_bar_layout);
        // With extra scale, scroll flags 0 stop the header from collapsing. It is expanded without
        // animation and given 12dp top padding.
        if (useExtraScale) {
            CollapsingToolbarLayout toolbarLayout2 = inflate.findViewById(R.id.toolbar_layout);
            ((AppBarLayout.LayoutParams) toolbarLayout2.getLayoutParams()).setScrollFlags(0);
            mAppBar.setExpanded(true, false);
                int topPadding = DisplayUtils.dpToPx(12.0f, getResources().getDisplayMetrics());
                toolbarLayout2.setPaddingRelative(toolbarLayout2.getPaddingStart(), topPadding, toolbarLayout2.getPaddingEnd(), toolbarLayout2.getPaddingBottom());
        } else {
            WallpaperSectionController wallpaperSectionPresenter = this.wallpaperSection;
            if (wallpaperSectionPresenter != null) {
                mAppBar.addOnOffsetChangedListener(wallpaperSectionPresenter);
            }
            // AppBarLayout reports offsets from 0 down to negative values while collapsing, so the
            // threshold is negative. Example: 200dp at density 3 gives -600.
            int collapseOffset = -DisplayUtils.dpToPx(200.0f, getResources().getDisplayMetrics());
            mAppBar.addOnOffsetChangedListener(new AppBarOffsetListener(collapseOffset));
        }
        return inflate;
    }

    @Override
    public final void onDestroyView() {
        // A new bundle replaces any earlier savedState on each view destruction.
        Bundle bundle = new Bundle();
        this.savedState = bundle;
        if (this.scrollView != null) {
            bundle.putInt("SCROLL_POSITION_Y", this.scrollView.getScrollY());
        }
        // Sections save into the bundle before they are released; swapping these two steps would
        // leave nothing to save.
        this.allSections.forEach(new SectionStateSaver(1, bundle));
        this.allSections.forEach(new SectionReleaser());
        this.allSections.clear();

        // The wallpaper section's colors are kept in a static only when sectionsLoaded is false
        // and colors exist.
        if (!this.sectionsLoaded && this.wallpaperSection != null && this.wallpaperSection.wallpaperColors != null) {
            WallpaperColorWrap.sLastColors = this.wallpaperSection.wallpaperColors;
        }
        super.onDestroyView();
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        if (this.scrollView != null) {
            bundle.putInt("SCROLL_POSITION_Y", this.scrollView.getScrollY());
        }
        // Once onDestroyView has run, the section list is empty and the state kept in savedState
        // is written instead.
        this.allSections.forEach(new SectionStateSaver(1, bundle));
        if (this.savedState != null) {
            // Entries from savedState are merged last, so they replace the same keys written
            // above. This matters only while the view is destroyed, because onCreateView nulls
            // savedState.
            bundle.putAll(this.savedState);
        }
        super.onSaveInstanceState(bundle);
    }
}
