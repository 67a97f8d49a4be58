/*
 * Builds one shared ComposableLambdaImpl around the DefaultContent singleton at class load, for
 * use as a default.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class Defaults {
    public static final ComposableLambdaImpl DEFAULT_CONFIG;

    static {
        DefaultContent content = DefaultContent.INSTANCE;
        DEFAULT_CONFIG = new ComposableLambdaImpl(997835932, false, content);
    }
}
