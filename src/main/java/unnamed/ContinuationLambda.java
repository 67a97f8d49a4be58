/*
 * Suspend lambda of three arguments whose two variants are picked by caseIndex. In both, invoke
 * casts the arguments, builds a fresh instance with the same caseIndex around the given
 * continuation, runs its body with Unit and returns Unit. The body only rethrows a failure result
 * and otherwise completes with Unit.
 */
package unnamed;

public final class ContinuationLambda extends SuspendLambdaBase implements ThreeArgFunction {
    public final int caseIndex;

    public ContinuationLambda(int arity, CoroutineContinuation completion, int caseIndex) {
        super(arity, completion);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (caseIndex) {
            case 0: {
                CoroutineScopeHandle coroutineScope = (CoroutineScopeHandle) p1;
                ((Number) p2).floatValue();
                CoroutineContinuation continuation = (CoroutineContinuation) p3;
                // Each call runs on a new instance bound to the caller's continuation; the
                // receiver's own completion is not used.
                ContinuationLambda fling = new ContinuationLambda(3, continuation, 0);
                UnitValue unit = UnitValue.INSTANCE;
                fling.invokeSuspend(unit);
                return unit;
            }
            default: {
                FoldState foldState = (FoldState) p1;
                long packedValue = ((PackedOffset) p2).packedValue;
                CoroutineContinuation continuation2 = (CoroutineContinuation) p3;
                UnitValue unit = UnitValue.INSTANCE;
                new ContinuationLambda(3, continuation2, 1).invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (caseIndex) {
            case 0: {
                UnitValue unit = UnitValue.INSTANCE;
                // Rethrows when obj holds a failure; any other value is ignored and Unit returned.
                ResultChecks.throwOnFailure(obj);
                return unit;
            }
            default: {
                UnitValue unit = UnitValue.INSTANCE;
                ResultChecks.throwOnFailure(obj);
                return unit;
            }
        }
    }
}
