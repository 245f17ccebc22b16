/*
 * Pairs a StateSource with its own MutableFlow from Preconditions2.newFlow(). Also exposes EMPTY,
 * a single shared HolderState built from StateSource.DEFAULT.
 */
package unnamed;

public final class StateHolder {
  public static final HolderState EMPTY = new HolderState(StateSource.DEFAULT);

  public final MutableFlow stateFlow = Preconditions2.newFlow();
  public final StateSource source;

  public StateHolder(StateSource source) {
    this.source = source;
  }
}
