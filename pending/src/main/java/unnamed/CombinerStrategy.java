/*
 * Single-method contract that merges two header inputs into one, given a combiner context.
 */
package unnamed;

public interface CombinerStrategy {
    HeaderInput combine(CombinerContext combinerContext, HeaderInput headerInput, HeaderInput headerInput2);
}
