package unnamed;

/** The companion object of SmoothImageView (it holds nothing that the code calls). */
public final class SmoothCompanion {
}
