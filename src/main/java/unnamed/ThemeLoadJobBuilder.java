/*
 * Holds everything a theme load job is made from as final fields, each set once in the
 * constructor. ThemeLoadJob copies only the request and the task executor.
 */
package unnamed;

import android.content.Context;

import java.util.List;

/** What a theme load job is made from. */
public final class ThemeLoadJobBuilder {
    public final Context context;
    public final Object configuration;
    public final ThemeTaskExecutor taskExecutor;
    public final ThemeRequestManager manager;
    public final ThemeRequestStore database;
    /**
     * The request's work callable is what the job runs, and its Boolean becomes the job's result.
     */
    public final ThemeRequestResult request;
    public final List tags;

    public ThemeLoadJobBuilder(Context context, Object configuration, ThemeTaskExecutor taskExecutor,
            ThemeRequestManager manager, ThemeRequestStore database, ThemeRequestResult request, List tags) {
        this.context = context;
        this.configuration = configuration;
        this.taskExecutor = taskExecutor;
        this.manager = manager;
        this.database = database;
        this.request = request;
        this.tags = tags;
    }
}
