/*
 * Applies one of four protocol settings to an SSLEngine, chosen by the integer given at
 * construction. 0 and 2 install a ProtocolSelector, through SslReflection.setSelector or through
 * the reflective setter in SslEngineAccess. 1 and every other value apply a list of protocol
 * names. Kind 1 rewrites the engine's parameters reflectively and, on Java 9 or later, also passes
 * the list to SslEngineAccess.applyProtocols, which the default kind calls directly.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.List;
import java.util.function.BiConsumer;

import javax.net.ssl.SSLEngine;

public final class SslEngineConsumer implements BiConsumer {
    public final int operation;

    public SslEngineConsumer(int i) {
        this.operation = i;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        switch (this.operation) {
            case 0:
                SslReflection.setSelector((SSLEngine) obj, (ProtocolSelector) obj2);
                return;
            case 1: {
                Object[] parametersArgs = new Object[1];
                SSLEngine sSLEngine = (SSLEngine) obj;
                Object[] protocolsArgs = new Object[1];
                List list = (List) obj2;
                ChannelFlushFuture channelFlushFuture = SslReflection.future;
                // Copies the list into a String array so it can be passed as the single argument
                // of the reflective protocol setter.
                protocolsArgs[0] = (String[]) list.toArray(LanguageMapper.EMPTY_STRINGS);
                try {
                    // Reads the engine's parameters, sets the protocols on them and writes them back.
                    Object parameters = SslReflection.getParametersMethod.invoke(sSLEngine, (Object[]) null);
                    Method setProtocols = SslReflection.setProtocolsMethod;
                    parametersArgs[0] = parameters;
                    setProtocols.invoke(parameters, protocolsArgs);
                    SslReflection.setParametersMethod.invoke(sSLEngine, parametersArgs);
                } catch (UnsupportedOperationException e) {
                    throw e;
                } catch (Exception e2) {
                    Exceptions.propagate(e2);
                    return;
                }
                ChannelFlushFuture channelFlushFuture2 = io.grpc.netty.shaded.io.netty.util.internal.a.a_3;
                if (PlatformInfo.javaVersion >= 9) {
                    SslEngineAccess.applyProtocols(sSLEngine, list);
                }
                return;
            }
            case 2: {
                SSLEngine sSLEngine2 = (SSLEngine) obj;
                // The selector is wrapped as the single argument of the reflective setter call.
                Object[] objArr2 = {(ProtocolSelector) obj2};
                try {
                    SslEngineAccess.selectorSetter.invoke(sSLEngine2, objArr2);
                } catch (UnsupportedOperationException e3) {
                    throw e3;
                } catch (Exception e4) {
                    Exceptions.propagate(e4);
                }
                return;
            }
            default:
                SslEngineAccess.applyProtocols((SSLEngine) obj, (List) obj2);
                return;
        }
    }
}
