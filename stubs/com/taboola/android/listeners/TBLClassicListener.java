// Stand-in for the Taboola SDK (an outside news and ad service): the unit's callbacks.
package com.taboola.android.listeners;

public abstract class TBLClassicListener {
    public void onAdReceiveSuccess() {
    }

    public void onAdReceiveFail(String error) {
    }
}
