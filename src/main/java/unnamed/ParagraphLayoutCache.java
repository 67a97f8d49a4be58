/*
 * Caches the measurement of one styled paragraph of text against the current density and layout
 * direction. c records the density source and clears every cached result when density or font
 * scale changes. d builds or reuses the paragraph intrinsics for a direction, b lays out a
 * paragraph from them under given constraints, and a returns the height for a width while
 * remembering the last pair. c must have supplied a non-null density source before d, b or a run.
 */
package unnamed;

public final class ParagraphLayoutCache {
    public pc1 i;
    public fh paragraph;
    public boolean k;
    public h03 m;
    public ba4 n;
    public y23 o;
    public String a;
    public v06 b;
    public FontLoader c;
    public int d;
    public boolean e;
    public int f;
    public int g;
    /**
     * Holds the density bits in the high 32 bits and the font scale bits in the low 32 bits, which
     * is how toString reads them back.
     */
    public long lastDensity;
    public long l;
    public long p;
    /**
     * q is the last measured width and r its height; -1 marks both as empty.
     */
    public int q;
    public int r;

    public ParagraphLayoutCache(String text, v06 textStyle, FontLoader fontFamily,
                                int overflow, boolean softWrap, int maxLines, int minLines) {
        this.a = text;
        this.b = textStyle;
        this.c = fontFamily;
        this.d = overflow;
        this.e = softWrap;
        this.f = maxLines;
        this.g = minLines;
        this.lastDensity = mr2.a;
        this.l = Packing.packSize(0, 0);
        this.p = CollectionsUtil.packConstraints(0, 0, 0, 0);
        this.q = -1;
        this.r = -1;
    }

    /**
     * Only the width is the cache key. A second call with the same width returns r without layout,
     * even for another direction, until c clears q and r. For example, width 200 followed by width
     * 200 lays out once.
     */
    public final int a(int width, y23 layoutDirection) {
        int cached = q;
        int cachedResult = r;
        if (width != cached || cached == -1) {
            int height = n54.s(b(CollectionsUtil.packWidth(0, width, 0,
                    Integer.MAX_VALUE), layoutDirection).b());
            q = width;
            r = height;
            return height;
        }
        return cachedResult;
    }

    public final fh b(long constraints, y23 layoutDirection) {
        ba4 intrinsics = d(layoutDirection);
        long packed = Packing.packLayout(constraints, e, d, intrinsics.d());
        // overflow mode 2 without soft wrap, or a line limit below 1, lays out a single line
        int lines = !e && d == 2 || f < 1 ? 1 : f;
        // Overflow mode 2 also turns on ellipsis. With softWrap false, overflow 2 and maxLines 5,
        // the result is one line with ellipsis.
        boolean ellipsis = d == 2;
        return new fh((ParagraphIntrinsicsImpl) intrinsics, lines, ellipsis, packed);
    }

    /**
     * The first non-null source is only stored. After that, a null source or a different packed
     * density or font scale drops the paragraph, intrinsics, direction, cached height and sizes,
     * and clears k; the same density keeps everything.
     */
    public final void c(pc1 measurable) {
        long packed = mr2.a;
        pc1 currentDensity = i;
        if (measurable != null) {
            int type = mr2.b;
            packed = mr2.a(measurable.getDensity(), measurable.M());
        }
        if (currentDensity == null) {
            i = measurable;
            lastDensity = packed;
        } else if (measurable == null || lastDensity != packed) {
            i = measurable;
            lastDensity = packed;
            paragraph = null;
            n = null;
            o = null;
            q = -1;
            r = -1;
            p = CollectionsUtil.packConstraints(0, 0, 0, 0);
            l = Packing.packSize(0, 0);
            k = false;
        }
    }

    public final ba4 d(y23 layoutDirection) {
        ba4 intrinsics = n;
        // Intrinsics are rebuilt when none exist, when the direction has changed, or when the
        // current ones return true from a().
        if (intrinsics == null || layoutDirection != o || intrinsics.a()) {
            o = layoutDirection;
            String text = this.a;
            v06 resolved = TextStyles.resolve(b, layoutDirection);
            // Throws NullPointerException if c has not set a density source yet, so intrinsics are
            // never built with a null source.
            i.getClass();
            intrinsics = new ParagraphIntrinsicsImpl(text, resolved, NoOp.EMPTY, NoOp.EMPTY, c, i);
        }
        n = intrinsics;
        return intrinsics;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ParagraphLayoutCache(paragraph=");
        builder.append(paragraph != null ? "<paragraph>" : "null").append(", lastDensity=");
        long packed = lastDensity;
        int type = mr2.b;
        builder.append((Object) ("InlineDensity(density=" + Float.intBitsToFloat((int) (packed >> 32)) + ", fontScale=" + Float.intBitsToFloat((int) (packed & 4294967295L)) + ')'));
        return builder.append(')').toString();
    }
}
