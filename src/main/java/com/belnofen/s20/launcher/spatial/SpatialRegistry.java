/*
 * Contract for a store of spatial boxes keyed by element id, offering whole-list snapshots and a
 * full clear.
 */
package com.belnofen.s20.launcher.spatial;

import java.util.List;

public abstract class SpatialRegistry {
    public abstract void clear();

    public abstract List<SpatialBox> getSnapshot();

    public abstract void register(SpatialBox box);

    public abstract void unregister(String elementId);
}
