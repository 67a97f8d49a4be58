/*
 * Reads the default flow concurrency through systemProp, passing 16, 1 and 2147483647.
 */
package unnamed;

public abstract class FlowDefaults {
   public static final int DEFAULT_CONCURRENCY;

   static {
      DEFAULT_CONCURRENCY = (int) ColorKt.systemProp("kotlinx.coroutines.flow.defaultConcurrency", 16L, 1L, 2147483647L);
   }
}
