/*
 * Builds a LambdaFlow that combines the source with two selectors and a three-argument function,
 * using the selectInternal and select helper classes.
 */
package com.dortalor.global.flowext;

import unnamed.LambdaFlow;
import unnamed.Selector;
import unnamed.SourceFlow;
import unnamed.TriFunction;

public abstract class SelectFlow {
    public static final LambdaFlow select(SourceFlow source, Selector selector1, Selector selector2, TriFunction triFunction) {
        // Calling getClass() throws NullPointerException when source is null, so a null source
        // fails here rather than later.
        source.getClass();
        return new LambdaFlow(new SelectorKt$selectInternal$2(source, new Selector[]{selector1, selector2}, new SelectorKt$select$1(triFunction, null), null));
    }
}
