/*
 * Dispatches a no-argument call to one of thirty static methods on NewHome7Fragment, passing each
 * the stored fragment. The selector fixed at construction chooses the method. Cases calling a
 * lambdaN method return that method's result directly as the invoke value. The nine conditionN
 * cases store a boolean in result instead, and it is boxed to Boolean on return.
 */
package unnamed;

import com.raltevo.all.language.translate.camera.voice.presentation.home.v2.NewHome7Fragment;

import kotlin.jvm.functions.Function0;

public final class NewHome7FragmentInvoker implements Function0 {
    /**
     * Decides on its own which static method runs, so a value must match the case table below. For
     * example, 5 calls condition5 and 7 calls lambda7.
     */
    public final int selector;
    public final NewHome7Fragment fragment;

    public NewHome7FragmentInvoker(NewHome7Fragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int selector = this.selector;
        NewHome7Fragment fragment = this.fragment;
        // Assigned only by the condition cases, which break out of the switch instead of
        // returning. Every other case returns before this variable is read.
        boolean result;
        switch (selector) {
            case 0:
                return NewHome7Fragment.lambda0(fragment);
            case 1:
                return NewHome7Fragment.lambda1(fragment);
            case 2:
                result = NewHome7Fragment.condition2(fragment);
                break;
            case 3:
                return NewHome7Fragment.lambda3(fragment);
            case 4:
                return NewHome7Fragment.lambda4(fragment);
            case 5:
                result = NewHome7Fragment.condition5(fragment);
                break;
            case 6:
                result = NewHome7Fragment.condition6(fragment);
                break;
            case 7:
                return NewHome7Fragment.lambda7(fragment);
            case 8:
                return NewHome7Fragment.lambda8(fragment);
            case 9:
                result = NewHome7Fragment.condition9(fragment);
                break;
            case 10:
                return NewHome7Fragment.lambda10(fragment);
            case 11:
                return NewHome7Fragment.lambda11(fragment);
            case 12:
                result = NewHome7Fragment.condition12(fragment);
                break;
            case 13:
                return NewHome7Fragment.lambda13(fragment);
            case 14:
                return NewHome7Fragment.lambda14(fragment);
            case 15:
                return NewHome7Fragment.lambda15(fragment);
            case 16:
                return NewHome7Fragment.lambda16(fragment);
            case 17:
                result = NewHome7Fragment.condition17(fragment);
                break;
            case 18:
                return NewHome7Fragment.lambda18(fragment);
            case 19:
                return NewHome7Fragment.lambda19(fragment);
            case 20:
                result = NewHome7Fragment.condition20(fragment);
                break;
            case 21:
                return NewHome7Fragment.lambda21(fragment);
            case 22:
                return NewHome7Fragment.lambda22(fragment);
            case 23:
                result = NewHome7Fragment.condition23(fragment);
                break;
            case 24:
                return NewHome7Fragment.lambda24(fragment);
            case 25:
                return NewHome7Fragment.lambda25(fragment);
            case 26:
                return NewHome7Fragment.lambda26(fragment);
            case 27:
                return NewHome7Fragment.lambda27(fragment);
            case 28:
                result = NewHome7Fragment.condition28(fragment);
                break;
            // Reached for selector 29 and also for any value not listed, including negatives and
            // numbers above 29. An out-of-range selector therefore calls lambda29 rather than
            // failing.
            default:
                return NewHome7Fragment.lambda29(fragment);
        }
        // Autoboxed because invoke returns Object. For example, selector 9 returns condition9's
        // result as Boolean.TRUE or Boolean.FALSE.
        return result;
    }
}
