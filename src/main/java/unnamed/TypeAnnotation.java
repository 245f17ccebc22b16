/*
 * Declares a runtime-retained annotation that carries one Class value.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(value=RetentionPolicy.RUNTIME)
public @interface TypeAnnotation {
    public Class value();
}
