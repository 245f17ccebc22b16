/*
 * Singleton that returns the current process name from Application.getProcessName, which needs API
 * level 28.
 */
package unnamed;

import android.app.Application;

public final class ProcessNameProvider
{
    public static final ProcessNameProvider INSTANCE;
    
    static {
        INSTANCE = new ProcessNameProvider();
    }
    
    public final String getProcessName() {
        final String processName = Application.getProcessName();
        // getClass() throws NullPointerException on a null name, so this method never returns
        // null.
        processName.getClass();
        return processName;
    }
}
