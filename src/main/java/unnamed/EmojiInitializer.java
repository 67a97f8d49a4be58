/*
 * Starts emoji metadata loading on a background thread for a given callback. The executor has no
 * core threads, at most one worker, an unbounded queue and a 15 second keep-alive, so queued loads
 * run one at a time and the thread exits when idle. The executor itself is handed to the load task
 * along with the callback.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class EmojiInitializer implements MetadataLoader {
    public final Context context;

    public EmojiInitializer(Context context, int type) {
        // Type 1 keeps the given context as is; every other type stores its application context
        // instead.
        switch (type) {
            case 1:
                this.context = context;
                break;
            default:
                this.context = context.getApplicationContext();
                break;
        }
    }

    public EmojiInitializer(Application application) {
        this.context = application.getApplicationContext();
    }

    @Override
    public void onInit(LoadCallback callback) {
        final ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 15, TimeUnit.SECONDS,
                new LinkedBlockingDeque<Runnable>(), new NamedThreadFactory("EmojiCompatInitializer"));
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        threadPoolExecutor.execute(new LoadTask(this, callback, threadPoolExecutor, 7));
    }
}
