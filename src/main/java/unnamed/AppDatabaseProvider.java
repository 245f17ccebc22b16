/*
 * Builds the app's single Room database on first use and returns the one in AppDatabase.INSTANCE
 * on later calls. INSTANCE is checked again after taking the lock on this provider. A caller that
 * waited while another caller was building therefore returns that instance instead of building a
 * second one.
 */
package unnamed;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.raltevo.all.language.translate.camera.voice.data.local.database.AppDatabase;
import com.raltevo.all.language.translate.camera.voice.data.local.database.RoomTypeConverters;

import com.squareup.moshi.Moshi;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AppDatabaseProvider {
    public final AppDatabase getDatabase(Context context, Moshi moshi, Executor ioExecutor) {
        // getClass on each argument throws NullPointerException early for a null context, Moshi or
        // executor.
        context.getClass();
        moshi.getClass();
        ioExecutor.getClass();
        AppDatabase database = AppDatabase.INSTANCE;
        if (database == null) {
            AppDatabase instance;
            synchronized (this) {
                instance = AppDatabase.INSTANCE;
                if (instance == null) {
                    // The application context is used so the database does not hold on to a
                    // shorter-lived context.
                    Context appContext = context.getApplicationContext();
                    appContext.getClass();
                    RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(appContext, AppDatabase.class, "Translate-DB.db");
                    // Queries run on one dedicated thread, while transactions run on the supplied
                    // executor.
                    ExecutorService queryExecutor = Executors.newSingleThreadExecutor();
                    queryExecutor.getClass();
                    builder.setQueryExecutor(queryExecutor);
                    builder.setTransactionExecutor(ioExecutor);
                    RoomTypeConverters converters = new RoomTypeConverters(moshi);
                    builder.addTypeConverter(converters);
                    // When no migration path exists, including on downgrade, Room drops and
                    // recreates the tables, losing stored rows rather than failing to open.
                    builder.fallbackToDestructiveMigration(true);
                    builder.fallbackToDestructiveMigrationOnDowngrade(true);
                    RoomDatabase built = builder.build();
                    AppDatabase.INSTANCE = (AppDatabase) built;
                    instance = (AppDatabase) built;
                }
            }
            return instance;
        }
        return database;
    }
}
