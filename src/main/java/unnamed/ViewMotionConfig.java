/*
 * Reads a motion interpolator and three durations from the view's theme at construction. Missing
 * attributes fall back to PathInterpolator(0, 0, 0, 1) and to 300, 150 and 100. helper is left
 * null here for later assignment.
 */
package unnamed;

import androidx.activity.BackEventCompat;
import com.google.android.material.motion.MotionUtils;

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
  public BackEventCompat helper;

  public ViewMotionConfig(View view) {
    this.view = view;
    Context context = view.getContext();
    interpolator = MotionUtils.resolveThemeInterpolator(context, 2130969680, new PathInterpolator(0.0F, 0.0F, 0.0F, 1.0F));
    longDuration = MotionUtils.resolveThemeDuration(context, 2130969663, 300);
    mediumDuration = MotionUtils.resolveThemeDuration(context, 2130969668, 150);
    shortDuration = MotionUtils.resolveThemeDuration(context, 2130969667, 100);
  }
}
