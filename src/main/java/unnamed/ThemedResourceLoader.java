/*
 * Contract exposing a resource class, a writeTo that may throw IOException, and themed loading by
 * resource id.
 */
package unnamed;

import android.content.res.Resources;

import java.io.IOException;

public interface ThemedResourceLoader {
    Class getResourceClass();

    void writeTo(Object output) throws IOException;

    Object loadDrawable(int resourceId, Resources.Theme theme, Resources res);
}
