package unnamed;

/** A wallpaper's extracted colours, for one wallpaper id, with when they were taken. */
public final class ExtractionSuccess extends ExtractionResult {
    public final int primaryColor;
    public final int secondaryColor;
    public final int wallpaperId;
    public final long time;

    public ExtractionSuccess(int primaryColor, int secondaryColor, int wallpaperId, long time) {
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.wallpaperId = wallpaperId;
        this.time = time;
    }
}
