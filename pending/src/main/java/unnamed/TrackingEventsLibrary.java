/*
 * Collects many small, unrelated implementations in one class. The static track methods build a
 * Bundle of string parameters, add fixed keys such as action_type, action_name, feature_target and
 * status, and hand an event name with the bundle to com.dortalor.sdk.ik_sdk.d0.a.a. Some of them
 * also echo the bundle to the shared CrashlyticsLogger through logTrackingBundle. The other
 * members convert JVM type descriptors to and from JvmType objects, pick Media3 metadata decoders
 * by MIME string, register transport encoders, filter cipher suites or return fixed defaults. The
 * instance field kind is read only by convert.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.factor.bouncy.BouncyNestedScrollView;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.analytics.ParametersBuilder;
import com.google.firebase.encoders.config.Configurator;
import com.google.firebase.encoders.config.EncoderConfig;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Type;
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;

/**
 * One instance can be passed wherever any of these interfaces is expected; apart from convert, no
 * instance method reads the object's state.
 */
public final class TrackingEventsLibrary implements
    ByteArrayConverter,
    ValueParser,
    Configurator,
    ClassPartsProvider,
    DeclarationFilter,
    CipherSuiteSelector,
    TimeMapper,
    FlexibleTypeFactory,
    ValueConverter,
    SelectionPolicy,
    OnFailureListener,
    MetadataDecoderFactory,
    EventTracker,
    TrackingHandler {

    /**
     * These constants are TrackingEvents objects built with codes 0 to 22. Codes 12 and 13 have no
     * constant, and VARIANT_10A and VARIANT_10B both use 10. The API tracking methods in this
     * class pass VARIANT_20.
     */
    public static final TrackingEvents STRING_VARIANT = new TrackingEvents(0);
    public static final TrackingEvents VARIANT_1 = new TrackingEvents(1);
    public static final TrackingEvents VARIANT_2 = new TrackingEvents(2);
    public static final TrackingEvents VARIANT_3 = new TrackingEvents(3);
    public static final TrackingEvents VARIANT_4 = new TrackingEvents(4);
    public static final TrackingEvents VARIANT_5 = new TrackingEvents(5);
    public static final TrackingEvents VARIANT_6 = new TrackingEvents(6);
    public static final TrackingEvents VARIANT_7 = new TrackingEvents(7);
    public static final TrackingEvents VARIANT_8 = new TrackingEvents(8);
    public static final TrackingEvents VARIANT_9 = new TrackingEvents(9);
    public static final TrackingEvents VARIANT_10A = new TrackingEvents(10);
    public static final TrackingEvents VARIANT_10B = new TrackingEvents(10);
    public static final TrackingEvents VARIANT_11 = new TrackingEvents(11);
    public static final TrackingEvents VARIANT_14 = new TrackingEvents(14);
    public static final TrackingEvents VARIANT_15 = new TrackingEvents(15);
    public static final TrackingEvents VARIANT_16 = new TrackingEvents(16);
    public static final TrackingEvents VARIANT_17 = new TrackingEvents(17);
    public static final TrackingEvents VARIANT_18 = new TrackingEvents(18);
    public static final TrackingEvents VARIANT_19 = new TrackingEvents(19);
    public static final TrackingEvents VARIANT_20 = new TrackingEvents(20);
    public static final TrackingEvents VARIANT_21 = new TrackingEvents(21);
    public static final TrackingEvents VARIANT_22 = new TrackingEvents(22);
    /**
     * Chooses the branch in convert: 0 returns the argument's toString, and any other value casts
     * the argument to BodyValue.
     */
    public final int kind;

    public TrackingEventsLibrary(int i) {
        this.kind = i;
    }

    /**
     * The event name and action_name are passed through TextUtils2.normalize, but
     * logTrackingBundle gets the raw tag "permission", so the log header can differ from the sent
     * name.
     */
    public static void trackNotificationPermission(String str) {
        ParametersBuilder parameters2 = new ParametersBuilder();
        String valueOf = TextUtils2.normalize(str).toString();
        parameters2.param("action_name", valueOf);
        String valueOf2 = TextUtils2.normalize("notification").toString();
        parameters2.param("permission_name", valueOf2);
        Bundle bundle = parameters2.getBundle();
        String valueOf3 = TextUtils2.normalize("permission").toString();
        com.dortalor.sdk.ik_sdk.d0.a.a(valueOf3, bundle);
        logTrackingBundle(bundle, "permission");
    }

    /**
     * trackApiEvent then adds action_type "action" and action_name "request" to this bundle and
     * sends it as "api_track".
     */
    public static void trackTranslateApiRequest(String str, String str2) {
        Bundle bundleOf;
        bundleOf = CompatUtils.bundleOf(new Pair[]{new Pair<>("api_name", "translate_ai"), new Pair<>("endpoint", str), new Pair<>("method", "POST"), new Pair<>("internet_status", str2)});
        trackApiEvent(VARIANT_20, "request", bundleOf);
    }


    /**
     * Uses a fixed payload and logs under the same literal name it sends, with no normalizing.
     */
    public static void trackFileSelectLanguageStart() {
        Bundle bundle = new Bundle();
        bundle.putString("action_type", "start");
        bundle.putString("from", "translate_file");
        com.dortalor.sdk.ik_sdk.d0.a.a("ft_select_language", bundle);
        logTrackingBundle(bundle, "ft_select_language");
    }

    /**
     * Bit 2 of i switches feature_target to "no". For example, i=0 gives "yes", and i=2 or i=3
     * give "no". Unlike the permission and dialog events, this one is not echoed to the log.
     */
    public static void trackFavorite(int i, String str) {
        Bundle bundleOf;
        bundleOf = CompatUtils.bundleOf(new Pair[]{new Pair<>("action_type", "action"), new Pair<>("action_name", str), new Pair<>("feature_target", (i & 2) != 0 ? "no" : "yes"), new Pair<>("status", "")});
        com.dortalor.sdk.ik_sdk.d0.a.a("ft_favorite", bundleOf);
    }

    /**
     * Bit 8 of i discards bool, so the favorite key is left out. For example, i=10 sets
     * feature_target "no" and sends no favorite entry, while i=0 with bool=false sends favorite
     * "no".
     */
    public static void trackHistory(int i, String str, Boolean bool) {
        String str2 = "no";
        String str3 = (i & 2) != 0 ? str2 : "yes";
        if ((i & 8) != 0) {
            bool = null;
        }
        Bundle bundleOf = CompatUtils.bundleOf(new Pair[]{new Pair<>("action_type", "action"), new Pair<>("action_name", str), new Pair<>("feature_target", str3), new Pair<>("status", "")});
        if (bool != null) {
            bundleOf.putString("favorite", !bool.booleanValue() ? str2 : "yes");
        }
        com.dortalor.sdk.ik_sdk.d0.a.a("ft_history", bundleOf);
    }

    /**
     * The time entry is read from System.currentTimeMillis when the call is made, so every call
     * carries its own timestamp.
     */
    public static void trackNotificationContent(String str, String str2) {
        Bundle bundleOf = CompatUtils.bundleOf(new Pair[]{
                new Pair<>("action_type", "action"),
                new Pair<>("action_name", str),
                new Pair<>("feature_target", "yes"),
                new Pair<>("status", ""),
                new Pair<>("content_noti", str2),
                new Pair<>("time", System.currentTimeMillis())
        });
        com.dortalor.sdk.ik_sdk.d0.a.a("ft_noti", bundleOf);
    }

    /**
     * A null bool yields an empty status. A non-null Boolean always equals TRUE or FALSE, so
     * ordinary input never reaches the Branches.noMatch path. Note that feature_target comes from
     * str2, the third parameter.
     */
    public static void trackQuickTranslate(String str, Boolean bool, String str2) {
        String success;
        if (bool == null) {
            success = "";
        } else if (bool.equals(Boolean.TRUE)) {
            success = "success";
        } else if (bool.equals(Boolean.FALSE)) {
            success = "fail";
        } else {
            Branches.noMatch();
            return;
        }
        Bundle bundleOf = CompatUtils.bundleOf(new Pair[]{
                new Pair<>("action_type", "action"),
                new Pair<>("action_name", str),
                new Pair<>("feature_target", str2),
                new Pair<>("status", success)
        });
        com.dortalor.sdk.ik_sdk.d0.a.a("ft_quick_translate", bundleOf);
    }

    /**
     * Bit 2 replaces str2 with "no", and bit 4 clears valueOf so status becomes "". For example,
     * i=6 sends feature_target "no" with an empty status. The arguments are reordered for
     * trackQuickTranslate.
     */
    public static void trackQuickTranslate$default(String str, String str2, Boolean valueOf, int i) {
        if ((i & 2) != 0) {
            str2 = "no";
        }
        if ((i & 4) != 0) {
            valueOf = null;
        }
        trackQuickTranslate(str, valueOf, str2);
    }

    /**
     * Builds a block such as "\n[permission]\naction_name: x\npermission_name: notification\n ".
     * Each value is read with getString, so a non-String value prints as null. The tag is set
     * right before info because the logger is shared.
     */
    public static void logTrackingBundle(Bundle bundle, String prefixTag) {
        StringBuilder sb = new StringBuilder();
        sb.append("\n");
        sb.append("[" + prefixTag + "]");
        Set<String> keys = bundle.keySet();
        for (String str : keys) {
            sb.append("\n" + str + ": " + bundle.getString(str));
        }
        StringBuilder message = sb.append("\n ");
        CrashlyticsLogger crashlyticsLogger = LoggerHolder.logger;
        crashlyticsLogger.setTag("Tracking");
        crashlyticsLogger.info(message.toString());
    }

    /**
     * Recurses once per array level, so an int[][] becomes two "[" characters followed by the
     * element's descriptor. A JvmPrimitive with no primitiveType prints as "V", which matches how
     * parseTypeDescriptor reads "V". Object types follow the JVM descriptor form L<internal name>;
     * .
     */
    public static String toDescriptor(JvmType type) {
        if (type instanceof JvmArrayType) {
            return "[".concat(toDescriptor(((JvmArrayType) type).elementType));
        } else if (type instanceof JvmPrimitive) {
            JvmPrimitiveType jvmPrimitiveType = ((JvmPrimitive) type).primitiveType;
            if (jvmPrimitiveType != null) {
                return jvmPrimitiveType.c;
            }
            return "V";
        } else if (type instanceof JvmObjectType) {
            return StringBuilderUtils.appendAndFinish(new StringBuilder("L"), ((JvmObjectType) type).internalName, ';');
        } else {
            Branches.noMatch();
            return null;
        }
    }

    /**
     * Returns 0 when i2 is not below i3 or when i is negative. Otherwise it caps i so that i2 + i
     * does not pass i3. For example, (5, 10, 12) gives 2, (1, 10, 12) gives 1, and (5, 12, 12)
     * gives 0.
     */
    public static final int clampRange(int i, int i2, int i3) {
        BouncyScrollCompanion companion = BouncyNestedScrollView.I;
        return (i2 >= i3 || i < 0) ? 0 : i2 + i > i3 ? i3 - i2 : i;
    }

    /**
     * Looks up the descriptor's qualified name in CollectionClassMap.mutableToReadOnly. A hit
     * resolves the mapped name from the descriptor's module. A miss goes to
     * Failures.illegalArgument, and null is returned only if that call comes back.
     */
    public static ClassDescriptorRef toReadOnlyClass(ClassDescriptorRef descriptor) {
        QualifiedNameKey fqName = DescriptorNames.qualifiedNameOf(descriptor);
        String mapPrefix = CollectionClassMap.prefix;
        QualifiedName readOnlyName = (QualifiedName) CollectionClassMap.mutableToReadOnly.get(fqName);
        if (readOnlyName != null) {
            return kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.e(descriptor).i(readOnlyName);
        }
        Failures.illegalArgument(descriptor, " is not a read-only collection", "Given class ");
        return null;
    }

    /**
     * The first character picks the case. An empty string makes charAt(0) throw
     * StringIndexOutOfBoundsException.
     */
    public static JvmType parseTypeDescriptor(String description) {
        char first = description.charAt(0);
        JvmPrimitiveType[] values = JvmPrimitiveType.values();
        int length = values.length;
        for (int i = 0; i < length; i++) {
            JvmPrimitiveType jvmPrimitiveType = values[i];
            // Every JvmPrimitiveType is tried before the 'V', '[' and object cases, so a primitive
            // whose c begins with the first character wins.
            if (jvmPrimitiveType.c.charAt(0) == first) {
                return new JvmPrimitive(jvmPrimitiveType);
            }
        }
        if (first == 'V') {
            return new JvmPrimitive(null);
        }
        // Strips one "[" and recurses, so "[[X" becomes an array of an array of whatever "X"
        // parses to.
        if (first == '[') {
            String substring = description.substring(1);
            return new JvmArrayType(parseTypeDescriptor(substring));
        }
        if (first == 'L' && description.length() > 0) {
            CharCompare.charsEqual(description.charAt(description.length() - 1), ';', false);
        }
        // Any other input is treated as an object type, with one character trimmed from each end
        // per the 1, 1 arguments. For example, "Ljava/lang/String;" yields java/lang/String.
        return new JvmObjectType(AnalyticsUtils.stripEnds(1, 1, description));
    }

    /**
     * Walks up the parent chain one level per call. It returns true as soon as a view is the
     * scroll view itself, and false once a parent is not a ViewGroup, such as at the root. A null
     * view throws on getParent unless it equals the target.
     */
    public static boolean isDescendantOf(View view, BouncyNestedScrollView bouncyNestedScrollView) {
        if (view != bouncyNestedScrollView) {
            ViewParent parent = view.getParent();
            return (parent instanceof ViewGroup) && isDescendantOf((View) parent, bouncyNestedScrollView);
        }
        return true;
    }

    public static void logEvent$default(
            TrackingEvents trackingEvents,
            String str,
            String str2,
            Bundle bundle,
            String str4,
            String str5,
            int i) {
        // Bits of i select the default values of the optional arguments.
        bundle = (i & 4) != 0 ? null : bundle;
        // trackOcrTranslate passes the mask 32, which sets none of bits 4, 8 or 16, so all of its
        // arguments are kept.
        str4 = (i & 8) != 0 ? "no" : str4;
        str5 = (i & 16) != 0 ? "" : str5;

        CrashlyticsLogger crashlyticsLogger = LoggerHolder.logger;
        crashlyticsLogger.setTag("Tracking");
        StringBuilder message = new StringBuilder("\nevent_name: ");
        message.append(str);
        message.append(" \n action_name: ");
        TextAppender.appendAll(message, str2, " \n action_type: ", "action", " \n feature_target: ");
        TextAppender.appendAll(message, str4, " \n status: ", str5, " \n other: ");
        // The bundle is appended before any null is replaced, so a missing bundle shows up as
        // "null" in the debug text.
        crashlyticsLogger.debug(message.append(bundle).toString());
        if (bundle == null) {
            bundle = new Bundle();
        }
        // These four puts overwrite any entries with the same keys that the caller already put in
        // the bundle.
        bundle.putString("action_type", "action");
        bundle.putString("action_name", str2);
        bundle.putString("feature_target", str4);
        bundle.putString("status", str5);
        com.dortalor.sdk.ik_sdk.d0.a.a(str, bundle);
    }

    /**
     * Writes into the caller's bundle rather than a copy, so a bundle reused across calls keeps
     * the last action_name. Every call is sent under the fixed name "api_track".
     */
    public static void trackApiEvent(TrackingEvents trackingEvents, String str, Bundle bundle) {
        bundle.putString("action_type", "action");
        bundle.putString("action_name", str);
        com.dortalor.sdk.ik_sdk.d0.a.a("api_track", bundle);
    }

    /**
     * Sends under the normalized "screen_active" with action_type "dialog". The log header uses
     * the raw literal.
     */
    public static void trackDialog(String str) {
        ParametersBuilder parameters2 = new ParametersBuilder();
        parameters2.param("action_type", "dialog");
        parameters2.param("action_name", TextUtils2.normalize(str).toString());
        Bundle bundle = parameters2.getBundle();
        String valueOf = TextUtils2.normalize("screen_active").toString();
        com.dortalor.sdk.ik_sdk.d0.a.a(valueOf, bundle);
        logTrackingBundle(bundle, "screen_active");
    }

    /**
     * func fills the builder before the bundle is taken, so it must add every parameter
     * synchronously. The event name is normalized, but the log tag is the raw str.
     */
    public static void trackEvent(String str, ViewAction func) {
        ParametersBuilder parameters2 = new ParametersBuilder();
        func.invoke(parameters2);
        Bundle bundle = parameters2.getBundle();
        String valueOf = TextUtils2.normalize(str).toString();
        com.dortalor.sdk.ik_sdk.d0.a.a(valueOf, bundle);
        logTrackingBundle(bundle, str);
    }

    /**
     * Sends an empty parameter bundle, so the log shows only the "[str]" header line.
     */
    public static void trackSimpleEvent(String str) {
        Bundle bundle = new ParametersBuilder().getBundle();
        String valueOf = TextUtils2.normalize(str).toString();
        com.dortalor.sdk.ik_sdk.d0.a.a(valueOf, bundle);
        logTrackingBundle(bundle, str);
    }

    /**
     * The response counterpart of trackTranslateApiRequest. All values are passed as given, and
     * action_name "response" is added by trackApiEvent.
     */
    public void trackApiResponse(String str, String responseCode, String isNull, String duration) {
        Bundle bundleOf;
        bundleOf = CompatUtils.bundleOf(new Pair[]{
                new Pair<>("api_name", "translate_ai"),
                new Pair<>("endpoint", str),
                new Pair<>("method", "POST"),
                new Pair<>("response_code", responseCode),
                new Pair<>("response_null", isNull),
                new Pair<>("response_duration", duration)
        });
        trackApiEvent(VARIANT_20, "response", bundleOf);
    }

    /**
     * Ignores the builder and always returns Selections.DEFAULT.
     */
    @Override
    public Selection select(HmacParametersBuilder hmacParametersBuilder) {
        return Selections.DEFAULT;
    }

    /**
     * share is always "no" and feature_target is always "yes". status is the caller's value, and
     * the copy and show_original_text values go into the bundle.
     */
    public void trackOcrTranslate(String status, String copy, String showOriginalText) {
        Bundle bundleOf;
        bundleOf = CompatUtils.bundleOf(new Pair[]{
                new Pair<>("copy", copy),
                new Pair<>("share", "no"),
                new Pair<>("show_original_text", showOriginalText)
        });
        logEvent$default(this, "ft_translate_ocr", "translate_text_click", bundleOf, "yes", status, 32);
    }

    /**
     * The five strings are exactly the ones createMetadataDecoder handles, so a true result here
     * means that method will find a decoder.
     */
    public boolean isMetadataMimeType(androidx.media3.common.b format) {
        String str = format.m;
        return "application/id3".equals(str) || "application/x-emsg".equals(str) || "application/x-scte35".equals(str) || "application/x-icy".equals(str) || "application/vnd.dvb.ait".equals(str);
    }

    /**
     * Scales the parsed number by f. For example, 2.5 with f=2 returns a boxed Float 5.0.
     */
    @Override
    public Object parse(com.airbnb.lottie.parser.moshi.a reader, float f) {
        return Float.valueOf(JsonValueParsers.parseFloat(reader) * f);
    }

    /**
     * Matches fromBytes, which supplies values of this class.
     */
    @Override
    public Class dataClass() {
        return InputStream.class;
    }

    /**
     * getSupertypes, getConstructors, getFunctionNames and getFunctions all return
     * EmptyList.INSTANCE, so for any class they add nothing.
     */
    @Override
    public Collection getSupertypes(ClassDescriptorRef classDescriptor) {
        return EmptyList.INSTANCE;
    }

    @Override
    public Object fromBytes(byte[] bArr) {
        // ByteArrayInputStream reads the given array directly, so later changes to bArr are
        // visible to the stream.
        return new ByteArrayInputStream(bArr);
    }

    /**
     * Registers each of ten encoders under both its interface type and its implementation class,
     * 20 registrations in all, so a lookup by either class finds the same encoder.
     */
    @Override
    public void configure(EncoderConfig encoderConfig) {
        Class batchedType = BatchedRequest.class;
        BatchedRequestEncoder batchedEncoder = BatchedRequestEncoder.INSTANCE;
        encoderConfig.registerEncoder(batchedType, batchedEncoder);
        encoderConfig.registerEncoder(BatchedRequestImpl.class, batchedEncoder);
        Class logRequestType = LogRequest.class;
        LogRequestEncoder logRequestEncoder = LogRequestEncoder.INSTANCE;
        encoderConfig.registerEncoder(logRequestType, logRequestEncoder);
        encoderConfig.registerEncoder(LogRequestImpl.class, logRequestEncoder);
        Class clientInfoType = ClientInfo.class;
        ClientInfoEncoder clientInfoEncoder = ClientInfoEncoder.INSTANCE;
        encoderConfig.registerEncoder(clientInfoType, clientInfoEncoder);
        encoderConfig.registerEncoder(ClientInfoAndroid.class, clientInfoEncoder);
        Class androidInfoType = AndroidInfo.class;
        AndroidInfoEncoder androidInfoEncoder = AndroidInfoEncoder.INSTANCE;
        encoderConfig.registerEncoder(androidInfoType, androidInfoEncoder);
        encoderConfig.registerEncoder(AndroidClientInfo.class, androidInfoEncoder);
        Class logEventType = LogEvent.class;
        LogEventEncoder logEventEncoder = LogEventEncoder.INSTANCE;
        encoderConfig.registerEncoder(logEventType, logEventEncoder);
        encoderConfig.registerEncoder(LogEventImpl.class, logEventEncoder);
        Class complianceType = ComplianceData.class;
        ComplianceDataEncoder complianceEncoder = ComplianceDataEncoder.INSTANCE;
        encoderConfig.registerEncoder(complianceType, complianceEncoder);
        encoderConfig.registerEncoder(ComplianceDataImpl.class, complianceEncoder);
        Class privacyType = PrivacyContext.class;
        PrivacyContextEncoder privacyEncoder = PrivacyContextEncoder.INSTANCE;
        encoderConfig.registerEncoder(privacyType, privacyEncoder);
        encoderConfig.registerEncoder(PrivacyContextImpl.class, privacyEncoder);
        Class requestContextType = RequestContext.class;
        RequestContextEncoder requestContextEncoder = RequestContextEncoder.INSTANCE;
        encoderConfig.registerEncoder(requestContextType, requestContextEncoder);
        encoderConfig.registerEncoder(RequestContextImpl.class, requestContextEncoder);
        Class networkType = NetworkInfo.class;
        NetworkInfoEncoder networkEncoder = NetworkInfoEncoder.INSTANCE;
        encoderConfig.registerEncoder(networkType, networkEncoder);
        encoderConfig.registerEncoder(NetworkInfoImpl.class, networkEncoder);
        Class experimentType = ExperimentIds.class;
        ExperimentIdsEncoder experimentEncoder = ExperimentIdsEncoder.INSTANCE;
        encoderConfig.registerEncoder(experimentType, experimentEncoder);
        encoderConfig.registerEncoder(ExperimentIdsImpl.class, experimentEncoder);
    }

    @Override
    public Object convert(Object obj) {
        switch (kind) {
            case 0:
                return obj.toString();
            default:
                return (BodyValue) obj;
        }
    }

    @Override
    public boolean isFunctionAvailable(ClassDescriptorRef classDescriptor, FunctionDescriptorRef declaration) {
        // Hides any function annotated with ExclusionAnnotation.NAME, whatever the owning class.
        return !declaration.getAnnotations().hasAnnotation(ExclusionAnnotation.NAME);
    }

    @Override
    public Collection getConstructors(ClassDescriptorRef classDescriptor) {
        return EmptyList.INSTANCE;
    }

    @Override
    public Collection getFunctionNames(ClassDescriptorRef classDescriptor) {
        return EmptyList.INSTANCE;
    }

    /**
     * When iterable is null, list is walked instead. Entries found in set are kept in iteration
     * order. The first null entry ends the walk, so [A, null, B] with set {A, B} yields only [A].
     */
    @Override
    public String[] selectCipherSuites(Iterable iterable, List list, Set set) {
        List list2;
        if (iterable == null) {
            list2 = new ArrayList(list.size());
            iterable = list;
        } else {
            list2 = new ArrayList(set.size());
        }
        for (String str : (Iterable<String>) iterable) {
            if (str == null) {
                break;
            } else if (set.contains(str)) {
                list2.add(str);
            }
        }
        // LanguageMapper.EMPTY_STRINGS supplies the String[] type for toArray.
        return (String[]) list2.toArray(LanguageMapper.EMPTY_STRINGS);
    }

    @Override
    public Collection getFunctions(Name name, ClassDescriptorRef classDescriptor) {
        return EmptyList.INSTANCE;
    }

    @Override
    public long mapTime(long j) {
        // Identity mapping: the time value is returned unchanged.
        return j;
    }

    @Override
    public ErrorType createFlexibleType(ProtoBuf$Type proto, String flexibleId, SimpleTypeRef lowerBound, SimpleTypeRef upperBound) {
        // Only the "kotlin.jvm.PlatformType" id builds a real flexible type. Protos flagged with
        // JvmProtoExtensions.IS_RAW take the lazy.types.c form, and others go through types.d.a.
        if (flexibleId.equals("kotlin.jvm.PlatformType")) {
            if (proto.j(JvmProtoExtensions.IS_RAW)) {
                return new kotlin.reflect.jvm.internal.impl.load.java.lazy.types.c(lowerBound, upperBound);
            }
            return kotlin.reflect.jvm.internal.impl.types.d.a(lowerBound, upperBound);
        }
        // Any other id becomes an ERROR_FLEXIBLE_TYPE error type whose arguments are the id and
        // the string forms of both bounds.
        String[] args = {flexibleId, lowerBound.toString(), upperBound.toString()};
        return ErrorTypeFactory.createErrorType(ErrorTypeKind.ERROR_FLEXIBLE_TYPE, args);
    }

    public MetadataDecoder createMetadataDecoder(androidx.media3.common.b format) {
        String str = format.m;
        // A null string skips the switch and falls through to the failure.
        if (str != null) {
            switch (str) {
                case "application/vnd.dvb.ait":
                    return new AppInfoTableDecoder();
                case "application/x-icy":
                    return new IcyDecoder();
                case "application/id3":
                    return new Id3Decoder(null);
                case "application/x-emsg":
                    return new EventMessageDecoder();
                case "application/x-scte35":
                    return new SpliceInfoDecoder();
                default:
                    break;
            }
        }
        // null is returned only if Checks.fail returns.
        Checks.fail(AnalyticsUtils.concat("Attempted to create decoder for unsupported MIME type: ", str));
        return null;
    }

    @Override
    public void onFailure(Exception e) {
        // Logs under the "MobileVisionBase" tag with the exception attached; it does not retry.
        VisionLog.LOGGER.error("MobileVisionBase", "Error preloading model resource", e);
    }
    // trackFloatCrop (the app half) is built in TrackingEvents.
}
