/*
 * Computes a value on demand, chosen by kind. Kind 0 builds a timeout report for a connection
 * pool, listing the writer pool and then the reader pool, and raises it as an SQLite error. Any
 * other kind hands the owner, as an SdkAdListener, and the flag to a static helper.
 */
package unnamed;

import android.database.SQLException;

import kotlin.jvm.functions.Function0;

public final class ConnectionTimeoutSupplier implements Function0 {
    public final int kind;
    public final Object owner;
    public final boolean isReader;

    public ConnectionTimeoutSupplier(int i, Object obj, boolean z) {
        this.kind = i;
        this.owner = obj;
        this.isReader = z;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        boolean z = this.isReader;
        Object obj = this.owner;
        switch (i) {
            case 0:
                androidx.room.coroutines.a connectionPool = (androidx.room.coroutines.a) obj;
                // isReader only picks the wording; for example, false gives "Timed out attempting
                // to acquire a writer connection." Both pools are dumped either way.
                String str = z ? "reader" : "writer";
                StringBuilder sb = new StringBuilder();
                sb.append("Timed out attempting to acquire a " + str + " connection.");
                sb.append("\n\nWriter pool:\n");
                connectionPool.b_3.d(sb);
                sb.append("Reader pool:");
                sb.append('\n');
                connectionPool.a_3.d(sb);
                String message = sb.toString();
                try {
                    // An SQLException raised with the report is printed and swallowed, and the
                    // supplier returns UnitResult.INSTANCE instead of passing the exception on.
                    SQLiteErrorHelper.throwError(5, message);
                    throw null;
                } catch (SQLException e) {
                    e.printStackTrace();
                    return UnitResult.INSTANCE;
                }
            default:
                return com.dortalor.sdk.ik_sdk.d.s2.a((SdkAdListener) obj, z);
        }
    }
}
