// Stand-in for the Taboola SDK (an outside news and ad service): the unit view. There is no
// service to fetch from, so each fetch or refresh tells the listener that no content came.
package com.taboola.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.taboola.android.listeners.TBLClassicListener;

public class TBLClassicUnit extends FrameLayout {
    TBLClassicListener listener;

    public TBLClassicUnit(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void fetchContent() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdReceiveFail("NO_ITEMS");
                }
            }
        });
    }

    public void refresh() {
        fetchContent();
    }
}
