/*
 * Lets only the first flow emitted through this collector be collected. Each emitted item is cast
 * to Collector, and the AtomicBoolean `started` acts as a gate. The emit that switches it from
 * false to true passes that item, the shared flag, the `channel` and the `scope` to
 * kotlinx.coroutines.a.m, wrapped in FlowExtKt$flattenFirst$1$1$1. Every other emit returns Unit
 * at once.
 */
package com.raltevo.all.language.translate.camera.voice.extension;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.Collector;
import unnamed.FlowCollector;
import unnamed.SendChannel;
import unnamed.Continuation2;
import unnamed.Unit;

public final class FlattenFirstCollector implements FlowCollector {

    /**
     * The gate shared with the block built in emit, so the same instance must be passed to every
     * collector that should be limited to a single pass.
     */
    public final AtomicBoolean started;

    public final SendChannel scope;

    public final SendChannel channel;

    public FlattenFirstCollector(AtomicBoolean atomicBoolean, SendChannel sendChannel, SendChannel sendChannel2) {
        this.started = atomicBoolean;
        this.scope = sendChannel;
        this.channel = sendChannel2;
    }

    @Override // unnamed.FlowCollector
    public final Object emit(Object obj, Continuation2 continuation2) {
        // Emitted values must be Collector instances; anything else throws ClassCastException
        // before the gate is checked.
        Collector collector = (Collector) obj;
        AtomicBoolean atomicBoolean = this.started;
        // Only the first emitted flow is collected
        if (atomicBoolean.compareAndSet(false, true)) {
            kotlinx.coroutines.a.m(this.scope, null, new FlowExtKt$flattenFirst$1$1$1(collector, atomicBoolean, this.channel, null), 1);
        }
        return Unit.INSTANCE;
    }
}
