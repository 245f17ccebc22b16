/*
 * Reacts to each executed WorkSpec2 by posting an IndexedTask (code 13) to the background
 * executor. The task carries the shared entry list, configuration and WorkDatabase. The boolean
 * argument is not used, so the same task is posted either way.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.List;
import java.util.concurrent.Executor;

public final class ExecutionListenerImpl implements WorkExecutionListener {
    public final Executor executor;
    public final List entries;
    public final Configuration2 configuration;
    public final WorkDatabase workDatabase;

    public ExecutionListenerImpl(BackgroundTaskExecutor taskExecutor, List list, Configuration2 configuration2, WorkDatabase workDatabase) {
        this.executor = taskExecutor;
        this.entries = list;
        this.configuration = configuration2;
        this.workDatabase = workDatabase;
    }

    @Override
    public final void onExecuted(WorkSpec2 workSpec2, boolean z) {
        this.executor.execute(new IndexedTask(this.entries, workSpec2, this.configuration, this.workDatabase, 13));
    }
}
