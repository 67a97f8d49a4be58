package unnamed;

import android.content.Context;
import android.text.TextUtils;

/** Keeps a photo frame's settings: its photos' file names (preferences "rahmen", key photo_paths). */
public final class RahmenRepository {
    public final Context context;

    public RahmenRepository(Context context) {
        this.context = context;
    }

    public void update(RahmenSettings settings) {
        context.getSharedPreferences("rahmen", Context.MODE_PRIVATE).edit()
                .putString("photo_paths", TextUtils.join(",", settings.photoPaths)).apply();
    }
}
