/*
 * Consumer that handles one of two event kinds chosen by type, acting on the fragment manager only
 * when its O() returns true.
 */
package unnamed;

public final class FragmentCallback implements ValueConsumer {
    public final int type;
    public final androidx.fragment.app.a0 fragmentManager;

    public FragmentCallback(androidx.fragment.app.a0 fragmentManager, int type) {
        this.type = type;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.type;
        androidx.fragment.app.a0 manager = this.fragmentManager;
        switch (i) {
            case 0:
                // Type 0 expects an Integer and calls m(false) only for the value 80; other values
                // are ignored.
                Integer num = (Integer) obj;
                // 80 == ComponentCallbacks2.TRIM_MEMORY_COMPLETE
                if (manager.O() && num.intValue() == 80) {
                    manager.m(false);
                    return;
                }
                return;
            default:
                // Any other type expects a ModeChangeInfo and passes its value to s with false.
                ModeChangeInfo info = (ModeChangeInfo) obj;
                if (manager.O()) {
                    manager.s(info.value, false);
                    return;
                }
                return;
        }
    }
}
