/*
 * Accepts a file name only when the whole name matches the pattern held in q.a; the directory
 * argument is ignored.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class PatternFilenameFilter implements FilenameFilter {
    @Override // java.io.FilenameFilter
    public final boolean accept(File dir, String name) {
        if (!com.google.android.play.core.assetpacks.q.a.matcher(name).matches()) {
            return false;
        }
        return true;
    }
}
