/*
 * Wraps one of many static accessors on HomeFragment2 as a no-argument Function0 bound to a given
 * fragment. The constructor fixes both the fragment and the kind index. Each invoke then calls the
 * chosen static method with that fragment and returns its result, boxing primitive booleans so
 * every result fits Function0's Object return type.
 */
package unnamed;

import com.raltevo.all.language.translate.camera.voice.presentation.home.HomeFragment2;

import kotlin.jvm.functions.Function0;

public final class HomeFragmentAccessor implements Function0 {
    /**
     * Index 0 through 28 picks a distinct static method, and any other value, negative or above
     * 28, falls to G. The value never changes, so each instance always performs the same call.
     */
    public final int kind;
    /**
     * Passed as the sole argument to whichever method kind selects; invoke does not check it for
     * null.
     */
    public final HomeFragment2 fragment;

    public HomeFragmentAccessor(HomeFragment2 homeFragment2, int i) {
        this.kind = i;
        this.fragment = homeFragment2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        HomeFragment2 homeFragment2 = this.fragment;
        switch (i) {
            case 0:
                // Cases 0, 3, 10, 19, 22 and 26 call methods returning primitive boolean, which
                // Boolean.valueOf boxes; the other cases return their objects directly.
                return Boolean.valueOf(HomeFragment2.isAllFeatureUnlockedG(homeFragment2));
            case 1:
                return HomeFragment2.n0(homeFragment2);
            case 2:
                return HomeFragment2.t(homeFragment2);
            case 3:
                return Boolean.valueOf(HomeFragment2.isAllFeatureUnlockedX(homeFragment2));
            case 4:
                return HomeFragment2.X(homeFragment2);
            case 5:
                return HomeFragment2.O(homeFragment2);
            case 6:
                return HomeFragment2.Y(homeFragment2);
            case 7:
                return HomeFragment2.N(homeFragment2);
            case 8:
                return HomeFragment2.o(homeFragment2);
            case 9:
                return HomeFragment2.e0(homeFragment2);
            case 10:
                return Boolean.valueOf(HomeFragment2.r(homeFragment2));
            case 11:
                return HomeFragment2.M(homeFragment2);
            case 12:
                return HomeFragment2.A(homeFragment2);
            case 13:
                return HomeFragment2.B(homeFragment2);
            case 14:
                return HomeFragment2.K(homeFragment2);
            case 15:
                return HomeFragment2.v(homeFragment2);
            case 16:
                return HomeFragment2.S(homeFragment2);
            case 17:
                return HomeFragment2.U(homeFragment2);
            case 18:
                return HomeFragment2.j0(homeFragment2);
            case 19:
                return Boolean.valueOf(HomeFragment2.d0(homeFragment2));
            case 20:
                return HomeFragment2.w(homeFragment2);
            case 21:
                return HomeFragment2.I(homeFragment2);
            case 22:
                return Boolean.valueOf(HomeFragment2.P(homeFragment2));
            case 23:
                return HomeFragment2.k0(homeFragment2);
            case 24:
                return HomeFragment2.W(homeFragment2);
            case 25:
                return HomeFragment2.m(homeFragment2);
            case 26:
                return Boolean.valueOf(HomeFragment2.R(homeFragment2));
            case 27:
                return HomeFragment2.z(homeFragment2);
            case 28:
                return HomeFragment2.b0(homeFragment2);
            default:
                return HomeFragment2.G(homeFragment2);
        }
    }
}
