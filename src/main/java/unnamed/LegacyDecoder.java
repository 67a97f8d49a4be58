package unnamed;

/** The picture decoder below level 28 (BitmapFactory). */
public final class LegacyDecoder {
}
