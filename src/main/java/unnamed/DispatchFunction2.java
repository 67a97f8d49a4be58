/*
 * Packs thirty small single-argument functions into one class: each shared instance fixes a type,
 * and invoke casts its argument to the type that branch expects, then returns a fixed value, reads
 * or queries the argument, or triggers an invalidation on it. Most branches return the
 * CoroutineSingletons2 instance as their result. An argument of the wrong type surfaces as a
 * ClassCastException from the cast.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;

public final class DispatchFunction2 extends Lambda0 implements SuspendFunction1 {
    public static final DispatchFunction2 ALWAYS_TRUE = new DispatchFunction2(1, 0);
    public static final DispatchFunction2 ALWAYS_FALSE = new DispatchFunction2(1, 1);
    public static final DispatchFunction2 IGNORE_LONG = new DispatchFunction2(1, 2);
    public static final DispatchFunction2 IGNORE_LAYOUT_EVENT = new DispatchFunction2(1, 3);
    public static final DispatchFunction2 PERFORM_ACTION = new DispatchFunction2(1, 4);
    public static final DispatchFunction2 IGNORE_ELEMENT = new DispatchFunction2(1, 5);
    public static final DispatchFunction2 SKIP_ELEMENT = new DispatchFunction2(1, 6);
    public static final DispatchFunction2 PLATFORM_CONFIG = new DispatchFunction2(1, 7);
    public static final DispatchFunction2 APPLY_DEFAULT = new DispatchFunction2(1, 8);
    public static final DispatchFunction2 SKIP_LONG = new DispatchFunction2(1, 9);
    public static final DispatchFunction2 NOT_WRAPPED = new DispatchFunction2(1, 10);
    public static final DispatchFunction2 IGNORE_MATRIX = new DispatchFunction2(1, 11);
    public static final DispatchFunction2 CONVERT_VALUE = new DispatchFunction2(1, 12);
    public static final DispatchFunction2 DISABLE_PROPERTIES = new DispatchFunction2(1, 13);
    public static final DispatchFunction2 DEFAULT_REQUESTER = new DispatchFunction2(1, 14);
    public static final DispatchFunction2 QUERY_TARGET = new DispatchFunction2(1, 15);
    public static final DispatchFunction2 IGNORE_DRAW = new DispatchFunction2(1, 16);
    public static final DispatchFunction2 EMPTY_RESULT = new DispatchFunction2(1, 17);
    public static final DispatchFunction2 RESTORE_INT_PAIR = new DispatchFunction2(1, 18);
    public static final DispatchFunction2 IGNORE_LIST = new DispatchFunction2(1, 19);
    public static final DispatchFunction2 INVALIDATE_ATTACHED = new DispatchFunction2(1, 20);
    public static final DispatchFunction2 INVALIDATE_LAYER = new DispatchFunction2(1, 21);
    public static final DispatchFunction2 UPDATE_ENABLED = new DispatchFunction2(1, 22);
    public static final DispatchFunction2 INVALIDATE_MEASUREMENT = new DispatchFunction2(1, 23);
    public static final DispatchFunction2 INVALIDATE_LAYOUT = new DispatchFunction2(1, 24);
    public static final DispatchFunction2 INVALIDATE_MEASUREMENT_DEFAULTS = new DispatchFunction2(1, 25);
    public static final DispatchFunction2 INVALIDATE_DRAW = new DispatchFunction2(1, 26);
    public static final DispatchFunction2 IGNORE_RECEIVER = new DispatchFunction2(1, 27);
    public static final DispatchFunction2 DROP_ELEMENT = new DispatchFunction2(1, 28);
    public static final DispatchFunction2 IDENTITY = new DispatchFunction2(1, 29);
    // Selects which branch of invoke this instance runs.
    public final int type;

    /**
     * The first argument goes to Lambda0 unchanged and the second becomes the branch selector;
     * values above 28 all behave as the identity default.
     */
    public DispatchFunction2(int i2, int i3) {
        super(i2);
        this.type = i3;
    }

    public final Object invoke(Object obj) {
        int i2 = this.type;
        // Starts false, so branches 10 and 15 only need to set it in the true case.
        boolean z2 = false;
        CoroutineSingletons2 coroutineSingletons2 = CoroutineSingletons2.INSTANCE;
        switch (i2) {
            // Branches 0 and 1 use the argument only for the cast, answering true and false
            // respectively.
            case 0:
                TargetNode targetNode = (TargetNode) obj;
                return Boolean.TRUE;
            case 1:
                Candidate candidate = (Candidate) obj;
                return Boolean.FALSE;
            // The argument must be a Number; its value is read and discarded, as in branches 9 and
            // 17.
            case 2:
                ((Number) obj).longValue();
                return coroutineSingletons2;
            case 3:
                LayoutEvent layoutEvent = (LayoutEvent) obj;
                return coroutineSingletons2;
            case 4:
                ((Action) obj).perform();
                return coroutineSingletons2;
            case 5:
                LayoutElement layoutElement = (LayoutElement) obj;
                return coroutineSingletons2;
            case 6:
                LayoutElement layoutElement2 = (LayoutElement) obj;
                return coroutineSingletons2;
            case 7:
                LocalScope localScope = (LocalScope) obj;
                Object config;
                // Reads the Context from the composition local and picks LeanbackConfig when the
                // package manager reports the leanback feature, TouchConfig otherwise.
                if (!((Context) LocalReader.read(localScope, AndroidCompositionLocals_androidKt.b)).getPackageManager().hasSystemFeature("android.software.leanback")) {
                    config = TouchConfig.INSTANCE;
                } else {
                    config = LeanbackConfig.INSTANCE;
                }
                return config;
            case 8:
                // Applies the default through BidHelper with a fixed 0 argument.
                BidHelper.applyDefault((PropertyReceiver) obj, 0);
                return coroutineSingletons2;
            case 9:
                ((Number) obj).longValue();
                return coroutineSingletons2;
            case 10:
                // A null argument passes the cast and fails instanceof, so it yields true, as does
                // any element that is not a WrappedElement.
                if (!(((NodeElement) obj) instanceof WrappedElement)) {
                    z2 = true;
                }
                return Boolean.valueOf(z2);
            case 11:
                // The values array is fetched and discarded; nothing is changed.
                float[] values = ((MatrixHolder) obj).values;
                return coroutineSingletons2;
            case 12:
                // Delegates the whole conversion to ValueMapper and returns its result.
                return ValueMapper.convert(obj);
            // Turns the receiver's properties off by setting enabled to false.
            case 13:
                ((PropertiesScope) obj).setEnabled(false);
                return coroutineSingletons2;
            case 14:
                // The direction's value is read but ignored; every direction gets
                // Requester.DEFAULT.
                int i3 = ((Direction) obj).value;
                return Requester.DEFAULT;
            case 15:
                // A null query result counts as false, so the answer is true only when the query
                // returns Boolean.TRUE.
                Boolean result = NodeUtils.query((TargetNode) obj);
                if (result != null) {
                    z2 = result.booleanValue();
                }
                return Boolean.valueOf(z2);
            case 16:
                DrawContext drawContext = (DrawContext) obj;
                return coroutineSingletons2;
            case 17:
                ((Number) obj).intValue();
                return EmptyResult.INSTANCE;
            case 18:
                List list = (List) obj;
                // Builds an IntPair from the first two elements, e.g. [3, 7] gives IntPair(3, 7);
                // extra elements are ignored, and a list shorter than two throws
                // IndexOutOfBoundsException.
                return new IntPair(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
            case 19:
                List list2 = (List) obj;
                return coroutineSingletons2;
            case 20:
                AttachedNode attachedNode = (AttachedNode) obj;
                // Only attached nodes ask their parent to invalidate them; detached ones are left
                // alone.
                if (attachedNode.isAttached()) {
                    attachedNode.parent.invalidateChild(attachedNode);
                }
                return coroutineSingletons2;
            case 21:
                LayerOwner layerOwner = (LayerOwner) obj;
                Layer layer = layerOwner.layer;
                // A missing layer is skipped rather than invalidated.
                if (layer != null) {
                    layer.invalidate();
                }
                return coroutineSingletons2;
            case 22:
                OwnerFlagProvider ownerFlagProvider = (OwnerFlagProvider) obj;
                // The owner is updated only while the provider reports enabled.
                if (ownerFlagProvider.isEnabled()) {
                    ownerFlagProvider.owner.update();
                }
                return coroutineSingletons2;
            case 23:
                TreeElement treeElement = (TreeElement) obj;
                // Branches 23 through 26 share one pattern: a detached element is ignored, and an
                // attached one gets measurement, layout, default-measurement or draw invalidation
                // respectively.
                if (treeElement.isAttached()) {
                    treeElement.invalidateMeasurement(false);
                }
                return coroutineSingletons2;
            case 24:
                TreeElement treeElement2 = (TreeElement) obj;
                if (treeElement2.isAttached()) {
                    treeElement2.invalidateLayout(false);
                }
                return coroutineSingletons2;
            case 25:
                TreeElement treeElement3 = (TreeElement) obj;
                if (treeElement3.isAttached()) {
                    // Calls the static helper with false and the fixed value 7 instead of the
                    // instance method used in branch 23.
                    TreeElement.invalidateMeasurementWithDefaults(treeElement3, false, 7);
                }
                return coroutineSingletons2;
            case 26:
                TreeElement treeElement4 = (TreeElement) obj;
                if (treeElement4.isAttached()) {
                    treeElement4.invalidateDraw();
                }
                return coroutineSingletons2;
            case 27:
                PropertyReceiver propertyReceiver = (PropertyReceiver) obj;
                return coroutineSingletons2;
            case 28:
                LayoutElement layoutElement3 = (LayoutElement) obj;
                return coroutineSingletons2;
            // Type 29 and any other unlisted type return the argument unchanged.
            default:
                return obj;
        }
    }
}
