/*
 * Lets a qc2 context serve as a CoroutineScope in try-with-resources; close passes it to
 * kotlinx.coroutines.a.e.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class ScopeCloseable implements AutoCloseable, CoroutineScope
{
    public final qc2 scope;
    
    public ScopeCloseable(final qc2 scope) {
super();
// getClass() makes a null scope fail here with NullPointerException.
scope.getClass();
this.scope = scope;
}
    
    @Override
    public void close() {
kotlinx.coroutines.a.e(this.scope, null);
}
    
    @Override
    public qc2 x() {
return this.scope;
}
}
