/*
 * Runnable that does one of two asset-pack maintenance jobs for its AssetPackMaintenance owner,
 * picked by an action code. Code 0 gets a PackServiceClient from the owner's provider, asks it to
 * sync packs using storage.o(), and attaches success and failure listeners on executors from the
 * owner's executor provider. Any other code walks the pack directories from storage.e() in three
 * passes. First it checks version directories whose stale.tmp marker is older than the b.e limit.
 * Then it writes stale.tmp markers into versions that differ from storage.b.a(). Last it sorts
 * entries under the storage's _tmp directory by age against b.d.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.concurrent.Executor;

public final class AssetPackCleanupTask implements Runnable {
    public final int action;
    public final AssetPackMaintenance owner;

    public AssetPackCleanupTask(AssetPackMaintenance owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int action = this.action;
        AssetPackMaintenance owner = this.owner;
        switch (action) {
            default: {
                com.google.android.play.core.assetpacks.b storage = owner.storage;
                // Removes pack versions whose staleness marker is too old.
                Iterator iterator = storage.e().iterator();
                while (iterator.hasNext()) {
                    File file = (File) iterator.next();
                    // listFiles returns null when the path is not a directory or cannot be read,
                    // so such entries are skipped before the array length is read.
                    if (file.listFiles() != null) {
                        File[] versionDirs = file.listFiles();
                        int count = versionDirs.length;
                        for (int i = 0; i < count; ++i) {
                            File versionDir = versionDirs[i];
                            File marker = new File(versionDir, "stale.tmp");
                            // A version directory goes to b.g only when its marker exists and its
                            // age in milliseconds is strictly greater than b.e. A missing marker,
                            // or an age equal to the limit, leaves the directory alone.
                            if (!marker.exists() || System.currentTimeMillis() - marker.lastModified()
                                    <= com.google.android.play.core.assetpacks.b.e) continue;
                            com.google.android.play.core.assetpacks.b.g(versionDir);
                        }
                    }
                }
                // Marks outdated pack versions as stale.
                Iterator iterator2 = storage.e().iterator();
                while (iterator2.hasNext()) {
                    File file = (File) iterator2.next();
                    if (file.listFiles() == null) continue;
                    com.google.android.play.core.assetpacks.b.f(file);
                    long version = com.google.android.play.core.assetpacks.b.b(file, false);
                    // Only a version from b.b that differs from storage.b.a() gets a marker, at
                    // <pack>/<version>/stale.tmp. createNewFile leaves an existing marker as it
                    // is, so the marker's age keeps counting from its first write.
                    if (storage.b.a() != version) {
                        File marker = new File(new File(file, String.valueOf(version)), "stale.tmp");
                        try {
                            marker.createNewFile();
                        }
                        catch (IOException iOException) {
                            com.google.android.play.core.assetpacks.b.c.b("Could not write staleness marker.");
                        }
                    }
                    for (File child : file.listFiles()) {
                        com.google.android.play.core.assetpacks.b.f(child);
                    }
                }
                // Without a _tmp directory under storage.d(), the task ends after the two passes
                // above.
                if (!new File(storage.d(), "_tmp").exists()) return;
                for (File file : new File(storage.d(), "_tmp").listFiles()) {
                    // Entries in _tmp strictly older than b.d go to b.g. Newer ones, or ones
                    // exactly at the limit, go to b.f.
                    if (System.currentTimeMillis() - file.lastModified()
                            > com.google.android.play.core.assetpacks.b.d) {
                        com.google.android.play.core.assetpacks.b.g(file);
                        continue;
                    }
                    com.google.android.play.core.assetpacks.b.f(file);
                }
                return;
            }
            case 0: 
        }
        PackServiceClient client = (PackServiceClient) owner.serviceProvider.get();
        com.google.android.play.core.assetpacks.b storage = owner.storage;
        Task task = client.syncPacks(storage.o());
        ExecutorProvider executorProvider = owner.executorProvider;
        // Both listeners run on executors from the same provider. The success listener gets the
        // same storage object that built the sync request.
        task.addOnSuccessListener((Executor) executorProvider.get(), new PackSyncSuccessListener(storage))
                .addOnFailureListener((Executor) executorProvider.get(), new TaskFailureHandler(6));
    }
}
