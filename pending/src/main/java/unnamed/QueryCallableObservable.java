/*
 * Room observable query type that passes the database, task, flag and table names to
 * androidx.room.f and keeps the callable.
 */
package unnamed;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

public final class QueryCallableObservable extends androidx.room.f {

    public final Callable callable;

    public QueryCallableObservable(RoomDatabase database, BackgroundTask task, boolean z, String[] tables, Callable callable) {
        super(database, task, z, tables);
        // Throws NullPointerException for a null task, after the super constructor has already
        // received it.
        task.getClass();
        this.callable = callable;
    }
}
