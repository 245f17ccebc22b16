/*
 * Adapts a reflected selector object into a BiFunction that invokes
 * SslReflection.selectProtocolMethod on it with the engine and protocol list.
 */
package unnamed;

import java.util.function.BiFunction;

public final class HandshakeProtocolSelector implements BiFunction {
    public final Object selector;

    public HandshakeProtocolSelector(Object glue) {
        this.selector = glue;
    }

    @Override
    public final Object apply(Object sslEngine, Object list) {
        // Any failure, including a non-String result failing the cast, is logged and yields null.
        try {
            return (String) SslReflection.selectProtocolMethod.invoke(selector, sslEngine, list);
        } catch (Exception e) {
            Logger2.log("Could not call getHandshakeApplicationProtocolSelector", e);
            return null;
        }
    }
}
