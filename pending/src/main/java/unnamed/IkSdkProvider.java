/*
 * Maps an integer kind to one of thirty static no-argument SDK calls and exposes that call as a
 * Kotlin no-argument function.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * kind is fixed at construction. Every invoke() calls the chosen static method again and returns
 * its result unchanged; nothing is cached here.
 */
public final class IkSdkProvider implements Function0 { public final int kind; public IkSdkProvider( int i ) { this.kind = i; } @Override public final Object invoke() {Object result;switch(this.kind) {
                case 0:
                    return com.dortalor.sdk.ik_sdk.d.g2.a();
                case 1:
                    return com.dortalor.sdk.ik_sdk.o.h0.b();
                case 2:
                    return com.dortalor.sdk.ik_sdk.r.h0.a();
                case 3:
                    return com.dortalor.sdk.ik_sdk.w.h0.a();
                // Kinds 3, 5 and 6 all use w.h0, calling its methods a, c and b in that order.
                case 4:
                    return com.dortalor.sdk.ik_sdk.o.h0.a();
                case 5:
                    return com.dortalor.sdk.ik_sdk.w.h0.c();
                case 6:
                    return com.dortalor.sdk.ik_sdk.w.h0.b();
                // Kinds 7 through 22 all call static methods of q.h1; their order does not follow
                // the method names.
                case 7:
                    return com.dortalor.sdk.ik_sdk.q.h1.D();
                case 8:
                    return com.dortalor.sdk.ik_sdk.q.h1.z();
                case 9:
                    return com.dortalor.sdk.ik_sdk.q.h1.A();
                case 10:
                    return com.dortalor.sdk.ik_sdk.q.h1.C();
                case 11:
                    return com.dortalor.sdk.ik_sdk.q.h1.w();
                case 12:
                    return com.dortalor.sdk.ik_sdk.q.h1.x();
                case 13:
                    return com.dortalor.sdk.ik_sdk.q.h1.y();
                case 14:
                    return com.dortalor.sdk.ik_sdk.q.h1.B();
                case 15:
                    return com.dortalor.sdk.ik_sdk.q.h1.r();
                case 16:
                    return com.dortalor.sdk.ik_sdk.q.h1.s();
                case 17:
                    return com.dortalor.sdk.ik_sdk.q.h1.u();
                case 18:
                    return com.dortalor.sdk.ik_sdk.q.h1.v();
                case 19:
                    return com.dortalor.sdk.ik_sdk.q.h1.t();
                case 20:
                    return com.dortalor.sdk.ik_sdk.q.h1.p();
                case 21:
                    return com.dortalor.sdk.ik_sdk.q.h1.q();
                case 22:
                    return com.dortalor.sdk.ik_sdk.q.h1.o();
                case 23:
                    return com.dortalor.sdk.ik_sdk.p.h2.a();
                case 24:
                    return com.dortalor.sdk.ik_sdk.d.h2.a();
                case 25:
                    return com.dortalor.sdk.ik_sdk.p.h2.b();
                case 26:
                    return com.dortalor.sdk.ik_sdk.p.h2.c();
                // Kind 27 calls o.i, a different class from the o.h0 used by kinds 1 and 4.
                case 27:
                    return com.dortalor.sdk.ik_sdk.o.i.a();
                // Kind 28 and the default store into result and break instead of returning, which
                // yields the same value through the return after the switch.
                case 28:
                    result = com.dortalor.sdk.ik_sdk.w.i.e();
                    break;
                // Every kind other than 0 through 28, negatives included, lands here.
                default:
                    result = com.dortalor.sdk.ik_sdk.i.i.a();
            }
            return result;
 } }
