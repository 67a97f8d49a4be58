package org.chromium.net;

/** Stand-in for Cronet's UrlResponseInfo (Chromium's network stack, not served by the registry). */
public abstract class UrlResponseInfo {
}
