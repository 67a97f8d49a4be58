package unnamed;

/** A wallpaper colour extraction that failed, with why. */
public final class ExtractionError extends ExtractionResult {
    public final String message;

    public ExtractionError(String message) {
        this.message = message;
    }
}
