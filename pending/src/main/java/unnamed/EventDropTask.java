/*
 * Runs one of two database jobs on a SQLiteEventStore, chosen by i, each in its own transaction
 * that commits only if setTransactionSuccessful runs before endTransaction. Job 0 reads every row
 * of log_event_dropped through the store's cursor reader and returns the EntryBundle it yields.
 * Any other i purges events older than the configured maximum age. It first records each
 * transport's count of those events as dropped, then returns the number of rows deleted.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import java.util.ArrayList;
import java.util.HashMap;

public final class EventDropTask implements DatabaseTask {
    public final int i;
    public final SQLiteEventStore owner;

    @Override public final Object execute() {
        final SQLiteEventStore sqliteStore = this.owner;
        switch (this.i) {
            case 0:
                // The builder, with an empty entry list and label, goes with an empty map into the
                // callback that readCursor runs over the query cursor.
                final HmacParametersBuilder drawBuilder = new HmacParametersBuilder(11, false);
                drawBuilder.header = null;
                drawBuilder.entries = new ArrayList<>();
                drawBuilder.footer = null;
                drawBuilder.label = "";
                final HashMap logBuilderToId = new HashMap<>();
                final SQLiteDatabase database = sqliteStore.getDatabase();
                database.beginTransaction(); // Will begin to manipulate database
                try {
                    final String queryText = "SELECT log_source, reason, events_dropped_count FROM log_event_dropped";
                    final Cursor query = database.rawQuery(queryText, new String[0]);
                    final SwitchCallback switchTest = new SwitchCallback(sqliteStore, 14, logBuilderToId, drawBuilder);
                    final EntryBundle entryBundle = (EntryBundle) SQLiteEventStore.readCursor(query, switchTest);
                    database.setTransactionSuccessful();
                    return entryBundle;
                } finally {
                    database.endTransaction();
                }

            default:
                final long currentTimeMs = sqliteStore.clock.getTime();
                final long timeOlderDelimiter = sqliteStore.config.maxEventAge;
                // Example: a clock reading of 1,000,000 and a maxEventAge of 600,000 give a cutoff
                // of 400,000, so events with timestamp_ms below 400,000 are counted and then
                // deleted.
                final long cutoffTimeMs = currentTimeMs - timeOlderDelimiter;
                final SQLiteDatabase database2 = sqliteStore.getDatabase();
                database2.beginTransaction(); // Will begin to manipulate database
                try {
                    final String queryText = "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name";
                    final String[] deletionTimes = new String[] {String.valueOf(cutoffTimeMs)};
                    // The same argument array binds the cutoff in both the count query and the
                    // delete, so within one transaction the rows recorded as dropped are the rows
                    // removed.
                    final Cursor preQuery = database2.rawQuery(queryText, deletionTimes);
                    try {
                        // Record every expired event as dropped before deleting it
                        while (preQuery.moveToNext()) {
                            final int eventCount = preQuery.getInt(0);
                            final String transportName = preQuery.getString(1);
                            final LogEventDropped.Reason reason = LogEventDropped.Reason.MESSAGE_TOO_OLD;
                            sqliteStore.recordDropped(eventCount, reason, transportName);
                        }
                    } finally {
                        // The cursor is closed before the delete even if recording a drop throws.
                        preQuery.close();
                    }
                    final int deletionResult = database2.delete("events", "timestamp_ms < ?", deletionTimes);
                    database2.setTransactionSuccessful();
                    return deletionResult;
                } finally {
                    database2.endTransaction();
                }
        }
    }

    public EventDropTask(final SQLiteEventStore sqLiteEventStore, final int id) {
        this.i = id;
        this.owner = sqLiteEventStore;
    }
}
