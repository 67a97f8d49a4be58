package unnamed;

import androidx.fragment.app.Fragment;

/** The screen rotation setting; its row opens the choice of rotations (ClickActionListener2 kind 14). */
public class RotationSettingFragment extends Fragment {
}
