/*
 * Adds the paint width of each string passed to measure onto a running total that starts at zero.
 */
package unnamed;

public final class TextWidthMeasurer
  {
    public final MeasureState host;
    public float width;

    public TextWidthMeasurer(MeasureState host)
    {
        super();
        this.host = host;
        this.width = 0.0F;
    }

    public final void measure(final String letter)
    {
        final float oldWidth = width;
        // host.holder must be a TextHost. For example, measuring two pieces of 5.0 and 7.5 leaves
        // width at 12.5, and this class never resets it.
        final float letterWidth = ((TextHost) host.holder).paint.measureText(letter);
        width = oldWidth + letterWidth;
    }
}
