package unnamed;

/** Hands a colour chosen in the colour dialog back to its fragment (kind 2: a ColorPickerFragment). */
public final class ColorCallback {
    public final int kind;
    public final Object target;

    public ColorCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void onColor(int color) {
        ((ColorPickerFragment) target).getColorInfo().value = color;
    }
}
