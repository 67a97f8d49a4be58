package com.example.feedback_client;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.TextView;

import com.belnofen.s20.launcher.R;

import unnamed.ChatSaveThread;

/**
 * The feedback chat: its saved conversation (CHATDATA.txt in the folder chatDir of the app's
 * files) is loaded on a thread and shown once the thread reports (message 300).
 */
public class MainActivity extends Activity {
    public static final String TAG = "FeedbackClient";
    public static String chatDir = "feedback";
    public String chatData;
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 300) {
                chatView.setText(chatData.isEmpty() ? getString(R.string.feedback_no_messages) : chatData);
            }
        }
    };
    private TextView chatView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feedback_chat);
        chatView = findViewById(R.id.feedback_chat);
        new ChatSaveThread(this).start();
    }
}
