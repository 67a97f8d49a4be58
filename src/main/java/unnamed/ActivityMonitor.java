/*
 * Tracks which activities have a live subscription and which subscribed activity last resumed, so
 * that collection follows the activity lifecycle. The constructor registers lifecycle callbacks on
 * the application. Through them a destroyed activity is unsubscribed and a resumed one can become
 * the current source. subscribe starts the collector for a new activity and unsubscribe stops it,
 * and the subscriptions map decides whether either call does anything. currentSource is only set
 * to a subscribed activity and is cleared when that activity is unsubscribed.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.HashMap;

public final class ActivityMonitor {
   private final Application app;
   private final ActivityCollector collector;
   /**
    * Keyed by activity instance; an entry means the collector was started for that activity and
    * has not yet been stopped.
    */
   private final HashMap<Activity, Subscription> subscriptions;
   /**
    * Null until a subscribed activity resumes, and null again once that activity is unsubscribed.
    */
   private Activity currentSource;

   public ActivityMonitor(Application app, ActivityCollector collector) {
      this.app = app;
      this.collector = collector;
      this.subscriptions = new HashMap<>();
      app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
         @Override
         public void onActivityCreated(Activity activity, Bundle bundle) {
         }

         @Override
         public void onActivityDestroyed(Activity activity) {
            ActivityMonitor.this.forceDetach(activity);
         }

         @Override
         public void onActivityPaused(Activity activity) {
         }

         @Override
         public void onActivityResumed(Activity activity) {
            ActivityMonitor.this.onActivityResumed(activity);
         }

         @Override
         public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
         }

         @Override
         public void onActivityStarted(Activity activity) {
         }

         @Override
         public void onActivityStopped(Activity activity) {
         }
      });
   }

   private final void forceDetach(Activity activity) {
      this.unsubscribe(activity);
   }

   public final Activity currentSourceActivity() {
      return this.currentSource;
   }

   public final boolean hasSubscriptions() {
      return !this.subscriptions.isEmpty();
   }

   public final boolean isAttached(Activity activity) {
      return this.subscriptions.containsKey(activity);
   }

   public final void onActivityResumed(Activity activity) {
      // Resuming an activity with no subscription leaves the current source unchanged.
      if (this.subscriptions.containsKey(activity)) {
         this.currentSource = activity;
      }
   }

   public final void subscribe(Activity activity, SubscriptionListener listener) {
      // A second subscribe for the same activity is ignored, so start runs once and the first
      // listener is kept.
      if (this.subscriptions.containsKey(activity)) {
         return;
      }

      this.subscriptions.put(activity, new Subscription(listener));
      this.collector.start(activity, listener);
   }

   public final void unsubscribe(Activity activity) {
      // stop runs only when an entry was really removed, so a repeated call, or a destroy after an
      // unsubscribe, does nothing.
      if (this.subscriptions.remove(activity) != null) {
         this.collector.stop(activity);
         if (CoroutineBuilders.areEqual(this.currentSource, activity)) {
            this.currentSource = null;
         }
      }
   }

   public static final class Subscription {
      private final SubscriptionListener listener;

      public Subscription(SubscriptionListener listener) {
         this.listener = listener;
      }

      public final SubscriptionListener getListener() {
         return this.listener;
      }
   }
}
