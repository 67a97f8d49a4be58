package com.midelor.autotest.profile;

import unnamed.SuspendFunction1;

public final class CallFrameFunction implements SuspendFunction1 {

    @Override
    public final Object invoke(Object obj) {
        // Casts its argument to CallFrame; any other type throws ClassCastException.
        return AutotestTracer.frameTagSequence((AutotestTracer.CallFrame) obj);
    }
}
