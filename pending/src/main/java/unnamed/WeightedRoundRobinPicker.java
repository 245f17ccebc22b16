/*
 * Picks subchannels by weighted round robin, taking each child's picker and per-child state from
 * the child list at construction. Each pick draws a number from a shared counter, maps it to a
 * child index, and keeps or rejects it by that child's weight. The weights and counter are read
 * from cachedState, which must be set before the first pick. A picked subchannel may get a tracer
 * that reports load to the child's state.
 */
package unnamed;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class WeightedRoundRobinPicker extends SubchannelPicker {

  public final boolean enableOobLoadReport;
  public final float errorUtilizationPenalty;

  /**
   * Order-independent, so it agrees with equals, which compares pickers as a set.
   */
  public final int hash;
  public final AtomicInteger sequence;
  public final List<WeightedSubchannel> children;
  public final ArrayList<WeightedSubchannelState> subchannelPickers;
  public final ArrayList<SubchannelPicker> pickers;
  /**
   * Volatile, so a pick sees whichever weights and counter were last set from another thread.
   */
  public volatile ImageReaderWrapper cachedState;

  /** A picker using weighted round robin policy.
   *
   * @param weightedChildren list for weighted children
   * @param enableOobLoadReport enable out-of-band load report
   * @param errorUtilizationPenalty utilization penalty if the RPC is failed
   * @param sequence wrapped integer for sequence number
   */
  public WeightedRoundRobinPicker(ImmutableList<WeightedSubchannel> weightedChildren,
      final boolean enableOobLoadReport,
      float errorUtilizationPenalty,
      AtomicInteger sequence) {
    Preconditions.checkNotNull(weightedChildren, "children");
    Preconditions.checkArgument(!weightedChildren.isEmpty(), "empty child list");

    this.children = weightedChildren;

    ArrayList<SubchannelPicker> newPickers = new ArrayList<>(weightedChildren.size());
    ArrayList<WeightedSubchannelState> newSubchannelPickers = new ArrayList<>(weightedChildren.size());
    for (WeightedSubchannel wc: weightedChildren) {
      newPickers.add(wc.currentPicker);
      WeightedSubchannelState weightedSubchannelState = wc.state;
      // The child's existing state is reused unless it is missing or was built with a different
      // penalty. The new state is written back to the child, so the next picker built from the
      // same child shares it.
      if (weightedSubchannelState == null
          || weightedSubchannelState.errorUtilizationPenalty != errorUtilizationPenalty) {
        weightedSubchannelState = new WeightedSubchannelState(wc, errorUtilizationPenalty);
        wc.state = weightedSubchannelState;
      }
      newSubchannelPickers.add(weightedSubchannelState);
    }
    this.pickers = newPickers;
    this.subchannelPickers = newSubchannelPickers;
    this.enableOobLoadReport = enableOobLoadReport;
    this.errorUtilizationPenalty = errorUtilizationPenalty;
    this.sequence = Preconditions.checkNotNull(sequence, "sequence");

    int sum = 0;
    for (SubchannelPicker c : newPickers) {
      sum += c.hashCode();
    }
    // Sums the picker hashes so that order does not matter, then XORs in the two settings.
    hash = sum ^ Boolean.hashCode(enableOobLoadReport) ^ Float.hashCode(errorUtilizationPenalty);
  }

  @Override
  public final PickResult pickSubchannel(final PickSubchannelArgs args) {
    ImageReaderWrapper imageReaderWrapper = cachedState;
    long offset;
    int index;

    // Draws indices until one is accepted according to its weight.
    while (true) {
      // Reading the counter as unsigned keeps the draw between 0 and 2^32-1 after the int wraps
      // past its maximum.
      long sequence = Integer.toUnsignedLong(((AtomicInteger) imageReaderWrapper.counter).getAndIncrement());
      short[] weights = (short[]) imageReaderWrapper.weights;
      // With 3 weights and draw 7, index is 1 and offset is 2, the number of full passes over the
      // list.
      index = (int) (sequence % weights.length);
      offset = sequence / weights.length;

      int weight = Short.toUnsignedInt(weights[index]);
      // Mixes the pass number with a per-index offset, so children with the same weight are not
      // all accepted on the same passes.
      long maxValueForWeight = weight * offset + index * 32767L;
      // Weight 65535 always passes and weight 0 never does. With weight 32767 at index 0, pass 1
      // gives 32767, below the threshold 32768, so it is rejected; pass 2 gives 65534, so it is
      // accepted.
      if (maxValueForWeight % 65535L >= 65535 - weight) {
        break;
      }
    }
    SubchannelPicker picker = this.pickers.get(index);
    PickResult result = picker.pickSubchannel(args);
    Subchannel subchannel = result.subchannel;

    // If the child picker gave no subchannel, its result is returned unchanged.
    if (subchannel == null) {
      return result;
    }

    // When enableOobLoadReport is false, each call gets a tracer that feeds load reports to the
    // chosen child's state. When it is true, no tracer is attached.
    if (!enableOobLoadReport) {
      return PickResult.withSubchannel(subchannel, new OrcaTracerFactory(
          OrcaReportConverter.defaultTracerFactory, (OrcaReportListener) subchannelPickers.get(index)));
    } else {
      return PickResult.withSubchannel(subchannel, null);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof WeightedRoundRobinPicker)) {
      return false;
    }
    WeightedRoundRobinPicker other = (WeightedRoundRobinPicker) o;
    // The counter is compared by reference, so equal pickers must share the same AtomicInteger.
    // The size check plus containsAll compares the pickers as sets.
    return (other == this)
        || (hash == other.hash
        && sequence == other.sequence
        && enableOobLoadReport == other.enableOobLoadReport
        && Float.compare(errorUtilizationPenalty, other.errorUtilizationPenalty) == 0
        && pickers.size() == other.pickers.size()
        && new HashSet<>(pickers).containsAll(other.pickers)
    );
  }

  @Override
  public int hashCode() {
    return hash;
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper(WeightedRoundRobinPicker.class)
        .add("enableOobLoadReport", enableOobLoadReport)
        .add("errorUtilizationPenalty", errorUtilizationPenalty)
        .add("pickers", pickers)
        .toString();
  }
}
