/*
 * Holds untyped fields that serve two purposes. The type-1 constructor fills them with corner
 * treatments, corner sizes and edge contexts, which createConfig copies into a ShapeModel.
 * Otherwise the fields hold TLS settings, and build casts them to make a client SSL context. build
 * picks a provider, defaulting to OpenSSL when it is available and to the JDK otherwise. It either
 * returns an OpenSSL client context directly, or initialises a TLS SSLContext from trust and key
 * material and pairs it with an application-protocol negotiator. Each method casts the fields to
 * its own types, so an instance filled for one use throws ClassCastException in the other.
 */
package unnamed;

import io.grpc.netty.shaded.io.netty.handler.ssl.ApplicationProtocolConfig$Protocol;
import io.grpc.netty.shaded.io.netty.handler.ssl.ApplicationProtocolConfig$SelectedListenerFailureBehavior;
import io.grpc.netty.shaded.io.netty.handler.ssl.ApplicationProtocolConfig$SelectorFailureBehavior;
import io.grpc.netty.shaded.io.netty.handler.ssl.SslProvider;

import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLException;
import javax.net.ssl.TrustManagerFactory;

public final class SslContextBuilder {
    /**
     * A shared zero-length array passed to toArray so the result comes back typed as Map.Entry[].
     */
    public static final Map.Entry[] EMPTY_ENTRIES = new Map.Entry[0];
    public Object sslProvider;
    public Object sslContextProvider;
    public Object trustCertChain;
    public Object keyCertChain;
    public Object privateKey;
    public Object keyManagerFactory;
    public Object ciphers;
    public Object cipherFilter;
    public Object applicationProtocolConfig;
    public Object nextProtocols;
    public Object keyStoreType;
    public Object attributes;

    public SslContextBuilder(int type) {
        // Type 1 prepares a shape configuration; any other type prepares SSL context settings.
        switch (type) {
            case 1:
                this.sslProvider = new DefaultCornerTreatment();
                this.sslContextProvider = new DefaultCornerTreatment();
                this.trustCertChain = new DefaultCornerTreatment();
                this.keyCertChain = new DefaultCornerTreatment();
                // Gives all four corner-size fields a fixed size of 0.0.
                setDefaults(0.0f);
                this.applicationProtocolConfig = new TypeSystemContext(0);
                this.nextProtocols = new TypeSystemContext(0);
                this.keyStoreType = new TypeSystemContext(0);
                this.attributes = new TypeSystemContext(0);
                return;
            default:
                // In this branch every TLS field except the cipher filter, key store type and
                // attributes stays null, so build falls back to its defaults for them.
                this.cipherFilter = TextFormatter.TYPE_9;
                this.keyStoreType = KeyStore.getDefaultType();
                this.attributes = new HashMap();
                return;
        }
    }

    /**
     * Each field is cast to the shape type that the type-1 constructor and setDefaults store in
     * it.
     */
    public ShapeModel createConfig() {
        ShapeModel config = new ShapeModel(0);
        config.firstCorner = (BitmapUtils) this.sslProvider;
        config.secondCorner = (BitmapUtils) this.sslContextProvider;
        config.thirdCorner = (BitmapUtils) this.trustCertChain;
        config.fourthCorner = (BitmapUtils) this.keyCertChain;
        config.firstCornerSize = (CornerSizeSpec) this.privateKey;
        config.secondCornerSize = (CornerSizeSpec) this.keyManagerFactory;
        config.thirdCornerSize = (CornerSizeSpec) this.ciphers;
        config.fourthCornerSize = (CornerSizeSpec) this.cipherFilter;
        config.firstEdge = (TypeSystemContext) this.applicationProtocolConfig;
        config.secondEdge = (TypeSystemContext) this.nextProtocols;
        config.thirdEdge = (TypeSystemContext) this.keyStoreType;
        config.fourthEdge = (TypeSystemContext) this.attributes;
        return config;
    }

    public SslContextBase build() throws SSLException {
        // attributes must be a non-null map. The type-0 constructor sets one, while the
        // no-argument constructor leaves it null and entrySet would throw.
        HashMap attributeMap = (HashMap) this.attributes;
        SslProvider provider = (SslProvider) this.sslProvider;
        Provider contextProvider = (Provider) this.sslContextProvider;
        X509Certificate[] trustCerts = (X509Certificate[]) this.trustCertChain;
        X509Certificate[] keyCerts = (X509Certificate[]) this.keyCertChain;
        PrivateKey key = (PrivateKey) this.privateKey;
        io.grpc.netty.shaded.io.grpc.netty.a keyManagers = (io.grpc.netty.shaded.io.grpc.netty.a) this.keyManagerFactory;
        // factory starts as the caller's key manager factory. It is replaced below only when it is
        // null and key certificates are present.
        KeyManagerFactory factory = keyManagers;
        Iterable cipherSuites = (Iterable) this.ciphers;
        CipherFilter filter = (CipherFilter) this.cipherFilter;
        ProtocolConfig protocolConfig = (ProtocolConfig) this.applicationProtocolConfig;
        String[] protocols = (String[]) this.nextProtocols;
        String storeType = (String) this.keyStoreType;
        Iterable entries = (Set) attributeMap.entrySet();
        ProtocolNegotiator negotiator = null;
        Object[] array;
        if (entries == null) {
            array = null;
        } else {
            // Copies the attribute entries, in the map's iteration order, into an array that only
            // the OpenSSL contexts receive.
            ArrayList list = new ArrayList<>();
            for (Object entry : entries) {
                list.add(entry);
            }
            array = list.toArray(EMPTY_ENTRIES);
        }
        Map.Entry[] entryArray = (Map.Entry[]) array;
        // Reading the field makes sure the base class is initialized.
        CertificateFactory certificateFactory = SslContextBase.CERTIFICATE_FACTORY;
        if (provider == null) {
            // With no provider set, OPENSSL is chosen when OpenSslSupport records no
            // unavailability cause, and JDK otherwise.
            provider = OpenSslSupport.unavailabilityCause == null ? SslProvider.OPENSSL : SslProvider.JDK;
        }
        // Ordinal 0 leaves the switch and continues on the JDK path below. Ordinals 1 and 2 first
        // check the provider pairing and OpenSSL availability, then return their own client
        // context.
        switch (provider.ordinal()) {
            case 0:
                break;
            case 1:
                SslContextBase.checkProvider(provider, contextProvider);
                OpenSslSupport.ensureAvailability();
                return new OpenSslClientSslContext(trustCerts, keyCerts, key, keyManagers, cipherSuites, filter,
                        protocolConfig, protocols, storeType, entryArray);
            case 2:
                SslContextBase.checkProvider(provider, contextProvider);
                OpenSslSupport.ensureAvailability();
                return new RefCountedOpenSslClientSslContext(trustCerts, keyCerts, key, keyManagers, cipherSuites, filter,
                        protocolConfig, protocols, storeType, entryArray);
            default:
                // Any other provider ends in an Error carrying the provider's name.
                throw new Error(provider.toString());
        }
        // Reading the field makes sure the JDK context class is initialized.
        Object defaults = JdkClientContext.DEFAULTS;
        SSLContext context;
        try {
            TrustManagerFactory trustFactory;
            // Without trust certificates the trust managers stay null, so SSLContext.init uses the
            // platform's default trust.
            if (trustCerts != null) {
                trustFactory = SslContextBase.buildTrustManagerFactory(trustCerts, storeType);
            } else {
                trustFactory = null;
            }
            if (keyCerts != null) {
                String defaultAlgorithm = KeyManagerFactory.getDefaultAlgorithm();
                char[] password = KeyPasswords.DEFAULT;
                // The key store is built and the factory is initialised with the same
                // KeyPasswords.DEFAULT password, so the factory can unlock the key entry it has
                // just stored.
                KeyStore store = SslContextBase.buildKeyStore(keyCerts, key, password, storeType);
                if (factory == null) {
                    factory = KeyManagerFactory.getInstance(defaultAlgorithm == null
                            ? KeyManagerFactory.getDefaultAlgorithm() : defaultAlgorithm);
                }
                factory.init(store, password);
            }
            // A plain "TLS" context comes from the default JCA lookup unless a specific provider
            // was supplied.
            if (contextProvider == null) {
                context = SSLContext.getInstance("TLS");
            } else {
                context = SSLContext.getInstance("TLS", contextProvider);
            }
            context.init(factory == null ? null : factory.getKeyManagers(),
                    trustFactory == null ? null : trustFactory.getTrustManagers(), null);
            context.getClientSessionContext();
        } catch (Exception e) {
            // SSLExceptions pass through unchanged. Any other failure is wrapped in one with the
            // original as its cause.
            if (e instanceof SSLException) {
                throw (SSLException) e;
            }
            throw new SSLException("failed to initialize the client-side SSL context", e);
        }
        // A null config, or protocol ordinal 0, gives the default negotiator. Ordinal 1 gives a
        // selector negotiator, with the flag true for selector-behaviour ordinal 0 and false for
        // ordinal 1. Ordinal 2 gives a listener negotiator, with the flag false for
        // listener-behaviour ordinal 0 and true for ordinal 1. Note that the mapping is reversed
        // between the two.
        if (protocolConfig != null) {
            ApplicationProtocolConfig$Protocol protocol = protocolConfig.protocol;
            ApplicationProtocolConfig$SelectorFailureBehavior selectorBehavior = protocolConfig.selectorFailureBehavior;
            ApplicationProtocolConfig$SelectedListenerFailureBehavior listenerBehavior = protocolConfig.selectedListenerFailureBehavior;
            List supported = protocolConfig.supportedProtocols;
            switch (protocol.ordinal()) {
                case 0:
                    negotiator = DefaultProtocolNegotiator.INSTANCE;
                    break;
                case 1:
                    switch (selectorBehavior.ordinal()) {
                        case 0:
                            negotiator = new SelectorProtocolNegotiator(true, supported);
                            break;
                        case 1:
                            negotiator = new SelectorProtocolNegotiator(false, supported);
                            break;
                        default:
                            // Other selector behaviours are reported through Errors.unsupported
                            // with a "JDK provider does not support" message.
                            Errors.unsupported(selectorBehavior, " failure behavior", "JDK provider does not support ");
                            break;
                    }
                    break;
                case 2:
                    switch (listenerBehavior.ordinal()) {
                        case 0:
                            negotiator = new ListenerProtocolNegotiator(false, supported);
                            break;
                        case 1:
                            negotiator = new ListenerProtocolNegotiator(true, supported);
                            break;
                        default:
                            Errors.unsupported(listenerBehavior, " failure behavior", "JDK provider does not support ");
                            break;
                    }
                    break;
                default:
                    // Protocols beyond ordinal 2 are reported the same way, naming the protocol
                    // instead of a failure behaviour.
                    Errors.unsupported(protocol, " protocol", "JDK provider does not support ");
                    break;
            }
        } else {
            negotiator = DefaultProtocolNegotiator.INSTANCE;
        }
        // The JDK context receives the initialised SSLContext, the cipher suites and filter, the
        // chosen negotiator and the next-protocol list.
        return new JdkClientContext(context, true, cipherSuites, filter, negotiator, protocols);
    }

    /**
     * Replaces all four corner-size fields with equal FixedCornerSize values, one new object per
     * corner.
     */
    public void setDefaults(float size) {
        this.privateKey = new FixedCornerSize(size);
        this.keyManagerFactory = new FixedCornerSize(size);
        this.ciphers = new FixedCornerSize(size);
        this.cipherFilter = new FixedCornerSize(size);
    }

    /**
     * Leaves every field null, including attributes, which build reads before anything else.
     */
    public SslContextBuilder() {
    }
}
