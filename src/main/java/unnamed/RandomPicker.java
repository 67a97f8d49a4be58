package unnamed;

import androidx.lifecycle.MutableLiveData;

import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

/** Picks one of its items at random (TaskRunnable kind 13) and keeps the picked index. */
public final class RandomPicker {
    private static RandomPicker sInstance;

    public final Object items = new MutableLiveData();
    public final Object random = new Random();
    public final Object currentIndex = new AtomicInteger(-1);

    public static synchronized RandomPicker getInstance() {
        if (sInstance == null) {
            sInstance = new RandomPicker();
        }
        return sInstance;
    }
}
