package unnamed;

/**
 * Base for suspend lambdas that carry a fixed arity.
 */
public abstract class SuspendLambda extends ContinuationBase implements Lambda {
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
        // Without a completion, CoroutineRenderer renders the lambda; otherwise the base class
        // does.
        Continuation completion = this.getCompletion();
        if (completion == null) {
            return CoroutineRenderer.renderLambdaToString(this);
        }
        return super.toString();
    }
}
