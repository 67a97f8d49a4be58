package unnamed;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.view.View;

/**
 * A dialog's buttons and the messages that each sends when tapped; after any tap handler gets
 * what 1 with the dialog, which closes it (ClickDispatcher2 kind 2).
 */
public final class MessageButtons {
    public View positiveButton;
    public View negativeButton;
    public View neutralButton;
    public Message positiveMessage;
    public Message negativeMessage;
    public Message neutralMessage;
    public final Handler handler;
    public final DialogInterface dialogInterface;

    public MessageButtons(Handler handler, DialogInterface dialogInterface) {
        this.handler = handler;
        this.dialogInterface = dialogInterface;
    }
}
