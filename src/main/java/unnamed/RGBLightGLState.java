package unnamed;

/** The RGB light of the GL preview; dirty tells its renderer to take the change on its next frame. */
public final class RGBLightGLState {
    public boolean enabled = true;
    public boolean dirty;
}
