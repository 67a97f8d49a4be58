package com.tortadex.finger;

import com.tortadex.LiveEffectItem;

/** The finger-trail effect item; this program has no effect that draws it. */
public class FingerItem extends LiveEffectItem {
    public FingerItem(String name) {
        super(name);
    }
}
