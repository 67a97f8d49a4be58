package com.lib.request;

/** One node of a server's resource list: its name, preview picture and resources. */
public class NodeBean<T> {
    public String name;
    public String preview;
    public T resources;

    public String getName() {
        return name;
    }

    public String getPreview() {
        return preview;
    }

    public T getResources() {
        return resources;
    }
}
