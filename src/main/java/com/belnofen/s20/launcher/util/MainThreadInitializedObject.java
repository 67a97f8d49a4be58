/*
 * Makes a value once, on first request, through the given ObjectProvider. On the main thread,
 * get() calls the provider with the application context and keeps the result in value for later
 * calls. On any other thread, it posts a task to the main looper and blocks until that task yields
 * the value.
 */
package com.belnofen.s20.launcher.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.FutureTask;

import unnamed.GalleryPhotoSaveTask;

/** A value made once for the app, always on the main thread; other threads wait for it. */
public class MainThreadInitializedObject<T> {
    public interface ObjectProvider<T> {
        T get(Context context);
    }

    private final ObjectProvider<T> provider;
    private T value;

    public MainThreadInitializedObject(ObjectProvider<T> provider) {
        this.provider = provider;
    }

    public T get(Context context) {
        if (value == null) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                value = provider.get(context.getApplicationContext());
            } else {
                FutureTask<Object> task = new FutureTask<Object>(new GalleryPhotoSaveTask(1, this, context));
                new Handler(Looper.getMainLooper()).post(task);
                try {
                    // This thread waits here until the main thread has run the task. Any failure
                    // of the task, or an interruption of the wait, is rethrown wrapped in a
                    // RuntimeException.
                    return (T) task.get();
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        }
        return value;
    }
}
