/*
 * Adapts an integer selector to a Kotlin one-argument function, so a single class can serve as
 * many different callbacks. Each invoke looks at kind, casts the argument to the type that branch
 * expects, and hands back whatever the chosen static method returns, without changing it. The
 * final kind is the only state, and it is set once in the constructor, so an instance dispatches
 * the same way on every call.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto;

/**
 * kind selects the mapping and fixes the argument type. Kinds 0–2 take IKSdkBaseLoadedAd, 3–4 take
 * SDKAdPriorityDto, 5 takes String, and the rest take DbStatement.
 */
public final class AdPayloadMapper implements Function1 {
    /**
     * Read on every invoke and never reassigned, so the target method is fixed for the life of the
     * instance.
     */
    public final int kind;

    /**
     * The constructor does not check its value. For example, new AdPayloadMapper(-1) and new
     * AdPayloadMapper(99) are both accepted, and at call time both reach the default branch.
     */
    public AdPayloadMapper(int kind) {
        this.kind = kind;
    }

    /**
     * Because Function1 is used as a raw type, the compiler checks neither the argument nor the
     * result. Callers get an Object back and must cast it themselves.
     */
    @Override
    public final Object invoke(Object obj) {
        // A mismatched argument throws ClassCastException. Call sites depend on these kind
        // numbers, so renumbering a case silently sends their input to another method.
        switch (this.kind) {
            // Example: kind 0 given an IKSdkBaseLoadedAd returns the result of f0.a. The same ad
            // given with kind 3 throws at the cast, before any target runs. A null argument passes
            // every cast, so null handling is left to each target.
            case 0:
                return com.dortalor.sdk.ik_sdk.p.f0.a((IKSdkBaseLoadedAd) obj);
            case 1:
                return com.dortalor.sdk.ik_sdk.t.g.a((IKSdkBaseLoadedAd) obj);
            case 2:
                return com.dortalor.sdk.ik_sdk.t.g.b((IKSdkBaseLoadedAd) obj);
            case 3:
                return com.dortalor.sdk.ik_sdk.q.g1.a((SDKAdPriorityDto) obj);
            case 4:
                return com.dortalor.sdk.ik_sdk.q.g1.b((SDKAdPriorityDto) obj);
            case 5:
                return com.dortalor.sdk.ik_sdk.h0.j.a((String) obj);
            case 6:
                // Kinds 6 through 28 each call a different statement reader. Any kind outside 0–28
                // falls through to f.
                return com.dortalor.sdk.ik_sdk.j.j2.a((DbStatement) obj);
            case 7:
                return com.dortalor.sdk.ik_sdk.j.j2.k((DbStatement) obj);
            case 8:
                return com.dortalor.sdk.ik_sdk.j.j2.m((DbStatement) obj);
            case 9:
                return com.dortalor.sdk.ik_sdk.j.j2.p((DbStatement) obj);
            case 10:
                return com.dortalor.sdk.ik_sdk.j.j2.h((DbStatement) obj);
            case 11:
                return com.dortalor.sdk.ik_sdk.j.j2.q((DbStatement) obj);
            case 12:
                return com.dortalor.sdk.ik_sdk.j.j2.g((DbStatement) obj);
            case 13:
                return com.dortalor.sdk.ik_sdk.j.j2.l((DbStatement) obj);
            case 14:
                return com.dortalor.sdk.ik_sdk.j.j2.d((DbStatement) obj);
            case 15:
                return com.dortalor.sdk.ik_sdk.j.j2.s((DbStatement) obj);
            case 16:
                return com.dortalor.sdk.ik_sdk.j.j2.y((DbStatement) obj);
            case 17:
                return com.dortalor.sdk.ik_sdk.j.j2.j((DbStatement) obj);
            case 18:
                return com.dortalor.sdk.ik_sdk.j.j2.v((DbStatement) obj);
            case 19:
                return com.dortalor.sdk.ik_sdk.j.j2.o((DbStatement) obj);
            case 20:
                return com.dortalor.sdk.ik_sdk.j.j2.t((DbStatement) obj);
            case 21:
                return com.dortalor.sdk.ik_sdk.j.j2.e((DbStatement) obj);
            case 22:
                return com.dortalor.sdk.ik_sdk.j.j2.N((DbStatement) obj);
            case 23:
                return com.dortalor.sdk.ik_sdk.j.j2.b((DbStatement) obj);
            case 24:
                return com.dortalor.sdk.ik_sdk.j.j2.u((DbStatement) obj);
            case 25:
                return com.dortalor.sdk.ik_sdk.j.j2.w((DbStatement) obj);
            case 26:
                return com.dortalor.sdk.ik_sdk.j.j2.c((DbStatement) obj);
            case 27:
                return com.dortalor.sdk.ik_sdk.j.j2.i((DbStatement) obj);
            case 28:
                return com.dortalor.sdk.ik_sdk.j.j2.r((DbStatement) obj);
            // Because default also catches negative kinds, a wrong kind raises nothing here unless
            // the argument is not a DbStatement.
            default:
                return com.dortalor.sdk.ik_sdk.j.j2.f((DbStatement) obj);
        }
    }
}
