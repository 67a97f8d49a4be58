package ads_mobile_sdk;

/**
 * Stand-in for a task object of the mobile ads SDK (an ad service, not part of this program),
 * with the members that the app's merged runnables call: a run marks it done, with the tag given.
 */
public class jt1 {
    public boolean done;
    public String tag;

    public static void a(jt1 task) {
        task.done = true;
    }

    public static void a(jt1 task, String tag) {
        task.tag = tag;
        task.done = true;
    }
}
