/*
 * Looks up a public method by name on ref inside a PrivilegedExceptionAction, so a caller can run
 * it under AccessController; kind 0 selects setParameters and any other kind
 * setBCHandshakeApplicationProtocolSelector.
 */
package unnamed;

import java.security.PrivilegedExceptionAction;

public final class MethodLookupAction implements PrivilegedExceptionAction {

    public final int kind;
    public final Class ref;
    /**
     * One parameter type: getMethod receives it as a one-element varargs array, so only
     * one-argument methods match.
     */
    public final Class types;

    public MethodLookupAction(Class ref, Class types, int kind) {
        this.kind = kind;
        this.ref = ref;
        this.types = types;
    }

    @Override
    public final Object run() throws NoSuchMethodException {
        switch (this.kind) {
            case 0:
                return this.ref.getMethod("setParameters", this.types);
            default:
                return this.ref.getMethod("setBCHandshakeApplicationProtocolSelector", this.types);
        }
    }
}
