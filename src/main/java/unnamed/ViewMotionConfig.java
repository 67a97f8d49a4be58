package unnamed;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.view.View;
import android.view.animation.PathInterpolator;

public abstract class ViewMotionConfig {
  public final View view;
  public final TimeInterpolator interpolator;
  public final int longDuration;
  public final int mediumDuration;
  public final int shortDuration;
  public AnimationParams helper;

  public ViewMotionConfig(View view) {
    this.view = view;
    Context context = view.getContext();
    interpolator = OffsetFactory.resolveInterpolator(context, 2130969680, new PathInterpolator(0.0F, 0.0F, 0.0F, 1.0F));
    longDuration = OffsetFactory.resolveInteger(context, 2130969663, 300);
    mediumDuration = OffsetFactory.resolveInteger(context, 2130969668, 150);
    shortDuration = OffsetFactory.resolveInteger(context, 2130969667, 100);
  }
}
