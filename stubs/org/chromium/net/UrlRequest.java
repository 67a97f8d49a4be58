package org.chromium.net;

/**
 * Stand-in for Cronet's UrlRequest (Chromium's network stack, not served by the registry), with its
 * callback's member that the app's merged runnable calls (TaskRunnable2 kind 26).
 */
public abstract class UrlRequest {
    public abstract static class Callback {
        public abstract void onSucceeded(UrlRequest request, UrlResponseInfo info);

        public abstract void onFailed(UrlRequest request, UrlResponseInfo info, CronetException error);
    }
}
