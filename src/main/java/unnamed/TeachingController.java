package unnamed;

import com.belnofen.s20.blurfilter.TeachingView;

/** Steps a teaching overlay on (TaskRunnable3 kind 25 shows its tap step). */
public final class TeachingController {
    public final TeachingView teachingView;

    public TeachingController(TeachingView teachingView) {
        this.teachingView = teachingView;
    }
}
