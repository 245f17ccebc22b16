package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marker annotation kept only in source; the compiler discards it.
 */
@Retention(value=RetentionPolicy.SOURCE)
public @interface SourceRetained {
}
