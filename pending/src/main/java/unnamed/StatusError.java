/*
 * ErrorSignal that carries one ErrorStatus, set in the constructor.
 */
package unnamed;

public final class StatusError extends ErrorSignal {

    public final ErrorStatus status;

    public StatusError(ErrorStatus status) {
        this.status = status;
    }
}
