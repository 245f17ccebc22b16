/*
 * Wraps the Collector in a SourceFlowWrapper and hands it, together with an
 * AsResultFlowKt$asResultFlow$2 instance, to a new FlowDispatchAdapter.
 */
package com.raltevo.all.language.translate.camera.voice.utils;

import unnamed.Collector;
import unnamed.FlowDispatchAdapter;
import unnamed.SourceFlowWrapper;

public abstract class ResultFlowKt {
    public static final FlowDispatchAdapter asResultFlow(Collector collector) {
        return new FlowDispatchAdapter(new SourceFlowWrapper(collector, 0), new AsResultFlowKt$asResultFlow$2(3, null), 1);
    }
}
