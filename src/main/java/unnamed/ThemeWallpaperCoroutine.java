/*
 * Packs ten unrelated background jobs into one suspend-lambda class, chosen by caseIndex, each
 * reading its input from value. create copies caseIndex and value into a fresh instance bound to
 * the new continuation, and invoke builds that instance and runs invokeSuspend once. No branch has
 * a suspension point, so each finishes in a single call. The jobs are: applying a pending theme,
 * building colour options from resource bundles, running a Callable, serialising a host to JSON,
 * picking live wallpapers, reading a file, testing a power state, refreshing an adapter or feed,
 * and extracting wallpaper colours with a per-id cache.
 */
package unnamed;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;
import android.os.Build;
import android.text.TextUtils;

import com.android.customization.model.color.ColorOption;
import com.android.customization.model.color.ColorOptionProvider;
import com.google.gson.Gson;
import com.welrovan.theme.store.view.LiveWallpaperFeedView;
import com.welrovan.theme.store.view.ThemeFeedView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONObject;

import androidx.core.graphics.ColorUtils;
import androidx.core.graphics.PathParser;
import androidx.palette.graphics.Palette;

import com.belnofen.s20.launcher.R;
import com.google.android.material.color.utilities.Hct;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class ThemeWallpaperCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the body that create, invoke and invokeSuspend run. Values 0 to 8 are matched
     * explicitly; any other value falls to the wallpaper-colour body, which create rebuilds with
     * index 9.
     */
    public final int caseIndex;
    /**
     * Input of the selected body, and its type depends on caseIndex: a File for 5, a Context for
     * the default. For case 6 it is filled from the argument passed to create instead of being
     * copied from this instance.
     */
    public Object value;

    /**
     * Used by create for every case except 6. The 2 passed to SuspendLambda is the lambda's arity,
     * and obj becomes value.
     */
    public ThemeWallpaperCoroutine(Object obj, Continuation continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.value = obj;
    }

    /**
     * The shown code calls this only with arity 2, for case 6. It always sets caseIndex to 6 and
     * leaves value unset until create assigns it.
     */
    public ThemeWallpaperCoroutine(int i, Continuation continuation) {
        super(i, continuation);
        this.caseIndex = 6;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a new instance carrying this instance's value and index, so one object can
        // be invoked repeatedly without sharing state between runs.
        switch (this.caseIndex) {
            case 0:
                return new ThemeWallpaperCoroutine((ThemeHost) this.value, continuation, 0);
            case 1:
                return new ThemeWallpaperCoroutine((ColorOptionProvider) this.value, continuation, 1);
            case 2:
                return new ThemeWallpaperCoroutine((Callable) this.value, continuation, 2);
            case 3:
                return new ThemeWallpaperCoroutine((WidgetHost) this.value, continuation, 3);
            case 4:
                return new ThemeWallpaperCoroutine((LiveWallpaperFeedView) this.value, continuation, 4);
            case 5:
                return new ThemeWallpaperCoroutine((File) this.value, continuation, 5);
            case 6: {
                // Unlike the other cases, case 6 takes its input from obj, the value handed to
                // create. Each invocation can therefore test a different PowerState.
                ThemeWallpaperCoroutine coroutine = new ThemeWallpaperCoroutine(2, continuation);
                coroutine.value = obj;
                return coroutine;
            }
            case 7:
                return new ThemeWallpaperCoroutine((ThemeAdapter) this.value, continuation, 7);
            case 8:
                return new ThemeWallpaperCoroutine((ThemeFeedView) this.value, continuation, 8);
            default:
                // Any index other than 0 to 8 lands here and is normalised to 9.
                return new ThemeWallpaperCoroutine((Context) this.value, continuation, 9);
        }
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        Unit unit = Unit.INSTANCE;
        // Cases 3, 5, 6 and the default pass invokeSuspend's result back to the caller; the other
        // cases drop it and return Unit.
        switch (this.caseIndex) {
            case 0:
                ((ThemeWallpaperCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 1:
                ((ThemeWallpaperCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 2:
                ((ThemeWallpaperCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 3:
                return ((ThemeWallpaperCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(unit);
            case 4:
                ((ThemeWallpaperCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 5:
                return ((ThemeWallpaperCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(unit);
            case 6:
                // Case 6 is invoked with a PowerState rather than a coroutine scope, and create
                // stores that state as value.
                return ((ThemeWallpaperCoroutine) create((PowerState) obj, (Continuation) continuation)).invokeSuspend(unit);
            case 7:
                ((ThemeWallpaperCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 8:
                ((ThemeWallpaperCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            default:
                return ((ThemeWallpaperCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Every branch first calls ResultKt.throwOnFailure, so a failed resume result is rethrown
        // before any work is done.
        switch (this.caseIndex) {
            case 0: {
                ResultKt.throwOnFailure(obj);
                ThemeHost themeHost = (ThemeHost) this.value;
                final PendingTheme pendingTheme = themeHost.pendingTheme;
                // With no pending theme, nothing happens. Otherwise pendingTheme is cleared even
                // when there is no target, so the theme is dropped rather than kept for a later
                // run.
                if (pendingTheme != null) {
                    final ThemeRequest themeRequest = new ThemeRequest(pendingTheme);
                    ThemeTarget target = themeHost.target;
                    if (target != null) {
                        // The trailing 3 is the default-arguments bit mask of launch, so the null
                        // context and start arguments take their default values.
                        CoroutineBuilders.launch$default(themeHost.getScope(), null, null, new ThemeTargetCoroutine(target, themeRequest, null, 0), 3);
                    }
                    themeHost.pendingTheme = null;
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ResultKt.throwOnFailure(obj);
                final ColorOptionProvider colorOptionProvider = (ColorOptionProvider) this.value;
                Context context = (Context) colorOptionProvider.context;
                PackageManager packageManager = context.getPackageManager();
                ArrayList options = new ArrayList();
                Resources resources = context.getResources();
                String packageName = context.getPackageName();
                // Each entry of color_bundles names a bundle whose title, secondary colour and
                // optional style are found as bundle_name_<name>, color_secondary_<name> and
                // color_style_<name>. A missing title or colour resource makes getIdentifier
                // return 0, and the lookup then throws out of this coroutine.
                String[] bundleNames = resources.getStringArray(resources.getIdentifier("color_bundles", "array", packageName));
                // Options are numbered from 1 in array order.
                int bundleIndex = 1;
                // Taking length elements walks the whole array.
                for (String bundleName : ArraysKt.take(bundleNames, bundleNames.length)) {
                    ArrayList icons = new ArrayList();
                    HashMap overlays = new HashMap();
                    String title = resources.getString(resources.getIdentifier("bundle_name_" + bundleName, "string", packageName));
                    int color = resources.getColor(resources.getIdentifier("color_secondary_" + bundleName, "color", packageName), null);
                    PaletteStyle colorStyle2 = PaletteStyle.TONAL_SPOT;
                    TonalPalettes coreSpec = colorStyle2.palette;
                    // Inlined color scheme setup: the shades are computed, but only the seed color is stored.
                    new ArrayList();
                    new ArrayList();
                    Hct firstCam = Hct.fromInt(color);
                    int fourthSeed = -14979341;
                    int firstSeed;
                    // A zero colour keeps the fixed fallback seed, and so does a colour with
                    // chroma below 5 under any style other than CONTENT. colorStyle2 is always
                    // TONAL_SPOT, so every colour with chroma under 5 falls back. The same rule
                    // picks the seed in each of the four passes below.
                    if (color != 0 && (colorStyle2 == PaletteStyle.CONTENT || !(firstCam.getChroma() < 5.0f))) {
                        firstSeed = color;
                    } else {
                        firstSeed = -14979341;
                    }
                    Hct firstSource = Hct.fromInt(firstSeed);
                    ArrayList firstShades = ((FontCache) coreSpec.primary).shades(firstSource);
                    ((FontCache) coreSpec.secondary).shades(firstSource);
                    ((FontCache) coreSpec.tertiary).shades(firstSource);
                    ((FontCache) coreSpec.neutral).shades(firstSource);
                    ((FontCache) coreSpec.neutralVariant).shades(firstSource);
                    new ArrayList();
                    new ArrayList();
                    Hct secondCam = Hct.fromInt(color);
                    Hct secondSource = Hct.fromInt(color == 0 || colorStyle2 != PaletteStyle.CONTENT && secondCam.getChroma() < 5.0f ? -14979341 : color);
                    ArrayList secondShades = ((FontCache) coreSpec.primary).shades(secondSource);
                    ((FontCache) coreSpec.secondary).shades(secondSource);
                    ((FontCache) coreSpec.tertiary).shades(secondSource);
                    ((FontCache) coreSpec.neutral).shades(secondSource);
                    ((FontCache) coreSpec.neutralVariant).shades(secondSource);
                    ColorUtils.setAlphaComponent(((Number) secondShades.get(6)).intValue(), 255);
                    ColorUtils.setAlphaComponent(((Number) firstShades.get(2)).intValue(), 255);
                    // The overlay is built from the raw bundle colour, not the chosen seed, so a
                    // low-chroma colour is stored unchanged.
                    overlays.put("android.theme.customization.system_palette", LogUtil.getColorResource(color));
                    new ArrayList();
                    new ArrayList();
                    Hct thirdCam = Hct.fromInt(color);
                    Hct thirdSource = Hct.fromInt(color == 0 || colorStyle2 != PaletteStyle.CONTENT && thirdCam.getChroma() < 5.0f ? -14979341 : color);
                    ArrayList thirdShades = ((FontCache) coreSpec.primary).shades(thirdSource);
                    ((FontCache) coreSpec.secondary).shades(thirdSource);
                    ((FontCache) coreSpec.tertiary).shades(thirdSource);
                    ((FontCache) coreSpec.neutral).shades(thirdSource);
                    ((FontCache) coreSpec.neutralVariant).shades(thirdSource);
                    new ArrayList();
                    new ArrayList();
                    Hct fourthCam = Hct.fromInt(color);
                    if (color != 0 && (colorStyle2 == PaletteStyle.CONTENT || !(fourthCam.getChroma() < 5.0f))) {
                        fourthSeed = color;
                    }
                    Hct fourthSource = Hct.fromInt(fourthSeed);
                    ArrayList fourthShades = ((FontCache) coreSpec.primary).shades(fourthSource);
                    ((FontCache) coreSpec.secondary).shades(fourthSource);
                    ((FontCache) coreSpec.tertiary).shades(fourthSource);
                    ((FontCache) coreSpec.neutral).shades(fourthSource);
                    ((FontCache) coreSpec.neutralVariant).shades(fourthSource);
                    ColorUtils.setAlphaComponent(((Number) fourthShades.get(6)).intValue(), 255);
                    ColorUtils.setAlphaComponent(((Number) thirdShades.get(2)).intValue(), 255);
                    overlays.put("android.theme.customization.accent_color", LogUtil.getColorResource(color));
                    String styleName = null;
                    try {
                        // styleName stays null when color_style_<name> does not exist.
                        styleName = resources.getString(resources.getIdentifier("color_style_" + bundleName, "string", packageName));
                    } catch (Resources.NotFoundException ignored) {
                    }
                    PaletteStyle colorStyle3 = PaletteStyle.TONAL_SPOT;
                    // A blank or unknown style name leaves TONAL_SPOT, because valueOf throws
                    // IllegalArgumentException for it. This style is the one handed to the option.
                    if (!TextUtils.isEmpty(styleName)) {
                        try {
                            colorStyle3 = PaletteStyle.valueOf(styleName);
                        } catch (IllegalArgumentException ignored) {
                        }
                    }
                    // Resolves to the same value as colorStyle3, since valueOf("") also throws and
                    // is caught. This copy drives the preview colours and the light and dark
                    // schemes.
                    PaletteStyle colorStyle4 = PaletteStyle.TONAL_SPOT;
                    try {
                        if (styleName != null) {
                            colorStyle4 = PaletteStyle.valueOf(styleName);
                        }
                    } catch (IllegalArgumentException ignored) {
                    }
                    int[] darkPreview = ColorOptionProvider.previewColorsFor(colorOptionProvider, new ColorScheme(color, true, colorStyle4), color);
                    int[] lightPreview = ColorOptionProvider.previewColorsFor(colorOptionProvider, new ColorScheme(color, false, colorStyle4), color);
                    int primaryColor;
                    int secondaryColor;
                    // For VIBRANT, both preview colours are the raw bundle colour. Otherwise they
                    // are the first two entries of the light preview.
                    if (colorStyle4 == PaletteStyle.VIBRANT) {
                        primaryColor = color;
                        secondaryColor = primaryColor;
                    } else {
                        int darkPrimary = darkPreview[0];
                        int darkSecondary = darkPreview[1];
                        primaryColor = lightPreview[0];
                        secondaryColor = lightPreview[1];
                    }
                    ColorScheme lightScheme = new ColorScheme(color, false, colorStyle4);
                    ColorScheme darkScheme = new ColorScheme(color, true, colorStyle4);
                    String[] iconNames = ResourceNames.iconNames;
                    // Stops at the first icon that can't be loaded.
                    try {
                        // Icons are taken by name from the first eight entries of iconNames and
                        // loaded from system resources. The android package resources serve only
                        // to resolve identifiers. iconNames must hold at least eight names,
                        // because an index past its end is not among the caught exceptions.
                        for (int index = 0; index < 8; index++) {
                            String iconName = iconNames[index];
                            Resources resourcesForApplication = packageManager.getResourcesForApplication("android");
                            Resources systemResources = Resources.getSystem();
                            icons.add(systemResources.getDrawable(resourcesForApplication.getIdentifier(iconName, "drawable", "android"), null));
                        }
                    } catch (PackageManager.NameNotFoundException | Resources.NotFoundException ignored) {
                    }
                    // A missing title resource already threw above, so this fallback applies only
                    // when getString returns null.
                    if (title == null) {
                        title = context.getString(R.string.default_theme_title);
                    }
                    Resources contextResources = context.getResources();
                    Resources system = Resources.getSystem();
                    // Uses the platform's config_icon_mask path when that identifier exists;
                    // otherwise a built-in path in a 100-unit box. An empty mask yields no path.
                    int maskId = system.getIdentifier("config_icon_mask", "string", "android");
                    String iconMask = maskId > 0 ? system.getString(maskId) : "M50,0 C10,0 0,10 0,50 0,90 10,100 50,100 90,100 100,90 100,50 100,10 90,0 50,0 Z";
                    Path iconPath = !TextUtils.isEmpty(iconMask) ? PathParser.createPathFromPathData(iconMask) : null;
                    if (iconPath != null) {
                        // The shape is sized 100 by 100 to match the path's coordinate box.
                        PathShape pathShape = new PathShape(iconPath, 100.0f, 100.0f);
                        ShapeDrawable shapeDrawable = new ShapeDrawable(pathShape);
                        shapeDrawable.setIntrinsicHeight(100);
                        shapeDrawable.setIntrinsicWidth(100);
                    }
                    // API 30 and later read the platform's bottom-dialog corner radius; older
                    // versions read the app's own dimension.
                    if (Build.VERSION.SDK_INT >= 30) {
                        system.getDimensionPixelOffset(system.getIdentifier("config_bottomDialogCornerRadius", "dimen", "android"));
                    } else {
                        contextResources.getDimensionPixelOffset(R.dimen.config_dialogBottomSheetCornerRadius);
                    }
                    ColorHolder previewColors = new ColorHolder();
                    previewColors.colors = new int[]{primaryColor, secondaryColor};
                    // The option carries the overlays, the resolved style, its 1-based index and
                    // the two preview colours. The light and dark schemes, both built with
                    // colorStyle4, are attached afterwards.
                    ColorOption themeColorOption = new ThemeColorOption(overlays, false, title, colorStyle3, bundleIndex, previewColors);
                    themeColorOption.mLightColorScheme = lightScheme;
                    themeColorOption.mDarkColorScheme = darkScheme;
                    options.add(themeColorOption);
                    bundleIndex++;
                }
                // The provider's list is replaced in one assignment after all bundles are built.
                // An exception partway through the loop therefore leaves the previous list in
                // place.
                colorOptionProvider.colorOptions = options;
                return Unit.INSTANCE;
            }
            case 2:
                ResultKt.throwOnFailure(obj);
                // The Callable's return value is dropped. Any checked exception it throws escapes
                // unwrapped through sneakyThrow.
                try {
                    ((Callable) this.value).call();
                } catch (Exception e) {
                    throw sneakyThrow(e);
                }
                return Unit.INSTANCE;
            case 3:
                ResultKt.throwOnFailure(obj);
                // Returns the host bean serialised by Gson as a JSON string, which invoke passes
                // back to the caller.
                return new Gson().toJson(((WidgetHost) this.value).getHostBean());
            case 4: {
                ResultKt.throwOnFailure(obj);
                final LiveWallpaperFeedView liveWallpaperFeedView = (LiveWallpaperFeedView) this.value;
                final ArrayList wallpapers = new ArrayList();
                ArrayList wallpaperItems = liveWallpaperFeedView.wallpaperItems;
                // The view's list is cleared first, so it stays empty when no wallpapers are
                // found.
                wallpaperItems.clear();
                try {
                    // A failure reading or parsing the configuration is only printed, and
                    // wallpapers stays empty.
                    String configPath = WallpaperConfigTask.getConfigPath(liveWallpaperFeedView.getContext());
                    WallpaperConfigTask.parseWallpapers(new JSONObject(configPath), wallpapers, liveWallpaperFeedView.wallpaperFilter, false, 4);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // When nothing was parsed, a WallpaperConfigTask is started with a callback tied
                // to this view. This run still goes on and returns with an empty list.
                if (wallpapers.isEmpty()) {
                    WallpaperConfigTask wallpaperConfigTask = new WallpaperConfigTask(liveWallpaperFeedView.getContext());
                    wallpaperConfigTask.callback = new TaskCallback(7, liveWallpaperFeedView);
                    wallpaperConfigTask.execute(new Void[0]);
                }
                // Shuffles a copy and keeps at most 20. For example, 35 parsed wallpapers give 20
                // random ones, and 7 give all 7 in random order.
                List mutableList = CollectionsKt.toMutableList((Collection) wallpapers);
                Collections.shuffle(mutableList);
                int min = Math.min(20, wallpapers.size());
                wallpaperItems.addAll((Collection) ((ArrayList) mutableList).subList(0, min));
                return Unit.INSTANCE;
            }
            case 5:
                ResultKt.throwOnFailure(obj);
                // Reads the whole file as UTF-8 text, which invoke returns.
                return FilesKt.readText((File) this.value, Charsets.UTF_8);
            case 6:
                ResultKt.throwOnFailure(obj);
                // Returns a boxed Boolean that is true only for PowerState.ShutDown.
                return ((PowerState) this.value) == PowerState.ShutDown;
            case 7:
                ResultKt.throwOnFailure(obj);
                ((ThemeAdapter) this.value).notifyDataSetChanged();
                return Unit.INSTANCE;
            case 8:
                ResultKt.throwOnFailure(obj);
                // Reloads the feed's themes on the coroutine's context.
                ThemeFeedView.loadThemes((ThemeFeedView) this.value);
                return Unit.INSTANCE;
            default: {
                ResultKt.throwOnFailure(obj);
                Context context = (Context) this.value;
                int wallpaperId = -1;
                try {
                    // Any failure leaves -1, meaning an unknown id, and then the cache is neither
                    // read nor written.
                    wallpaperId = WallpaperManager.getInstance(context).getWallpaperId(WallpaperManager.FLAG_SYSTEM);
                } catch (Exception ignored) {
                }
                // The log calls record the id, a false flag and the API level before the cache is
                // consulted.
                Analytics logger = Analytics.instance;
                logger.tag("WallpColorEx");
                LogHelper.log(new Object[]{Integer.valueOf(wallpaperId), Boolean.FALSE, Integer.valueOf(Build.VERSION.SDK_INT)});
                logger.tag("WallpColorEx");
                LogHelper.log();
                // A cached result for a known id is returned at once, skipping the live-wallpaper
                // and parallax checks below. With id -1 the cache is never consulted.
                if (wallpaperId != -1) {
                    ExtractionResult cachedResult = WallpaperCache.cache.get(Integer.valueOf(wallpaperId));
                    if (cachedResult != null) {
                        logger.tag("WallpColorEx");
                        LogHelper.log(Integer.valueOf(wallpaperId));
                        return cachedResult;
                    }
                }
                // Any live wallpaper that reports a component counts as dynamic and ends
                // extraction with an error, which is not cached.
                boolean dynamicWallpaper = false;
                try {
                    WallpaperInfo wallpaperInfo = WallpaperManager.getInstance(context).getWallpaperInfo();
                    dynamicWallpaper = wallpaperInfo != null && wallpaperInfo.getComponent() != null;
                } catch (Exception ignored) {
                }
                if (dynamicWallpaper) {
                    logger.tag("WallpColorEx");
                    LogHelper.log();
                    return new ExtractionError("Dynamic wallpaper detected");
                }
                boolean parallaxWallpaper = false;
                try {
                    WallpaperInfo wallpaperInfo = WallpaperManager.getInstance(context).getWallpaperInfo();
                    if (wallpaperInfo != null) {
                        ComponentName component = wallpaperInfo.getComponent();
                        String className;
                        // A missing component or class name becomes an empty string, which matches
                        // none of the three substrings.
                        if (component == null || (className = component.getClassName()) == null) {
                            className = "";
                        }
                        // The matches are case-sensitive, since ignoreCase is false.
                        parallaxWallpaper = StringsKt.contains(className, "PreviewGLSurfaceView", false)
                                || StringsKt.contains(className, "LiveWallpaperRender", false)
                                || StringsKt.contains(className, "ParallaxWallpaper", false);
                    }
                } catch (Exception ignored) {
                }
                if (parallaxWallpaper) {
                    Analytics.instance.tag("WallpColorEx");
                    LogHelper.log();
                    return new ExtractionError("Parallax wallpaper detected");
                }
                ExtractionResult extractionResult;
                // API 27 and later delegate to WallpaperCache.extractColors. Older versions sample
                // a Palette swatch from the static wallpaper bitmap.
                if (Build.VERSION.SDK_INT >= 27) {
                    extractionResult = WallpaperCache.extractColors(context, wallpaperId);
                } else {
                    ExtractionSuccess paletteResult = null;
                    try {
                        Drawable drawable = WallpaperManager.getInstance(context).getDrawable();
                        if (drawable != null) {
                            // Only a bitmap wallpaper whose bitmap exists and is not recycled is
                            // sampled; anything else leaves paletteResult null.
                            BitmapDrawable bitmapDrawable = drawable instanceof BitmapDrawable ? (BitmapDrawable) drawable : null;
                            if (bitmapDrawable != null) {
                                Bitmap bitmap = bitmapDrawable.getBitmap();
                                if (bitmap != null && !bitmap.isRecycled()) {
                                    Palette.Builder paletteBuilder = new Palette.Builder(bitmap);
                                    // Clearing the filters lets every colour count toward the
                                    // swatches, including the near-black and near-white colours
                                    // that Palette's default filter drops.
                                    paletteBuilder.clearFilters();
                                    Palette palette = paletteBuilder.generate();
                                    // Prefers the dominant swatch, then the first swatch in the
                                    // list. With no swatch at all, a fixed fallback colour is
                                    // used, and the log records that no swatch was found.
                                    Palette.Swatch swatch = palette.getDominantSwatch();
                                    if (swatch == null) {
                                        List swatches = palette.getSwatches();
                                        swatch = (Palette.Swatch) CollectionsKt.firstOrNull(swatches);
                                    }
                                    int swatchColor = swatch != null ? swatch.getRgb() : -7829368;
                                    Analytics.instance.tag("WallpColorEx");
                                    LogHelper.log(swatchColor, swatch != null);
                                    // Records the colour together with the wallpaper id and the
                                    // current time.
                                    paletteResult = new ExtractionSuccess(swatchColor, 0, wallpaperId, System.currentTimeMillis());
                                }
                            }
                        }
                    } catch (Exception e) {
                        Analytics.instance.tag("WallpColorEx");
                        LogHelper.log();
                    }
                    extractionResult = paletteResult;
                }
                // Only non-null results with a known id are cached. A null result, or one with id
                // -1, is computed again on every call.
                if (extractionResult != null && wallpaperId != -1) {
                    WallpaperCache.cache.put(Integer.valueOf(wallpaperId), extractionResult);
                    Analytics.instance.tag("WallpColorEx");
                    LogHelper.log(Integer.valueOf(wallpaperId));
                }
                Analytics.instance.tag("WallpColorEx");
                LogHelper.log(extractionResult);
                // A null result is turned into an ExtractionError, so callers never receive null.
                return extractionResult == null ? new ExtractionError("Extraction failed") : extractionResult;
            }
        }
    }

    /**
     * The unchecked cast to T lets a checked exception be thrown without a throws clause. The
     * RuntimeException return type only lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
