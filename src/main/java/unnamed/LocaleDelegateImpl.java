package unnamed;

import android.content.Context;

/** A locale delegate with the context that it serves. */
public class LocaleDelegateImpl extends LocaleDelegate {
    public Context context;
}
