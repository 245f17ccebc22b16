package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Joins Function0 and seven other interfaces into one type, adding nothing.
 */
public interface FunctionCallback extends Function0, ViewAction, SuspendTransform, ThreeArgFunction, FourArgFunction, FiveArgFunction, FunctionMarker, FunctionBase {
}
