package unnamed

import androidx.work.impl.Scheduler
import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.WorkSpec

/**
 * Replaces the stored [WorkSpec] with the new one, carrying over the runtime state of the old
 * one, and replaces its tags. Unless a reschedule is needed, the work spec is marked as not
 * scheduled yet and its progress is cleared.
 */
class UpdateWorkRunnable(
    val mWorkDatabase: WorkDatabase,
    val mOldWorkSpec: WorkSpec,
    val mNewWorkSpec: WorkSpec,
    val mSchedulers: List<Scheduler>,
    val mWorkSpecId: String,
    val mTags: Set<String>,
    val mNeedsReschedule: Boolean
) : Runnable {
    override fun run() {
        val workSpecDao = mWorkDatabase.workSpecDao()
        val workTagDao = mWorkDatabase.workTagDao()
        // Keeping the old runtime fields means an update doesn't reset state or attempts;
        // generation rises by one, e.g. 3 becomes 4.
        val workSpec = mNewWorkSpec.copy(
            state = mOldWorkSpec.state,
            runAttemptCount = mOldWorkSpec.runAttemptCount,
            lastEnqueueTime = mOldWorkSpec.lastEnqueueTime,
            periodCount = mOldWorkSpec.periodCount,
            generation = mOldWorkSpec.generation + 1,
            nextScheduleTimeOverride = mOldWorkSpec.nextScheduleTimeOverride,
            nextScheduleTimeOverrideGeneration = mOldWorkSpec.nextScheduleTimeOverrideGeneration,
        )
        // Only when the new spec's override generation is 1 does its override time replace the
        // copied one, raising the copied generation, e.g. 2 to 3.
        if (mNewWorkSpec.nextScheduleTimeOverrideGeneration == 1) {
            workSpec.nextScheduleTimeOverride = mNewWorkSpec.nextScheduleTimeOverride
            workSpec.nextScheduleTimeOverrideGeneration++
        }
        workSpecDao.updateWorkSpec(workSpec)
        // Delete before insert, so the stored tags are exactly mTags; an empty set leaves none.
        workTagDao.deleteByWorkSpecId(mWorkSpecId)
        workTagDao.insertTags(mWorkSpecId, mTags)
        if (!mNeedsReschedule) {
            workSpecDao.markWorkSpecScheduled(mWorkSpecId, WorkSpec.SCHEDULE_NOT_REQUESTED_YET)
            mWorkDatabase.workProgressDao().delete(mWorkSpecId)
        }
    }
}
