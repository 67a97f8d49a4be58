/*
 * Maps a compat user handle to the system's serial number through UserManager; each getInstance
 * call builds a new wrapper on the application context.
 */
package com.belnofen.s20.launcher.compat;

import android.content.Context;
import android.os.UserManager;

import com.midelor.compat.UserHandleCompat;

public class UserManagerCompat {
    private final UserManager mUserManager;

    private UserManagerCompat(Context context) {
        mUserManager = (UserManager) context.getSystemService(Context.USER_SERVICE);
    }

    public static UserManagerCompat getInstance(Context context) {
        return new UserManagerCompat(context.getApplicationContext());
    }

    public long getSerialNumberForUser(UserHandleCompat user) {
        // Unwraps the platform handle held by the compat object; a null user throws here.
        return mUserManager.getSerialNumberForUser(user.getUser());
    }
}
