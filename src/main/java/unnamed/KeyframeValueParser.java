/*
 * Parses an animated 2D position from a token stream. parseAnimatableValue walks one object and
 * keeps either a combined keyframe list under key k or separate x and y float properties.
 * parseMultiDimensionalKeyframes reads that list as either an array of keyframes or one static
 * point. Expression values are skipped and reported as a single warning on the composition.
 */
package unnamed;

import java.util.ArrayList;

public abstract class KeyframeValueParser {

    /**
     * The branches below treat these as 0, 1 and 2 in this order, so reordering changes which key
     * feeds which property.
     */
    public static final FontCache KEY_NAMES = FontCache.of("k", "x", "y");

    public static PathValue parseMultiDimensionalKeyframes(JsonTokenReader reader, CompositionInfo composition) {
        ArrayList<KeyframeEntry> keyframes = new ArrayList<>();
        // When peek returns 1, the value is read as an array, one keyframe per element; otherwise
        // a single point is read and wrapped as the only keyframe.
        if (reader.peek() == 1) {
            reader.beginArray();
            while (reader.hasNext()) {
                boolean isHold = reader.peek() == 3;
                KeyframeEntry keyframe = KeyframeReader.read(reader, composition, ScreenScale.density(), DefaultValues.POINT_PARSER, isHold, false);
                keyframes.add(new CurvedKeyframe(composition, keyframe));
            }
            reader.endArray();
            // Called once on the whole list after the array is closed, not per keyframe.
            KeyframeListUtil.fillEndFrames(keyframes);
        } else {
            // A static value gives a list of exactly one keyframe, scaled by the same screen
            // density as the array case.
            keyframes.add(new KeyframeEntry(JsonPoints.readPoint(reader, ScreenScale.density())));
        }
        PathValue keyframesAnimation = new PathValue();
        keyframesAnimation.keyframes = keyframes;
        return keyframesAnimation;
    }

    public static AnimatableProperty parseAnimatableValue(JsonTokenReader reader, CompositionInfo composition) {
        reader.beginObject();
        PathValue keyframeAnimation = null;
        FloatProperty xKeyframeAnimation = null;
        FloatProperty yKeyframeAnimation = null;
        boolean hasExpression = false;
        // The loop stops when peek returns 4, after which the object is closed; for unknown keys,
        // both the name and the value are skipped.
        while (reader.peek() != 4) {
            int name = reader.selectName(KEY_NAMES);
            if (name == 0) {
                keyframeAnimation = parseMultiDimensionalKeyframes(reader, composition);
            } else if (name != 1) {
                if (name != 2) {
                    reader.skipName();
                    reader.skipValue();
                } else if (reader.peek() == 6) {
                    hasExpression = true;
                    reader.skipValue();
                } else {
                    yKeyframeAnimation = LaunchTimer.parseFloat(reader, composition, true);
                }
            } else if (reader.peek() == 6) {
                hasExpression = true;
                reader.skipValue();
            } else {
                xKeyframeAnimation = LaunchTimer.parseFloat(reader, composition, true);
            }
        }
        reader.endObject();
        if (hasExpression) {
            composition.addWarning("Lottie doesn't support expressions.");
        }
        // A k entry wins and any x and y parts are dropped; with no keys present, a SplitPathValue
        // with two null parts is built.
        if (keyframeAnimation != null) {
            return keyframeAnimation;
        }
        return new SplitPathValue(xKeyframeAnimation, yKeyframeAnimation);
    }
}
