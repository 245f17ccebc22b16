/*
 * Wraps a client call so that, when it starts, a fault policy can delay it, abort it with an error
 * status, or both. start decides each fault from the policy, lets request headers override values
 * when the policy is in header mode, and makes one random draw per fault to apply its percentage.
 * It then picks either the normal call or a failing call. That call is started at once, or handed
 * to a DelayedCall when a delay was chosen. The chosen call is stored in delegate, which stays
 * null until start runs.
 */
package unnamed;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.google.common.util.concurrent.MoreExecutors;

import io.grpc.xds.FaultConfig$FractionalPercent$DenominatorType;

import java.util.concurrent.Executor;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.TimeUnit;

public final class FaultInjectingClientStream extends ForwardingSender {
    public ClientCall delegate;
    public final FaultConfigHolder faultConfigHolder;
    public final CallOptions callOptions;
    public final GrpcChannelFactory scheduler;
    public final GrpcMethodBuilder headers;

    public FaultInjectingClientStream(FaultConfigHolder faultConfigHolder, CallOptions callOptions, GrpcChannelFactory scheduler, GrpcMethodBuilder headers) {
        this.faultConfigHolder = faultConfigHolder;
        this.callOptions = callOptions;
        this.scheduler = scheduler;
        this.headers = headers;
    }

    @Override
    public final ClientCall delegate() {
        return this.delegate;
    }

    @Override
    public final void start(ForwardingServerCallListener listener, GrpcMetadata headers) {
        FaultConfigHolder holder = this.faultConfigHolder;
        io.grpc.xds.j filter = holder.filter;
        FaultPolicy faultPolicy = holder.faultPolicy;
        CallOptions options = this.callOptions;
        Executor callExecutor = options.executor;
        // Callbacks use the call options' executor, or run directly on the calling thread when
        // none is set.
        Executor executor = callExecutor == null ? MoreExecutors.directExecutor() : callExecutor;
        DelayPolicy delay = faultPolicy.delay;
        Priority2 status = null;
        Long delayNanos;
        if (delay != null) {
            io.grpc.xds.b percentage = delay.percentage;
            delayDecided: {
                noDelay: {
                    // In header mode the delay in milliseconds comes from a request header.
                    // Integer.parseInt throws NumberFormatException for a missing or malformed
                    // value, which jumps to noDelay, so such calls get no delay.
                    if (delay.headerDelay) {
                        try {
                            int delayMillis = Integer.parseInt((String) headers.populateFaultName(io.grpc.xds.j.c));
                            delayNanos = TimeUnit.MILLISECONDS.toNanos(delayMillis);
                            String percentageHeader = (String) headers.populateFaultName(io.grpc.xds.j.d);
                            if (percentageHeader != null) {
                                int headerPercentage = Integer.parseInt(percentageHeader);
                                // A header percentage replaces the configured one only when it is
                                // non-negative and below the configured percentage's a value, and
                                // the denominator type is kept.
                                if (headerPercentage >= 0 && headerPercentage < percentage.a) {
                                    FaultConfig$FractionalPercent$DenominatorType denominator = percentage.b;
                                    percentage = new io.grpc.xds.b(headerPercentage, denominator);
                                }
                            }
                        } catch (NumberFormatException e) {
                            break noDelay;
                        }
                    } else {
                        delayNanos = delay.fixedDelayNanos;
                    }
                    // Draws uniformly from 0 to 999,999. The delay stays only when the draw is
                    // below the threshold computed from the percentage; otherwise control falls to
                    // noDelay and delayNanos becomes null.
                    if (ThreadLocalRandom.current().nextInt(1000000) < io.grpc.xds.j.e(percentage)) {
                        break delayDecided;
                    }
                }
                delayNanos = null;
            }
        } else {
            delayNanos = null;
        }

        AbortPolicy abort = faultPolicy.abort;
        if (abort != null) {
            io.grpc.xds.b percentage = abort.percentage;
            Priority2 abortStatus;
            abortDecided: {
                noAbort: {
                    if (abort.headerAbort) {
                        try {
                            // Two headers can set the status. The one read through
                            // StatusCodes.fromCode wins over the one read through
                            // Priority2.fromValue when both are present. If neither is present,
                            // abortStatus stays null and no abort happens whatever the draw.
                            String statusValue = (String) headers.populateFaultName(io.grpc.xds.j.f);
                            if (statusValue != null) {
                                abortStatus = Priority2.fromValue(Integer.parseInt(statusValue));
                            } else {
                                abortStatus = null;
                            }
                            String statusCode = (String) headers.populateFaultName(io.grpc.xds.j.e);
                            if (statusCode != null) {
                                abortStatus = StatusCodes.fromCode(Integer.parseInt(statusCode));
                            }
                            // The percentage header is optional here: a missing one keeps the
                            // configured percentage, while a malformed one skips the abort.
                            if ((String) headers.populateFaultName(io.grpc.xds.j.g) != null) {
                                int headerPercentage = Integer.parseInt((String) headers.populateFaultName(io.grpc.xds.j.g));
                                if (headerPercentage >= 0 && headerPercentage < percentage.a) {
                                    FaultConfig$FractionalPercent$DenominatorType denominator = percentage.b;
                                    percentage = new io.grpc.xds.b(headerPercentage, denominator);
                                }
                            }
                        } catch (NumberFormatException e) {
                            break noAbort;
                        }
                    } else {
                        abortStatus = abort.fixedStatus;
                    }
                    // Same draw as for the delay: a draw below the threshold keeps abortStatus,
                    // and any other draw clears it.
                    if (ThreadLocalRandom.current().nextInt(1000000) < io.grpc.xds.j.e(percentage)) {
                        break abortDecided;
                    }
                }
                abortStatus = null;
            }
            if (abortStatus != null) {
                // The description is prefixed so the failure names fault injection; a status
                // without its own description gets only the fixed text.
                String description = abortStatus.description;
                status = abortStatus.withDescription(description != null
                        ? "RPC terminated due to fault injection: ".concat(description)
                        : "RPC terminated due to fault injection");
            }
        }

        // An abort substitutes a FailingCall carrying the chosen status and the resolved executor;
        // otherwise the supplier yields the normal call for this stream.
        Supplier supplier = status != null ? Suppliers.ofInstance(new FailingCall(filter, status, executor)) : new PassthroughCallSupplier(this);
        if (delayNanos == null) {
            (this.delegate = (ClientCall) supplier.get()).start(listener, headers);
            return;
        }
        // With a delay, the supplier is not called here. It is handed to DelayedCall with the
        // delay, the holder's scheduler and the call deadline, and the listener is wrapped with
        // the same delay.
        DelayedCall delayedCall = new DelayedCall(filter, delayNanos, executor, holder.scheduler, options.deadline, supplier);
        this.delegate = delayedCall;
        delayedCall.start(new DelayedListener(listener, delayNanos), headers);
    }
}
