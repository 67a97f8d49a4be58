/*
 * Base for a suspend lambda that is both a continuation and a function with a fixed arity;
 * toString renders the lambda's signature through Reflection only while there is no completion,
 * and otherwise uses the continuation's own text.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

public abstract class SuspendLambda extends ContinuationImpl implements FunctionBase {
    public final int arity;

    public SuspendLambda(int arity, Continuation continuation) {
        super(continuation);
        this.arity = arity;
    }

    @Override
    public final int getArity() {
        return arity;
    }

    @Override
    public final String toString() {
        Continuation completion = this.getCompletion();
        if (completion == null) {
            return Reflection.renderLambdaToString(this);
        }
        return super.toString();
    }
}
