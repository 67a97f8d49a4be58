package ads_mobile_sdk;

import java.util.ArrayList;

import unnamed.MessageList;

/**
 * Stand-in for a message list of the mobile ads SDK (an ad service, not part of this program):
 * a list that says whether it may be changed (a).
 */
public class j extends ArrayList<Object> implements MessageList {
    public boolean a = true;
}
