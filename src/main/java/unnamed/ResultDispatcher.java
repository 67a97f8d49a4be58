/*
 * Forwards both final and upgraded request results to ResultHelper.deliver, using the sink and
 * holder given at construction.
 */
package unnamed;

import com.lib.request.Request;

import java.util.ArrayList;

// Passes request results and upgrades on to ResultHelper
public final class ResultDispatcher implements Request.Callback {
    public final ResultSink target;
    public final ResultHolder output;

    public ResultDispatcher(ResultSink target, ResultHolder output) {
        this.target = target;
        this.output = output;
    }

    @Override
    public final void onResult(ArrayList results) {
        ResultHelper.deliver(results, this.target, this.output);
    }

    @Override
    public final void onUpgrade(ArrayList results) {
        // Upgraded results take exactly the same delivery path as final results.
        ResultHelper.deliver(results, this.target, this.output);
    }

    @Override
    public final void onFail(Throwable th) {
    }
}
