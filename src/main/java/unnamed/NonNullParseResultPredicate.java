/*
 * Predicate that accepts non-null ParseResult values; null yields false, and a non-null argument
 * of another type throws a ClassCastException.
 */
package unnamed;

import com.github.javaparser.ParseResult;

import java.util.Objects;
import java.util.function.Predicate;

public final class NonNullParseResultPredicate
    implements Predicate {
  @Override
  public final boolean test(Object compilationUnit) {
        return Objects.nonNull((ParseResult) compilationUnit);

  }

}
