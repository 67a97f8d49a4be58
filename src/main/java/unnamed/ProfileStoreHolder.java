package unnamed;

/** Keeps the WebView profiles by name (DispatchHolder kind 13, over WebView's profile store). */
public interface ProfileStoreHolder {
    WebProfile getOrCreateProfile(String name);
}
