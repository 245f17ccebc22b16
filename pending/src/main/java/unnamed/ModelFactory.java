/*
 * Turns one Java type parameter into its type parameter model.
 */
package unnamed;

public interface ModelFactory {
 TypeParameterModel createModel(JavaTypeParameter typeParameter);
}
