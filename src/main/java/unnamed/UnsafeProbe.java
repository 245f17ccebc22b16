/*
 * Checks by reflection whether the given Unsafe's class declares copyMemory(Object, long, Object,
 * long, long) for probe 0, or a no-argument storeFence for any other probe. It runs as a
 * PrivilegedAction and returns null when the method is found, otherwise the caught
 * NoSuchMethodException or SecurityException.
 */
package unnamed;

import java.security.PrivilegedAction;

import sun.misc.Unsafe;

public final class UnsafeProbe implements PrivilegedAction {
    public final int probe;
    public final Unsafe unsafe;

    public UnsafeProbe(Unsafe unsafe, int i) {
        this.probe = i;
        this.unsafe = unsafe;
    }

    @Override // java.security.PrivilegedAction
    public final Object run() {
        // Long.TYPE is the primitive long class, so the lookup matches long parameters rather than
        // Long.
        Class<Long> cls = Long.TYPE;
        int i = this.probe;
        Unsafe unsafe = this.unsafe;
        Exception exc = null;
        switch (i) {
            case 0:
                try {
                    unsafe.getClass().getDeclaredMethod("copyMemory", Object.class, cls, Object.class, cls, cls);
                    break;
                } catch (NoSuchMethodException | SecurityException e) {
                    exc = e;
                    break;
                }
            default:
                try {
                    unsafe.getClass().getDeclaredMethod("storeFence", new Class[0]);
                    break;
                } catch (NoSuchMethodException | SecurityException e2) {
                    exc = e2;
                    break;
                }
        }
        return exc;
    }
}
