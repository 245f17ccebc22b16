package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.base.Stopwatch;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Collects named counters and an event count, and hands them out as snapshots.
 */
public final class MetricsRecorder {

	public final Stopwatch stopwatch;
	public final AtomicLong eventCount;
	public final ConcurrentHashMap<String, AtomicLong> counters;
	public final MetricsOwner owner;
	public final String clusterName;
	public final String labels;

	public MetricsRecorder(
			MetricsOwner owner,
			String clusterName,
			String extraLabels,
			Stopwatch stopwatch) {
		this.owner = owner;
		this.eventCount = new AtomicLong();
		this.counters = new ConcurrentHashMap<>();
		this.clusterName = Preconditions.checkNotNull(clusterName, "clusterName");
		this.labels = extraLabels;
		this.stopwatch = Preconditions.checkNotNull(stopwatch, "stopwatch");
		// The stopwatch restarts here, so the first snapshot's time covers the span since
		// construction.
		this.stopwatch.reset().start();
	}

	/**
	 * Returns the counters collected since the last snapshot, the event count and the elapsed
	 * time, then clears the counters, resets the event count and restarts the stopwatch.
	 */
	public static MetricsSnapshot snapshot(final MetricsRecorder recorder) {
		final Stopwatch stopwatch = recorder.stopwatch;

		Map<String, Long> curCounts = new HashMap<>();

		for (Map.Entry<String, AtomicLong> entry : recorder.counters.entrySet()) {

			String metricName = entry.getKey();

			AtomicLong value = entry.getValue();

			long cur = value.get();

			curCounts.put(metricName, cur);
		}
		// Entries are removed rather than zeroed, so a counter not touched again is absent from
		// the next snapshot.
		recorder.counters.clear();

		// Read before the restart, so the time spans from the previous reset up to now.
		final long time = stopwatch.elapsed(TimeUnit.NANOSECONDS);
		stopwatch.reset().start();
		// getAndSet reads and zeroes the event count in one atomic step.
		return new MetricsSnapshot(
				curCounts,
				recorder.eventCount.getAndSet(0L),
				time);
	}
}
