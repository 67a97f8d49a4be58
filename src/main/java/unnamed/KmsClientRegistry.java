/*
 * Keeps a shared copy-on-write list of clients and one method that always ends by throwing. When
 * the list has any element, it throws the exception that HashUtil.newException builds from the
 * list's iterator. When the list is empty, it throws a GeneralSecurityException that names the
 * unsupported input.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class KmsClientRegistry {
    public static final CopyOnWriteArrayList clients = new CopyOnWriteArrayList();

    public static void failNoKmsClient(String str) {
        try {
            Iterator it = clients.iterator();
            if (it.hasNext()) {
                throw HashUtil.newException(it);
            }
            throw new GeneralSecurityException(HashUtil.concatMessage("No KMS client does support: ", str));
        } catch (Throwable thrown) {
            // The catch-all rethrows whatever was thrown, including the checked
            // GeneralSecurityException, through the unchecked cast in sneakyThrow, so the method
            // needs no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
