package com.android.customization.model.color;

import androidx.fragment.app.Fragment;

/** The custom colour page: its rows open a colour picker on the option's colours (MultiActionCallback kind 5). */
public class ColorCustomFragment extends Fragment {
    public ColorCustomOption option;
}
