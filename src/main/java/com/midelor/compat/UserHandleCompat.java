/*
 * Wraps an android.os.UserHandle so it can be compared, hashed, printed and attached to intents as
 * one value. Instances come only from fromUser or myUserHandle, and a null handle falls back to
 * the current process's user. equals, hashCode and toString all delegate to the wrapped handle, so
 * two wrappers of equal handles act as one key in sets and maps.
 */
package com.midelor.compat;

import android.content.Intent;
import android.os.UserHandle;

import androidx.annotation.Keep;

import unnamed.TimingUtil;

@Keep
public class UserHandleCompat {

    /**
     * The handle every other method delegates to; fromUser and myUserHandle never store null here.
     */
    private UserHandle mUser;

    private UserHandleCompat(UserHandle user) {
        this.mUser = user;
    }

    public static UserHandleCompat fromUser(UserHandle user) {
        // A null argument is not stored: the caller gets a wrapper of the process's own user
        // instead.
        if (user == null) {
            return myUserHandle();
        }
        return new UserHandleCompat(user);
    }

    public static UserHandleCompat myUserHandle() {
        // Builds a new wrapper on each call, so the results are equal to one another but not the
        // same object.
        return new UserHandleCompat(android.os.Process.myUserHandle());
    }

    public void addToIntent(Intent intent, String extraName) {
        // Both conditions must hold; when either fails, the intent is left untouched and no extra
        // is added under extraName.
        if (TimingUtil.enabled && this.mUser != null) {
            intent.putExtra(extraName, this.mUser);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof UserHandleCompat) {
            // Equality rests only on the wrapped handles, so wrappers of the same user compare
            // equal; a non-wrapper argument, including null, gives false.
            return this.mUser.equals(((UserHandleCompat) obj).mUser);
        }
        return false;
    }

    public UserHandle getUser() {
        return this.mUser;
    }

    @Override
    public int hashCode() {
        // Matches equals by hashing the same wrapped handle, which keeps the equals and hashCode
        // rules consistent.
        return this.mUser.hashCode();
    }

    @Override
    public String toString() {
        return this.mUser.toString();
    }

    private UserHandleCompat() {}
}
