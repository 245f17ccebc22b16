/*
 * Supplies one of two dependencies chosen by kind: kind 0 constructs an object of the asset-pack
 * class from the application Context and both provider values, and every other kind returns a
 * PackServiceClient taken from one of the two providers. The Context is read from contextHolder's
 * InstanceHolder on each get call, and in the default branch only the chosen provider is queried.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

public final class DependencyProvider implements Provider2 {
    /**
     * Any value other than 0 takes the default branch in get.
     */
    public final int kind;
    public final ModuleRef contextHolder;
    public final ValueSource primaryProvider;
    public final ValueSource fallbackProvider;

    public DependencyProvider(ModuleRef contextHolder, ValueSource primaryProvider, ValueSource fallbackProvider, int kind) {
        this.kind = kind;
        this.contextHolder = contextHolder;
        this.primaryProvider = primaryProvider;
        this.fallbackProvider = fallbackProvider;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                Context context1 = (Context) ((InstanceHolder) contextHolder.instance).delegate;
                Object primary1 = primaryProvider.get();
                Object fallback1 = fallbackProvider.get();
                return new com.google.android.play.core.assetpacks.a(context1, (AssetStore) primary1, (AssetSessionTracker) fallback1);
            default:
                Context context = (Context) ((InstanceHolder) contextHolder.instance).delegate;
                SwitchingProvider b1 = new SwitchingProvider(primaryProvider, 11);
                ValueSource primary = new ValueSource(b1);
                SwitchingProvider b2 = new SwitchingProvider(fallbackProvider, 11);
                ValueSource fallback = new ValueSource(b2);
                String string;
                try {
                    // Flag 128 (GET_META_DATA) asks the package manager to fill in the manifest
                    // metaData bundle; without it metaData is null and the local-testing key is
                    // never found.
                    BaseBundle bundle = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData;
                    string = bundle == null ? null : bundle.getString("local_testing_dir");
                } catch (PackageManager.NameNotFoundException e) {
                    // A missing package is treated like an absent key, so the primary client is
                    // chosen.
                    string = null;
                }
                // The fallback is used only when a local testing directory is configured.
                PackServiceClient client = (PackServiceClient) (string == null ? primary.get() : fallback.get());
                // A null client fails here rather than reaching the caller.
                ProvisionChecks.checkNotNull(client);
                return client;
        }
    }
}
