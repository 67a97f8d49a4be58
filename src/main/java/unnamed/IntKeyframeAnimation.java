/*
 * Yields a keyframe's value at a progress in one of two ways picked by mode: mode 0 interpolates
 * integers, other modes step from start to end.
 */
package unnamed;

import java.util.List;

public final class IntKeyframeAnimation extends KeyframeAnimationBase {

    public final int mode;

    public IntKeyframeAnimation(List list, int i) {
        super(list);
        this.mode = i;
    }

    @Override
    public final Object getValue(AnimationKeyframe keyframe, float progress) {
        switch (mode) {
            case 0:
                return interpolateInt(keyframe, progress);
            default:
                // Only an exact progress of 1.0 with a non-null end value yields the end; 0.99
                // still yields the start.
                if (progress == 1.0f) {
                    Object obj = keyframe.endValue;
                    if (obj != null) {
                        return (KeyframeValue) obj;
                    }
                }
                return (KeyframeValue) keyframe.startValue;
        }
    }

    public int interpolateInt(AnimationKeyframe keyframe, float progress) {
        // Either endpoint missing logs an error and yields 0 instead of throwing.
        if (keyframe.startValue == null || keyframe.endValue == null) {
            Logger.error("Missing values for keyframe.");
            return 0;
        }
        Integer startValue = (Integer) keyframe.startValue;
        int startInt = startValue;
        Integer endValue = (Integer) keyframe.endValue;
        int endInt = endValue;
        FontCache fontCache = this.valueCallback;
        if (fontCache != null) {
            keyframe.endFrame.getClass();
            getLinearProgress();
            return (Integer) fontCache.getValue(startValue, endValue);
        }
        // Progress is clamped to 0..1 first, so 1.7 interpolates as 1.0.
        return Offsets.lerp(MathUtil.clamp(progress, 0.0f, 1.0f), startInt, endInt);
    }
}
