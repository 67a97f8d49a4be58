package org.chromium.net;

/**
 * Stand-in for Cronet's CronetProvider (Chromium's network stack, not served by the registry):
 * the type that unnamed.CronetProviderKey keys on; its callers use no member of it.
 */
public abstract class CronetProvider {
}
