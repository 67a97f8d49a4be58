/*
 * Packs three unrelated coroutine bodies into one suspend lambda, chosen by label. Label 0 starts
 * two undispatched child coroutines on a text field's pointer input, one for press-and-drag and
 * one for taps; label 1 scales a zoomable state once so an image fits its box; label 2 walks a
 * folder, keeps image files matching a prefix, decodes them in name order and returns the
 * drawables. create copies the captured objects and label into a fresh instance, and invoke runs
 * that copy's invokeSuspend with Unit as the resumed result.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.compose.foundation.text.LongPressTextDragObserverKt;
import androidx.compose.foundation.text.TextDragObserver;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.State;
import androidx.compose.ui.input.pointer.PointerInputScope;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Locale;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class BitmapLoadingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // selects which of the three coroutine bodies this instance runs
    public final int label;
    /**
     * For labels 0 and 2 create stores the launching CoroutineScope here; for label 1 it instead
     * holds the OffsetState given to the constructor and carried over by create.
     */
    public Object scope;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Label-1 constructor: the zoomable state, the bitmap whose size is fitted, a second bitmap
     * that bounds the starting zoom, and a State holding the packed box size.
     */
    public BitmapLoadingCoroutine(OffsetState offsetState, Bitmap bitmap, Bitmap bitmap2, State stateFlowHolder, Continuation continuation) {
        super(2, continuation);
        label = 1;
        scope = offsetState;
        first = bitmap;
        second = bitmap2;
        third = stateFlowHolder;
    }

    /**
     * Constructor for labels 0 and 2; scope stays unset until create fills it.
     */
    public BitmapLoadingCoroutine(Object first, Object second, Object third, Continuation continuation, int label) {
        super(2, continuation);
        this.label = label;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each case rebuilds an instance with the same captured objects and the new completion;
        // case 1 does not store value because its scope slot already holds the OffsetState.
        switch (label) {
            case 0: {
                BitmapLoadingCoroutine coroutine = new BitmapLoadingCoroutine((PointerInputScope) first, (TextDragObserver) second, (TextFieldSelectionManager) third, completion, 0);
                coroutine.scope = value;
                return coroutine;
            }
            case 1:
                return new BitmapLoadingCoroutine((OffsetState) scope, (Bitmap) first, (Bitmap) second, (State) third, completion);
            default: {
                BitmapLoadingCoroutine coroutine = new BitmapLoadingCoroutine((ImageSourceHolder) first, (File) second, (String) third, completion, 2);
                coroutine.scope = value;
                return coroutine;
            }
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) p1;
        Continuation continuation = (Continuation) p2;
        // Labels 0 and 1 return Unit whatever the body returns; only label 2 passes the body's
        // result, the drawable list, back to the caller.
        switch (label) {
            case 0:
                ((BitmapLoadingCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            case 1:
                ((BitmapLoadingCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            default:
                return ((BitmapLoadingCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        switch (label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                CoroutineScope coroutineScope = (CoroutineScope) scope;
                // A text field's cursor handle: dragging moves it, a tap shows the selection toolbar.
                PointerInputScope pointerScope = (PointerInputScope) first;
                // Both children start undispatched, so each runs on the caller's thread up to its
                // first suspension, and both belong to the same scope, so cancelling that scope
                // stops both detectors.
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, (s, c) -> LongPressTextDragObserverKt.detectDownAndDragGesturesWithObserver(pointerScope, (TextDragObserver) second, c));
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, (s, c) -> TapGestureDetectorKt.detectTapGestures(pointerScope, null, null, null, offset -> {
                    ((TextFieldSelectionManager) third).showSelectionToolbar$foundation_release();
                    return Unit.INSTANCE;
                }, c));
                return unit;
            }
            case 1: {
                ResultKt.throwOnFailure(result);
                OffsetState zoomableState = (OffsetState) scope;
                Bitmap firstBitmap = (Bitmap) first;
                float width = firstBitmap.getWidth();
                float height = firstBitmap.getHeight();
                State boxSize = (State) third;
                // The box size is packed in one long: the upper 32 bits hold the width and the
                // lower 32 bits the height, each read as an int.
                float width2 = (int) (((SizeValue) boxSize.getValue()).packedValue >> 32);
                float height2 = (int) (((SizeValue) boxSize.getValue()).packedValue & 0xffffffffL);
                Bitmap secondBitmap = (Bitmap) second;
                float width3 = secondBitmap.getWidth();
                float height3 = secondBitmap.getHeight();
                // fit the image into the box once, as soon as both sizes are known
                if (!zoomableState.dragging && !(width <= 0.0f) && !(height <= 0.0f) && !(width2 <= 0.0f) && !(height2 <= 0.0f)) {
                    zoomableState.dragging = true;
                    // Example: a 1000x500 image in a 500x500 box gives fitScale min(0.5, 1) = 0.5;
                    // a 2000x1000 second bitmap gives initialScale max(2, 2) = 2, so the scale
                    // starts at min(0.5, 2) = 0.5.
                    float fitScale = Math.min(width2 / width, height2 / height);
                    float initialScale = Math.max(width3 / width, height3 / height);
                    float targetScale = Math.min(fitScale, initialScale);
                    zoomableState.scale.setFloatValue(targetScale);
                    // Offset and alpha start at zero, and maxVelocity is set to twice fitScale,
                    // 1.0 in that example.
                    zoomableState.offset.setValue(new Offset(0L));
                    zoomableState.alpha.setFloatValue(0.0f);
                    zoomableState.maxVelocity.setFloatValue(2.0f * fitScale);
                }
                return unit;
            }
            default: {
                CoroutineScope coroutineScope = (CoroutineScope) scope;
                ResultKt.throwOnFailure(result);
                // The context comes from the host view and supplies the resources whose display
                // density the bitmaps are tagged with.
                Context context = ((ImageSourceHolder) first).host.getHostView().getContext();
                ArrayList arrayList = new ArrayList<File>();
                collectFiles(arrayList, (File) second);
                String prefix = (String) third;
                ArrayList list = new ArrayList();
                // keep only image files whose name starts with the prefix
                for (Object candidate : arrayList) {
                    String name = ((File) candidate).getName();
                    // The prefix test ignores case and the extension test lowercases with
                    // Locale.ROOT, so prefix bg accepts BG_01.PNG; files in subfolders count too,
                    // since collectFiles recursed.
                    if (StringsKt.startsWith(name, prefix, true)) {
                        Locale locale = Locale.ROOT;
                        if (StringsKt.endsWith(name.toLowerCase(locale), ".png", false)
                                || StringsKt.endsWith(name.toLowerCase(locale), ".jpg", false)
                                || StringsKt.endsWith(name.toLowerCase(locale), ".jpeg", false)
                                || StringsKt.endsWith(name.toLowerCase(locale), ".webp", false)) {
                            list.add(candidate);
                        }
                    }
                }
                // String order is case-sensitive and goes character by character, so b10.png comes
                // before b2.png.
                Comparator<File> comparatorHolder = Comparator.comparing(File::getName);
                // Sorting happens before decoding, so the drawables come out in the files' name
                // order.
                Iterable files = (Iterable) CollectionsKt.sortedWith(list, comparatorHolder);
                ArrayList drawables = new ArrayList();
                for (File file : (Iterable<File>) files) {
                    Object load;
                    try {
                        BitmapFactory.Options opts = new BitmapFactory.Options();
                        // ARGB_8888 with inScaled off decodes at the file's own pixel size;
                        // tagging the bitmap with the screen density then lets the drawable draw
                        // it without rescaling.
                        opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
                        opts.inScaled = false;
                        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), opts);
                        if (bitmap != null) {
                            bitmap.setDensity(context.getResources().getDisplayMetrics().densityDpi);
                            BitmapDrawable bitmapDrawable2 = new BitmapDrawable(context.getResources(), bitmap);
                            bitmapDrawable2.setFilterBitmap(true);
                            bitmapDrawable2.setAntiAlias(true);
                            load = bitmapDrawable2;
                        } else {
                            load = null;
                        }
                    }
                    catch (Throwable e) {
                        load = new ErrorResult(e);
                    }
                    // A null decode or any thrown error ends as null, so unreadable files are
                    // skipped instead of failing the whole list.
                    if (load instanceof ErrorResult) {
                        load = null;
                    }
                    BitmapDrawable d = (BitmapDrawable) load;
                    if (d != null) {
                        drawables.add(d);
                    }
                }
                return drawables;
            }
        }
    }

    /**
     * Adds every regular file below file, depth-first; a null listFiles, which comes from a
     * non-directory or an I/O error, adds nothing. listFiles gives no fixed order, which is why
     * the caller sorts.
     */
    public static final void collectFiles(ArrayList arrayList, File file) {
        File[] listFiles = file.listFiles();
        if (listFiles != null) {
            int length = listFiles.length;
            for (int i = 0; i < length; i++) {
                File child = listFiles[i];
                if (child.isDirectory()) {
                    collectFiles(arrayList, child);
                } else {
                    arrayList.add(child);
                }
            }
        }
    }
}
