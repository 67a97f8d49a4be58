/*
 * Background thread that ensures CHATDATA.txt in the activity's chat folder, reads it into the
 * activity's chatData field, then sends message 300 to the activity's handler.
 */
package unnamed;

import android.os.Message;

import com.example.feedback_client.MainActivity;

public final class ChatSaveThread extends Thread {
    public final MainActivity activity;

    public ChatSaveThread(MainActivity mainActivity) {
        super();
        this.activity = mainActivity;
    }

    @Override
    public final synchronized void run() {
        ListFactory.ensureFile(ListFactory.getFolder(this.activity, MainActivity.chatDir), "CHATDATA.txt");
        MainActivity mainActivity = this.activity;
        mainActivity.chatData = ListFactory.readFile(ListFactory.getFolder(mainActivity, MainActivity.chatDir), "CHATDATA.txt");
        Message message = new Message();
        // The send comes after the assignment on this thread, so the handler's work for 300 runs
        // after chatData is set.
        message.what = 300;
        this.activity.handler.sendMessage(message);
    }
}
