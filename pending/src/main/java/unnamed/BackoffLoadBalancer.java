/*
 * Wraps a load-balancer helper so that each subchannel it picks comes back as a StatefulSubchannel
 * carrying a SubchannelState. Picks must run inside the helper's synchronization context, and
 * delegate() hands the wrapped helper to ForwardingHelper.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;

public final class BackoffLoadBalancer extends ForwardingHelper {

  public final LoadBalancerHelper helper;
  public final BackoffPolicyProvider backoffPolicyProvider;
  public final Supplier stopwatchSupplier;
  public final Node2 syncContext;

  public BackoffLoadBalancer(LoadBalancerHelper helper, BackoffPolicyProvider backoffPolicyProvider, Supplier stopwatchSupplier) {
    this.helper = Preconditions.checkNotNull(helper, "delegate");
    this.backoffPolicyProvider = Preconditions.checkNotNull(backoffPolicyProvider, "backoffPolicyProvider");
    this.stopwatchSupplier = Preconditions.checkNotNull(stopwatchSupplier, "stopwatchSupplier");
    // The synchronization context is fetched once, here, so a helper that returns null fails
    // construction with a NullPointerException.
    this.syncContext = Preconditions.checkNotNull(helper.getSynchronizationContext(), "syncContext");
  }

  @Override
  public final SubchannelHandle pickSubchannel(SubchannelArgs pickArgs) {
    syncContext.throwIfNotInThisContext();

    SubchannelHandle result = super.pickSubchannel(pickArgs);
    AttributeSet attrs = result.getAttributes();
    // A pick whose attributes already hold a StatefulSubchannel under this key reuses that state,
    // so wrapping it again shares one state; otherwise a fresh state is created.
    StatefulSubchannel bst = attrs == null ? null : (StatefulSubchannel) attrs.data.get(SubchannelAttributes.STATEFUL_SUBCHANNEL_KEY);
    SubchannelState bsi;
    if (bst == null) {
      bsi = new SubchannelState(
          this,
          syncContext,
          helper.getScheduledExecutor());
    } else {
      bsi = bst.state;
    }

    return new StatefulSubchannel(result, bsi);
  }

  @Override
  public final LoadBalancerHelper delegate() {
    return helper;
  }

}
