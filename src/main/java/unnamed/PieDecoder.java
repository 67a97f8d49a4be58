package unnamed;

/** The picture decoder of level 28 and up (ImageDecoder); kind 2 decodes in software. */
public final class PieDecoder {
    public final int kind;

    public PieDecoder(int kind) {
        this.kind = kind;
    }
}
