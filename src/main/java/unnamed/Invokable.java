package unnamed;

import kotlin.jvm.functions.Function1;

/** A function of one argument: Kotlin's Function1 under the name the code uses. */
public interface Invokable extends Function1<Object, Object> {
}
