package unnamed;

/** A function of one argument (Kotlin's Function1 under a renamed name). */
public interface SuspendFunction1 extends kotlin.jvm.functions.Function1 {
}
