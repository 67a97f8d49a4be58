package unnamed;

import androidx.constraintlayout.core.motion.utils.Easing;

public final class CubicBezierEasing extends Easing {
    /** The curve as given; Easing keeps its own text private. */
    public final String definition;
    public final double x1;
    public final double y1;
    public final double x2;
    public final double y2;

    /**
     * Reads four comma-separated numbers after the first '(', the last ending at ')'. A missing
     * comma or ')' makes substring throw, and non-numeric text throws NumberFormatException. For
     * example, "(0.25, 0.1, 0.25, 1)" gives x1=0.25, y1=0.1, x2=0.25, y2=1.
     */
    public CubicBezierEasing(String cubicBezierSpec) {
        this.definition = cubicBezierSpec;

        int lpar = cubicBezierSpec.indexOf('(');
        int comma1 = cubicBezierSpec.indexOf(',', lpar);
        this.x1 = Double.parseDouble(cubicBezierSpec.substring(lpar + 1, comma1).trim());

        lpar = comma1 + 1;
        comma1 = cubicBezierSpec.indexOf(',', lpar);
        this.y1 = Double.parseDouble(cubicBezierSpec.substring(lpar, comma1).trim());

        lpar = comma1 + 1;
        comma1 = cubicBezierSpec.indexOf(',', lpar);
        this.x2 = Double.parseDouble(cubicBezierSpec.substring(lpar, comma1).trim());

        lpar = comma1 + 1;
        comma1 = cubicBezierSpec.indexOf(')', lpar);
        this.y2 = Double.parseDouble(cubicBezierSpec.substring(lpar, comma1).trim());
    }

    @Override
    public final double get(double t) {
        // Inputs outside 0..1 are clamped to the endpoints.
        if (t <= 0) {
            return 0;
        } else if (t >= 1) {
            return 1;
        }

        // Bisects for the curve parameter whose x equals t. The step halves six times, 0.5 down to
        // 0.0078125, and y is then interpolated linearly between guess±step.
        double guess = 0.5;
        double step = 0.5;
        while (step > 0.01) {
            double curveXAtGuess = sampleCurveX(guess);
            step *= 0.5;
            if (curveXAtGuess < t) {
                guess += step;
            } else {
                // guess is too high (x-value is too big), so drop the guess down into a lower range
                guess -= step;
            }
        }

        double lowX = sampleCurveX(guess - step);
        double highX = sampleCurveX(guess + step);
        double lowY = sampleCurveY(guess - step);
        double highY = sampleCurveY(guess + step);


        // Assumes x differs across the bracket; equal samples would divide by zero.
        return lowY + ((t - lowX) * (highY - lowY) / (highX - lowX));
    }

    @Override
    public final double getDiff(double percent) {
        // Same search with a tighter bound, ending at step 2^-14. There is no clamping, unlike
        // get. The slope is the finite-difference dy/dx.
        double guess = 0.5;
        double step = 0.5;
        while (step > 0.0001) {
            double curveXAtGuess = sampleCurveX(guess);
            step *= 0.5;
            if (curveXAtGuess < percent) {
                guess += step;
            } else {
                // guess is too high (x-value is too big), so drop the guess down into a lower range
                guess -= step;
            }
        }
        double lowX = sampleCurveX(guess - step);
        double highX = sampleCurveX(guess + step);
        double lowY = sampleCurveY(guess - step);
        double highY = sampleCurveY(guess + step);
        return ( ( highY - lowY ) / ( highX - lowX ) );
    }

    /**
     * Bezier with endpoints (0,0) and (1,1): 3(1-t)²t·x1 + 3(1-t)t²·x2 + t³.
     */
    public final double sampleCurveX(double t) {
        double inverse = 1.0 - t;
        double triple = 3.0 * inverse;
        double firstTerm = x1 * (inverse * triple * t);
        return x2 * (triple * t * t) + firstTerm + t * t * t;
    }

    public final double sampleCurveY(double t) {
        double inverse = 1.0 - t;
        double triple = 3.0 * inverse;
        double firstTerm = y1 * (inverse * triple * t);
        return y2 * (triple * t * t) + firstTerm + t * t * t;
    }
}
