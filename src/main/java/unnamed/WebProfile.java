package unnamed;

import org.chromium.support_lib_boundary.ProfileBoundaryInterface;

/** A WebView profile, over WebView's own profile object. */
public final class WebProfile {
    public final ProfileBoundaryInterface profile;

    public WebProfile(ProfileBoundaryInterface profile) {
        this.profile = profile;
    }
}
