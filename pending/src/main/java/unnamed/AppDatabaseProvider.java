package unnamed;

import android.content.Context;

import androidx.room.RoomDatabase;

import com.raltevo.all.language.translate.camera.voice.data.local.database.AppDatabase;
import com.raltevo.all.language.translate.camera.voice.data.local.database.RoomTypeConverters;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AppDatabaseProvider {
    /**
     * The first check runs without the lock. The second, inside it, makes sure only one thread
     * builds the database.
     */
    public final AppDatabase getDatabase(Context context, JsonMoshiHolder moshi, Executor ioExecutor) {
        // These throw NullPointerException on null arguments before anything is built.
        context.getClass();
        moshi.getClass();
        ioExecutor.getClass();
        AppDatabase database = AppDatabase.INSTANCE;
        if (database == null) {
            AppDatabase instance;
            synchronized (this) {
                instance = AppDatabase.INSTANCE;
                if (instance == null) {
                    // The application context keeps the singleton from holding on to an activity.
                    Context appContext = context.getApplicationContext();
                    appContext.getClass();
                    DatabaseBuilder builder = TypeAttributes.databaseBuilder(appContext, AppDatabase.class, "Translate-DB.db");
                    // Queries run on one dedicated thread; transactions run on the supplied
                    // executor.
                    ExecutorService queryExecutor = Executors.newSingleThreadExecutor();
                    queryExecutor.getClass();
                    builder.queryExecutor = queryExecutor;
                    builder.transactionExecutor = ioExecutor;
                    RoomTypeConverters converters = new RoomTypeConverters(moshi);
                    builder.typeConverters.add(converters);
                    // A schema change with no migration path, or a downgrade, rebuilds the
                    // database and drops its stored data.
                    builder.requireMigration = false;
                    builder.allowDestructiveMigrationOnDowngrade = true;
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
