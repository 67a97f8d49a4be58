package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.android.wallpaper.picker.SectionView;

/** One section of the theme & wallpaper screen: it makes its view, saves its state and lets go of its work. */
public interface SectionHost {
    SectionView createView(Context context);

    void saveInstanceState(Bundle bundle);

    void release();
}
