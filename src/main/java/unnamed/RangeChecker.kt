/*
 * Checks inclusive bounds for Int and Float; max defaults to the type's largest value, leaving
 * only a lower bound.
 */
package unnamed

object RangeChecker {
    fun isInRange(value: Int, min: Int, max: Int = Int.MAX_VALUE): Boolean {
        return value in min..max
    }

    fun isInRange(value: Float, min: Float, max: Float = Float.MAX_VALUE): Boolean {
        return value in min..max
    }
}
