/*
 * Holds one app as a flattened component-name string and an integer user key, serialized under the
 * JSON keys cn and user, and matches it against ShortcutInfo and AppInfo. The AppInfo constructor
 * and both equal overloads derive the user key the same way, from UserHandleCompat.hashCode() or 0
 * when there is no user, so an entry matches only items keyed by that same rule.
 */
package com.belnofen.s20.launcher.hideapps;

import android.content.ComponentName;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.belnofen.s20.launcher.AppInfo;
import com.belnofen.s20.launcher.ShortcutInfo;
import com.midelor.compat.UserHandleCompat;

@Keep
public class App {
    @SerializedName("cn")
    private String componentName;

    @SerializedName("user")
    private int userHandle;

    /**
     * Leaves componentName null and userHandle 0 until the setters run.
     */
    public App() {
    }

    /**
     * Equals
     *
     */
    public boolean equal(ShortcutInfo info) {
        // Returns false for a null shortcut, a missing intent or an intent without an explicit
        // component.
        if (info == null) {
            return false;
        }

        Intent intent = info.intent;
        if (intent == null) {
            return false;
        }

        ComponentName componentName = intent.getComponent();
        if (componentName == null) {
            return false;
        }

        UserHandleCompat user = info.user;
        // TextUtils.equals tolerates null, but flattenToString yields a non-null string, so a
        // stored null componentName never matches.
        boolean equalsComponent = TextUtils.equals(componentName.flattenToString(), getComponentName());
        // A null user counts as key 0, so a shortcut without a user matches an entry stored with
        // userHandle 0.
        boolean equalsUser = (user != null ? user.hashCode() : 0) == getUserHandle();

        return equalsComponent && equalsUser;
    }

    /**
     * Equals
     *
     */
    public boolean equal(AppInfo info) {
        if (info == null) {
            return false;
        }

        ComponentName componentName = info.componentName;
        UserHandleCompat user = info.user;

        if (componentName == null) {
            return false;
        }

        boolean equalsComponent = TextUtils.equals(componentName.flattenToString(), getComponentName());
        boolean equalsUser = (user != null ? user.hashCode() : 0) == getUserHandle();

        return equalsComponent && equalsUser;
    }

    /**
     * Gets class name
     */
    public String getClassName() {
        // Reparses on each call; empty text or text without a slash gives an empty string. For
        // "com.example/.Main", unflattenFromString expands the leading dot, giving
        // com.example.Main here and com.example from getPackageName.
        if (TextUtils.isEmpty(componentName)) {
            return "";
        }

        ComponentName component = ComponentName.unflattenFromString(componentName);
        if (component != null) {
            return component.getClassName();
        }

        return "";
    }

    /**
     * Gets component name
     */
    public String getComponentName() {
        return componentName;
    }

    /**
     * Gets package name
     */
    public String getPackageName() {
        if (TextUtils.isEmpty(componentName)) {
            return "";
        }

        ComponentName component = ComponentName.unflattenFromString(componentName);
        if (component != null) {
            return component.getPackageName();
        }

        return "";
    }

    /**
     * Gets user handle
     */
    public int getUserHandle() {
        return userHandle;
    }

    /**
     * Sets component name
     */
    public void setComponentName(String componentName) {
        this.componentName = componentName;
    }

    /**
     * Sets user handle
     */
    public void setUserHandle(int userHandle) {
        this.userHandle = userHandle;
    }

    /**
     * Initializes
     *
     */
    public App(AppInfo info) {
        // info must be non-null; a null componentName leaves the field null, which equal then
        // never matches.
        ComponentName componentName = info.componentName;
        UserHandleCompat user = info.user;

        if (componentName != null) {
            this.componentName = componentName.flattenToString();
        }

        this.userHandle = (user != null ? user.hashCode() : 0);
    }
}
