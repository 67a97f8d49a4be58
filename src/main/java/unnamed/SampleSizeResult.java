package unnamed;

/** A picture's size and the sample size that fits it within the limit. */
public final class SampleSizeResult {
    public final Object width;
    public final Object height;
    public final Object sampleSize;

    public SampleSizeResult(int width, int height, int sampleSize) {
        this.width = width;
        this.height = height;
        this.sampleSize = sampleSize;
    }
}
