/*
 * Tracks whether a callback reported failure or finished, and on recordMetrics adds its outcome to
 * a shared StatsCollector through static updaters, so many listeners can report into one
 * collector.
 */
package unnamed;

public final class CountingListener extends CallbackBase {
    public final StatsCollector stats;
    public volatile boolean failed;
    public volatile boolean finished;

    public CountingListener(StatsCollector statsCollector) {
        this.stats = statsCollector;
    }

    @Override
    public final void onFailure() {
        failed = true;
    }

    @Override
    public final void onFailureCode(int i) {
        failed = true;
    }

    @Override
    public final void onFinished() {
        finished = true;
    }

    @Override
    public final void recordMetrics(Priority2 priority) {
        // The total always rises, while unfinished and failed are separate checks, so one call can
        // raise all three counters.
        StatsCollector.totalUpdater.getAndIncrement(stats);
        if (!finished) {
            StatsCollector.unfinishedUpdater.getAndIncrement(stats);
        }
        if (failed) {
            StatsCollector.failedUpdater.getAndIncrement(stats);
        }
    }
}
