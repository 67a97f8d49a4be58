/*
 * A no-argument callback whose kind picks one step to run on a shared ProcessController. Kinds 0
 * and 1 return Boolean.TRUE after begin or setActive(true). Kind 2 runs prepare then finish, and
 * every other kind runs release; both of those return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ControllerAction extends Lambda implements Function0 {
    public final int kind;
    public final ProcessController controller;

    public ControllerAction(ProcessController processController, int kind) {
        super(0);
        this.kind = kind;
        this.controller = processController;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Boolean bool = Boolean.TRUE;
        ProcessController processController = this.controller;
        switch (kind) {
            case 0:
                processController.begin();
                return bool;
            case 1:
                processController.setActive(true);
                return bool;
            case 2:
                processController.prepare();
                processController.finish();
                return unit;
            // Any kind outside 0 to 2 lands here, so an out-of-range value releases rather than
            // fails.
            default:
                processController.release();
                return unit;
        }
    }
}
