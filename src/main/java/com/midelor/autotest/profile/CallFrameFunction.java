/*
 * Implements a Function1 that casts its argument to AutotestTracer.CallFrame and returns that
 * frame's tag.
 */
package com.midelor.autotest.profile;

import kotlin.jvm.functions.Function1;

public final class CallFrameFunction implements Function1<Object, Object> {

    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not a CallFrame throws ClassCastException, and a null argument
        // throws NullPointerException when getTag is called.
        return ((AutotestTracer.CallFrame) obj).getTag();
    }
}
