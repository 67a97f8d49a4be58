/*
 * Runs one of two theme preview jobs as a Kotlin suspend lambda, chosen by variant. Variant 0
 * loads the launcher reset config for the previewed theme's package and applies it when it lists
 * widgets; any other value renders themed icons for every preview icon that has a bitmap. create
 * copies the activity and variant into a new instance for each start, and invoke builds that
 * instance and runs invokeSuspend once. Neither body suspends, so both return Unit directly.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.android.customization.picker.data.config.LauncherResetConfig;
import com.welrovan.theme.store.ThemePreviewActivity;

import com.belnofen.s20.launcher.Utilities;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ThemePreviewCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int variant;
    public final ThemePreviewActivity activity;

    public ThemePreviewCoroutine(ThemePreviewActivity activity, Continuation continuation, int variant) {
        // Arity 2 matches invoke's scope and completion parameters.
        super(2, continuation);
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ThemePreviewActivity activity = this.activity;
        // Any non-zero variant becomes 1 in the copy, which invokeSuspend handles the same way.
        switch (variant) {
            case 0:
                return new ThemePreviewCoroutine(activity, continuation, 0);
            default:
                return new ThemePreviewCoroutine(activity, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        switch (variant) {
            case 0:
                ((ThemePreviewCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((ThemePreviewCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0: {
                // Rethrows the failure if the lambda was resumed with one, before any work starts.
                ResultKt.throwOnFailure(result);
                String launcherPackage = AbstractTask.launcherPackageName;
                String themePackage = this.activity.getThemeItem().packageName;
                Analytics logTree = Analytics.instance;
                logTree.tag("IconPackComposeUtils");
                LogHelper.log();
                LauncherResetConfig config = LauncherResetConfigLoader.load(launcherPackage, themePackage);
                // The config is applied only when it lists at least one widget; otherwise only the
                // log call runs.
                if (!config.getWidgets().isEmpty()) {
                    logTree.tag("IconPackComposeUtils");
                    LogHelper.log();
                    ((ResetConfigApplier) ConfigRegistry.instance.resetHolder().value).apply(config);
                } else {
                    logTree.tag("IconPackComposeUtils");
                    LogHelper.log();
                }
                return unit;
            }
            default: {
                ResultKt.throwOnFailure(result);
                ThemePreviewActivity activity = this.activity;
                // dm must be set before this runs; when it is null, the branch throws and no icon
                // is redrawn.
                if (activity.dm == null) {
                    CoroutineBuilders.throwUninitialized("dm");
                    throw null;
                }
                int iconSize = TimingUtil.dpToPx(48.0F, activity.getResources().getDisplayMetrics());
                IconDrawContext drawContext = new IconDrawContext(activity, iconSize);
                for (PreviewIcon previewIcon : (ArrayList<PreviewIcon>) ThemePreviewActivity.previewIcons) {
                    Bitmap bitmap = previewIcon.bitmap;
                    // Icons without a bitmap are skipped and keep whatever themedIcon they already
                    // had.
                    if (bitmap != null) {
                        BitmapDrawable drawable = new BitmapDrawable(bitmap);
                        // When the icon pack uses its composer, the composed result is stored and
                        // the createIcon path below is skipped.
                        if (activity.getIconPack().useComposer) {
                            previewIcon.themedIcon = activity.getIconPack().composer
                                    .compose(activity, drawable, previewIcon.key, drawContext, false, -15584170, new ArrayList<>(), new ArrayList<>());
                            continue;
                        }
                        // Otherwise the pack's createIcon result is turned into a bitmap by
                        // Utilities.createIconBitmap.
                        previewIcon.themedIcon = Utilities.createIconBitmap(
                                activity.getIconPack().createIcon(activity, drawable, previewIcon.info, previewIcon.key), activity);
                    }
                }
                return unit;
            }
        }
    }
}
