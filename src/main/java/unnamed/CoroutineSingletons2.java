package unnamed;

/** The "no value" result that the code's functions return (Kotlin's Unit under the name the code uses). */
public enum CoroutineSingletons2 {
    INSTANCE,
    UNIT
}
