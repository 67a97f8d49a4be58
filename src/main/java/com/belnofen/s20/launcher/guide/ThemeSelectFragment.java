package com.belnofen.s20.launcher.guide;

import androidx.fragment.app.Fragment;

/** The setup guide's theme choice; once a theme is chosen the guide goes on to its next step. */
public class ThemeSelectFragment extends Fragment {
    public static void onSelectionDone(ThemeSelectFragment fragment) {
        if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
    }
}
