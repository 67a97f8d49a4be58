/*
 * Marks pending work specs as scheduled inside one database transaction, then hands them to
 * schedulers. Specs from the limit-bounded query and the first extra query go to schedulers with
 * limited slots. Specs from the third query go to the others. Marking happens before any scheduler
 * is called.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.Iterator;
import java.util.List;

public abstract class Schedulers {
    public static final int DEFAULT_PRIORITY;

    static {
        DEFAULT_PRIORITY = 0;
        Logger2.createTag("Schedulers");
    }

    /**
     * Every spec in the list is stamped with the same timestamp. An empty list skips the clock and
     * the DAO entirely.
     */
    public static void scheduleWorkSpecs(WorkSpecDao workSpecDao, Clock clock, List<WorkSpec> list) {
        if (list.size() > 0) {
            // This only fails fast if clock is null; the timestamp comes from the system clock,
            // not from this object.
            clock.getClass();
            long currentTimeMillis = System.currentTimeMillis();
            Iterator<WorkSpec> it = list.iterator();
            while (it.hasNext()) {
                workSpecDao.markScheduled(currentTimeMillis, it.next().id);
            }
        }
    }

    public static void runSchedulerCallbacks(WorkConfig workConfig, WorkDatabase workDatabase, List<Scheduler> list) {
        List<WorkSpec> limitedSpecs;
        List<WorkSpec> unlimitedSpecs;
        // With no schedulers, nothing is queried or marked.
        if (list == null || list.size() == 0) {
            return;
        }
        WorkSpecDao workSpecDao = workDatabase.workSpecDao();
        // Queries and marking share one transaction so the marks commit together. endTransaction
        // in finally ends it even when a query throws.
        workDatabase.beginTransaction();
        try {
            List extraSpecs = (List) CollectionsUtil.runQuery(workSpecDao.database, true, false, new QueryFunction(18));
            scheduleWorkSpecs(workSpecDao, workConfig.clock, extraSpecs);
            int limit = workConfig.schedulerLimit;
            limitedSpecs = (List<WorkSpec>) CollectionsUtil.runQuery(workSpecDao.database, true, false, new IdListQuery(limit));
            scheduleWorkSpecs(workSpecDao, workConfig.clock, limitedSpecs);
            // The extra specs are appended after the limit-bounded ones, so limited-slot
            // schedulers receive both groups in a single array.
            limitedSpecs.addAll(extraSpecs);
            unlimitedSpecs = (List<WorkSpec>) CollectionsUtil.runQuery(workSpecDao.database, true, false, new QueryFunction(20));
            workDatabase.setTransactionSuccessful();
        } finally {
            workDatabase.endTransaction();
        }
        // Dispatch happens only after the transaction has ended, and an empty group calls no
        // scheduler.
        if (limitedSpecs.size() > 0) {
            WorkSpec[] workSpecArr = limitedSpecs.toArray(new WorkSpec[limitedSpecs.size()]);
            for (Scheduler scheduler : list) {
                if (scheduler.hasLimitedSchedulingSlots()) {
                    scheduler.schedule(workSpecArr);
                }
            }
        }
        if (unlimitedSpecs.size() > 0) {
            WorkSpec[] workSpecArr2 = unlimitedSpecs.toArray(new WorkSpec[unlimitedSpecs.size()]);
            for (Scheduler scheduler2 : list) {
                // Schedulers without limited slots receive only the third query's specs, never the
                // limited group.
                if (!scheduler2.hasLimitedSchedulingSlots()) {
                    scheduler2.schedule(workSpecArr2);
                }
            }
        }
    }
}
