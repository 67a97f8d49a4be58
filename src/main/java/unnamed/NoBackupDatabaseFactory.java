/*
 * Serves two roles set by what source holds: closeAll reads it as a resource registry and
 * createOpenHelper reads it as a Context, so calling the other role fails with ClassCastException.
 */
package unnamed;

import android.content.Context;

public final class NoBackupDatabaseFactory implements OpenHelperFactory, ResultTask {
    public final Object source;

    public NoBackupDatabaseFactory(Object registry) {
        this.source = registry;
    }

    @Override
    public Object closeAll() {
        ResourceRegistry registry = (ResourceRegistry) this.source;
        // Every entry matched by predicate 3 is released with the arguments 1 and false; the
        // method always returns null.
        for (PooledEntry entry : (Iterable<PooledEntry>) ((EntryStore) registry.store).query(new EntryPredicate(3))) {
            ((EntryReleaser) registry.releaser).release(entry, 1, false);
        }
        return null;
    }

    @Override
    public OpenHelper createOpenHelper(OpenHelperConfiguration configuration) {
        Context context = (Context) this.source;
        String name = (String) configuration.name;
        OpenHelperCallback callback = (OpenHelperCallback) configuration.callback;
        callback.getClass();
        // A null or empty name is rejected before any helper is built.
        if (name != null && name.length() != 0) {
            return new DatabaseOpenHelper(context, name, callback, true, true);
        }
        ErrorReporter2.fail("Must set a non-null database name to a configuration that uses the no backup directory.");
        return null;
    }
}
