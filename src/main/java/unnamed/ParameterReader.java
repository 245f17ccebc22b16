/*
 * HttpParams base adding typed getters that return the caller's default when a parameter is
 * absent.
 */
package unnamed;

import org.apache.http.params.HttpParams;

public abstract class ParameterReader implements HttpParams {
    public ParameterReader() {
    }

    public final boolean getBoolean(String str, boolean z) {
        Object obj = getParameter(str);
        // A stored value of another type makes this cast throw ClassCastException rather than fall
        // back to the default.
        return obj == null ? z : ((Boolean) obj).booleanValue();
    }

    public final int getInt(int i, String str) {
        Object obj = getParameter(str);
        return obj == null ? i : ((Integer) obj).intValue();
    }

    public ParameterReader(int i) {
    }
}
