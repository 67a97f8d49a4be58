/*
 * A Kotlin suspend lambda whose body hands its request to its target. create copies the captured
 * target, request and kind onto a new continuation, and invoke runs that copy's body with Unit.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** The suspend body that hands a theme request to its target (kind 0 is the only kind). */
public final class ThemeTargetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    private final ThemeTarget target;
    private final ThemeRequest request;
    private final int kind;

    public ThemeTargetCoroutine(ThemeTarget target, ThemeRequest request, Continuation continuation, int kind) {
        // The arity of 2 matches the Function2 it implements.
        super(2, continuation);
        this.target = target;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        return new ThemeTargetCoroutine(target, request, continuation, kind);
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        return ((ThemeTargetCoroutine) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        // A failed result passed in is rethrown before the target is touched.
        ResultKt.throwOnFailure(obj);
        target.apply(request);
        return Unit.INSTANCE;
    }
}
