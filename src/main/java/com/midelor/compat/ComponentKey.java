/*
 * Pairs a component name with a user so that the pair can key a map or a set. Equality and the
 * hash combine both fields, and toString joins the flattened component and the user with '#'.
 */
package com.midelor.compat;

import android.content.ComponentName;

/**
 * An app activity of one user: the key under which apps are stored.
 */
public class ComponentKey {
    public final ComponentName componentName;
    public final UserHandleCompat user;

    public ComponentKey(ComponentName componentName, UserHandleCompat user) {
        this.componentName = componentName;
        this.user = user;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ComponentKey)) {
            return false;
        }
        ComponentKey other = (ComponentKey) obj;
        // Both fields must be non-null here and in hashCode, since each is dereferenced without a
        // check.
        return other.componentName.equals(componentName) && other.user.equals(user);
    }

    @Override
    public int hashCode() {
        // The hash uses the same two fields that equals compares, so equal keys always hash alike.
        return componentName.hashCode() * 31 + user.hashCode();
    }

    @Override
    public String toString() {
        return componentName.flattenToString() + "#" + user;
    }
}
