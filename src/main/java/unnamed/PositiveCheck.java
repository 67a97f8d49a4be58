/*
 * Coroutine lambda that reports whether a float argument is strictly positive. Each invoke builds
 * a fresh instance holding the value, so calls share no state.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class PositiveCheck extends SuspendLambda implements Function2 {
    public float value;

    public PositiveCheck(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        float floatValue = ((Number) obj).floatValue();
        Continuation continuation = (Continuation) obj2;
        PositiveCheck floatingDamage2 = new PositiveCheck(2, continuation);
        floatingDamage2.value = floatValue;
        return floatingDamage2.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown here, before the check.
        ResultKt.throwOnFailure(obj);
        // Zero, negative values and NaN all yield false, since each compares false against 0.
        return Boolean.valueOf(this.value > 0.0f);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PositiveCheck floatingDamage2 = new PositiveCheck(2, continuation);
        floatingDamage2.value = ((Number) obj).floatValue();
        return floatingDamage2;
    }
}
