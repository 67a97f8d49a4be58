/*
 * Lists the activities the launcher can show and resolves single intents through the
 * PackageManager, wrapping each ResolveInfo in an ActivityInfoWrapper built with the stored
 * context. Both lookups use the public context and packageManager fields, so those must be set
 * before either is called.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.midelor.compat.UserHandleCompat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ActivityListProvider extends ActivityListBase {
    public Context context;
    public PackageManager packageManager;
    public ArrayList activities;

    @Override
    public final List getActivityList(UserHandleCompat user) {
        // Matches every activity that declares the MAIN action with the LAUNCHER category; the
        // null package leaves the query unrestricted.
        Intent intent = new Intent("android.intent.action.MAIN", null);
        intent.addCategory("android.intent.category.LAUNCHER");
        intent.setPackage(null);
        List<ResolveInfo> list = packageManager.queryIntentActivities(intent, 0);
        ArrayList arrayList = new ArrayList<>(list.size());
        Iterator<ResolveInfo> iterator = list.iterator();
        while (iterator.hasNext()) {
            arrayList.add(new ActivityInfoWrapper(context, iterator.next()));
        }
        return arrayList;
    }

    @Override
    public final ActivityInfo2 resolveActivityInfo(Intent intent, UserHandleCompat user) {
        ResolveInfo resolveInfo = packageManager.resolveActivity(intent, 0);
        // Null when no activity matches the intent.
        if (resolveInfo != null) return new ActivityInfoWrapper(context, resolveInfo);
        return null;
    }

    /**
     * Synchronized on this object; returns a new list holding the same elements, so callers may
     * change it without touching activities.
     */
    public final synchronized ArrayList getActivitiesCopy() {
        ArrayList newList;
        newList = new ArrayList(this.activities);
        return newList;
    }
}
