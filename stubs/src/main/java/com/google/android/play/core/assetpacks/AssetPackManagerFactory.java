/* Stand-in for Play Asset Delivery's AssetPackManagerFactory (not served); see AssetPackManager. */
package com.google.android.play.core.assetpacks;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class AssetPackManagerFactory {
    private AssetPackManagerFactory() {
    }

    public static AssetPackManager getInstance(Context context) {
        return new LocalAssetPackManager(new File(context.getApplicationContext().getFilesDir(), "assetpacks"));
    }

    private static final class LocalAssetPackManager implements AssetPackManager {
        private final File root;
        private final List<AssetPackStateUpdateListener> listeners = new ArrayList<>();

        LocalAssetPackManager(File root) {
            this.root = root;
        }

        private AssetPackState state(String name, int failedStatus) {
            File dir = new File(root, name);
            if (dir.isDirectory()) {
                long size = size(dir);
                return new AssetPackState(name, AssetPackStatus.COMPLETED, 0, size, size);
            }
            return new AssetPackState(name, failedStatus, failedStatus == AssetPackStatus.FAILED ? AssetPackState.NETWORK_ERROR : 0, 0, 0);
        }

        private static long size(File f) {
            if (f.isFile()) return f.length();
            long total = 0;
            File[] children = f.listFiles();
            if (children != null) for (File c : children) total += size(c);
            return total;
        }

        private AssetPackStates states(List<String> names, int failedStatus) {
            Map<String, AssetPackState> map = new LinkedHashMap<>();
            for (String n : names) map.put(n, state(n, failedStatus));
            return new AssetPackStates(map);
        }

        @Override
        public Task<AssetPackStates> fetch(List<String> packNames) {
            AssetPackStates result = states(packNames, AssetPackStatus.FAILED);
            boolean failed = false;
            for (AssetPackState s : result.packStates().values()) {
                // Each pack gets one update, sent synchronously before the task returns and with
                // no PENDING or DOWNLOADING steps, unlike the SDK, which sends updates as its
                // download runs asynchronously.
                for (AssetPackStateUpdateListener l : new ArrayList<>(listeners)) l.onStateUpdate(s);
                failed |= s.status() == AssetPackStatus.FAILED;
            }
            return failed ? Tasks.forException(new IOException("asset pack download needs Google Play and a network"))
                    : Tasks.forResult(result);
        }

        @Override
        public Task<AssetPackStates> getPackStates(List<String> packNames) {
            return Tasks.forResult(states(packNames, AssetPackStatus.NOT_INSTALLED));
        }

        @Override
        public AssetPackStates cancel(List<String> packNames) {
            // Nothing is stopped in this stub: installed packs still read COMPLETED and absent
            // ones read CANCELED, since no download is ever running.
            return states(packNames, AssetPackStatus.CANCELED);
        }

        @Override
        public AssetPackLocation getPackLocation(String packName) {
            File dir = new File(root, packName);
            return dir.isDirectory() ? new AssetPackLocation(dir.getAbsolutePath()) : null;
        }

        @Override
        public Map<String, AssetPackLocation> getPackLocations() {
            Map<String, AssetPackLocation> out = new HashMap<>();
            File[] dirs = root.listFiles(File::isDirectory);
            if (dirs != null) for (File d : dirs) out.put(d.getName(), new AssetPackLocation(d.getAbsolutePath()));
            return out;
        }

        @Override
        public Task<Void> removePack(String packName) {
            delete(new File(root, packName));
            return Tasks.forResult(null);
        }

        private static void delete(File f) {
            File[] children = f.listFiles();
            if (children != null) for (File c : children) delete(c);
            f.delete();
        }

        @Override
        public void registerListener(AssetPackStateUpdateListener listener) {
            listeners.add(listener);
        }

        @Override
        public void unregisterListener(AssetPackStateUpdateListener listener) {
            listeners.remove(listener);
        }

        @Override
        public void clearListeners() {
            listeners.clear();
        }
    }
}
