/*
 * A future whose value is a function applied to another future's result. run reads the finished
 * input's value, passes it with function to the subclass's transform and hands the outcome to
 * setResult, while a failure or cancellation of the input is copied onto this future. afterDone
 * passes this future's cancellation back to the input and drops both references.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

public abstract class InputFutureTransform extends FutureBase implements Runnable {
    public static final int DEFAULT_FLAG = 0;
    public Object function;
    public InputFuture inputFuture;

    public InputFutureTransform(InputFuture inputFuture, Object function) {
        inputFuture.getClass();
        this.inputFuture = inputFuture;
        this.function = function;
    }

    @Override
    public final void afterDone() {
        InputFuture inputFuture = this.inputFuture;
        // Both operands of & are evaluated; the input is cancelled only when this future ended
        // cancelled, passing on whether it was interrupted.
        boolean cancelInput = (inputFuture != null) & (value instanceof CancelledState);
        if (cancelInput) {
            inputFuture.cancel(wasInterrupted());
        }
        this.inputFuture = null;
        this.function = null;
    }

    @Override
    public final String pendingToString() {
        String str;
        InputFuture inputFuture = this.inputFuture;
        Object function = this.function;
        String pendingToString = super.pendingToString();
        // Example: with both references set this gives inputFuture=[...], function=[...]; once
        // function is cleared the superclass text follows the input part, and null comes back when
        // that text is null too.
        if (inputFuture != null) {
            str = "inputFuture=[" + inputFuture + "], ";
        } else {
            str = "";
        }
        if (function != null) {
            return str + "function=[" + function + "]";
        } else if (pendingToString != null) {
            return str.concat(pendingToString);
        } else {
            return null;
        }
    }

    @Override
    public final void run() {
        InputFuture inputFuture = this.inputFuture;
        Object function = this.function;
        boolean cancelled = value instanceof CancelledState;
        // Nothing happens if this future is already cancelled or an earlier run cleared a
        // reference; clearing inputFuture first keeps a second run from transforming twice.
        if (!(cancelled | (inputFuture == null) | (function == null))) {
            this.inputFuture = null;
            if (inputFuture.isCancelled()) {
                handleCancelled(inputFuture);
                return;
            }
            Object done;
            try {
                done = CommonUtils.getDone(inputFuture);
            } catch (CancellationException e) {
                cancel(false);
                return;
            } catch (ExecutionException e) {
                setException(e.getCause());
                return;
            } catch (Exception e) {
                setException(e);
                return;
            } catch (Error e) {
                setException(e);
                return;
            }
            Object result;
            try {
                result = transform(function, done);
            } catch (Throwable th) {
                try {
                    // The interrupt flag is restored before an InterruptedException is recorded,
                    // and function is cleared whether or not setException itself throws.
                    if (th instanceof InterruptedException) {
                        Thread.currentThread().interrupt();
                    }
                    setException(th);
                } finally {
                    this.function = null;
                }
                return;
            }
            this.function = null;
            setResult(result);
        }
    }

    public abstract void setResult(Object result);

    public abstract Object transform(Object function, Object input);
}
