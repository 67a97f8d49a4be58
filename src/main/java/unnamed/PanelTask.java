package unnamed;

import com.welrovan.controlcenter.ControlCenterPanel;

/** Work on the control center panel; kind 15: once it is in its window again, it waits above the screen. */
public final class PanelTask implements Runnable {
    final int kind;
    final ControlCenterPanel panel;

    public PanelTask(int kind, ControlCenterPanel panel) {
        this.kind = kind;
        this.panel = panel;
    }

    @Override
    public void run() {
        panel.setTranslationY(-panel.getHeight());
    }
}
