package org.chromium.net;

/**
 * Stand-in for Cronet's RequestFinishedInfo (Chromium's network stack, not served by the registry),
 * with its listener's member that the app's merged runnable calls (TaskRunnable2 kind 10).
 */
public abstract class RequestFinishedInfo {
    public abstract static class Listener {
        public abstract void onRequestFinished(RequestFinishedInfo requestInfo);
    }
}
