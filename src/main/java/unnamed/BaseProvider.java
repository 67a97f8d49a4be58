package unnamed;

import android.content.Context;

/** A model loader that keeps its context and the name of its settings file. */
public abstract class BaseProvider {
    public final Object context;
    public final String fileName;

    public BaseProvider(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }
}
