/*
 * Cancels every unfinished work item inside one database transaction, then stores the current time
 * under the "last_cancel_all_time_ms" preference before committing. setTransactionSuccessful comes
 * last, so an exception from any cancellation or from the preference insert leaves the transaction
 * unmarked, and endTransaction in the finally block rolls all of it back.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.Preference;

public final class CancelAllWorkTask extends WorkTaskBase {
    public final androidx.work.impl.a workManager;

    public CancelAllWorkTask(androidx.work.impl.a workManager) {
        this.workManager = workManager;
    }

    @Override
    public final void doWork() {
        androidx.work.impl.a workManager = this.workManager;
        WorkDatabase database = workManager.c;
        database.beginTransaction();
        try {
            // Each id is cancelled through the shared helper on the base class, inside the same
            // transaction as the preference write.
            for (String workSpecId : database.workSpecDao().getAllUnfinishedWork()) {
                WorkTaskBase.cancelWorkById(workManager, workSpecId);
            }
            workManager.b_3.c.getClass();
            long currentTimeMillis = System.currentTimeMillis();
            Preference preference = new Preference("last_cancel_all_time_ms", Long.valueOf(currentTimeMillis));
            database.preferenceDao().insertPreference(preference);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
