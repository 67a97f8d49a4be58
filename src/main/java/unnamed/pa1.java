package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** kotlinx.coroutines' Dispatchers.IO. */
public final class pa1 {
    public static final CoroutineDispatcher c = Dispatchers.getIO();
}
