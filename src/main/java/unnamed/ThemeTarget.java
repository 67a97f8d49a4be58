package unnamed;

/** Applies the theme requests handed to it by {@link ThemeTargetCoroutine}. */
public interface ThemeTarget {
    void apply(ThemeRequest request);
}
