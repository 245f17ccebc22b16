/*
 * An sb4 subclass whose behaviour depends on kind, with owner cast to a different type for each
 * case: xx1 for 0, oj5 for 1, zs7 for 2 and st9 otherwise. For kind 0, l records the state and
 * picker on the owner and does not call the superclass. The other kinds call super.l first, then
 * call owner.b.e() when the new state is IDLE and the owner's v96 field has i false. Only kind 3
 * changes b, by wrapping the superclass result in a vt9.
 */
package unnamed;

import io.grpc.ConnectivityState;

public final class ConnectivityStateHandler extends sb4
{
    public final t96 owner;
    public final int kind;
    
    
    public ConnectivityStateHandler(final t96 owner, int kind) {
super(owner);
this.owner= owner;
this.kind = kind;

}
    @Override
    public io5 b(final bo5 delegate) {

        // This matches exactly 3, while the default branch of l covers every kind above 2.
        if (kind ==3) {
            final st9 parent = (st9) owner;
            return new vt9(parent.k, super.b(delegate), parent);
        }
        return super.b(delegate);
        
    }

    @Override
    public final void l(final ConnectivityState connectivityState, final jo5 picker) {
        final ConnectivityState connectivityState2 = ConnectivityState.IDLE;
        t96 target = owner;
        switch (kind) {
            case 0:
                final xx1 stateHolder = (xx1)target;
                // Once the holder's c is SHUTDOWN, later updates are dropped, so the shut-down
                // state is never overwritten.
                if (stateHolder.c == ConnectivityState.SHUTDOWN) {
                    return;
                }
                stateHolder.c = connectivityState;
                stateHolder.d = picker;
                // When f is non-null, nothing more happens after c and d are stored.
                if (stateHolder.f != null) {
                    break;
                }
                final zx1 balancer = stateHolder.g;
                final int q = zx1.q;
                // g.l() runs only while g's i flag is false.
                if (!balancer.i) {
                    balancer.l();
                    break;
                }
                break;
            
            case 1:
                super.l(connectivityState, picker);
                final oj5 policy = (oj5)target;
                final v96 g = policy.g;
                final int p3 = rj5.p;
                // Only a move to IDLE triggers the call, and only while g.i is false; any other
                // state just goes through super.l.
                if (!g.i && connectivityState == connectivityState2) {
                    policy.b.e();
                    break;
                }
                break;

            case 2:
                super.l(connectivityState, picker);
                final zs7 childPolicy = (zs7)target;
                if (!childPolicy.f.i && connectivityState == connectivityState2) {
                    childPolicy.b.e();
                    break;
                }
                break;
            default:
                // This branch is reached for kind 3 and for every kind outside 0 to 2, so each of
                // these needs an st9 owner or the cast throws ClassCastException.
                super.l(connectivityState, picker);
                final st9 owner = (st9)target;
                final v96 k = owner.k;
                final m13 j = wt9.w;
                if (!k.i && connectivityState == connectivityState2) {
                    owner.b.e();
                    break;
                }
                break;
        }
    }

}
