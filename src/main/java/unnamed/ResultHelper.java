package unnamed;

import java.util.ArrayList;

/** Hands a request's list on: the holder keeps it, then the sink is told that it is there. */
public final class ResultHelper {
    public static void deliver(ArrayList results, ResultSink target, ResultHolder output) {
        output.results = results;
        target.onSuccess();
    }
}
