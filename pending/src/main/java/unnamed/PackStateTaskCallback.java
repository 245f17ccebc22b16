/*
 * Completes a Play task with pack states. After the base class handles the status, onResult builds
 * PackStates from the bundle using both resolvers and a new StateMapper, then passes them to the
 * task source.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class PackStateTaskCallback extends TaskCallbackBase {
   public final PackageResolver packageResolver;
   public final StateResolver stateResolver;
   public PackStateTaskCallback(com.google.android.play.core.assetpacks.a client, TaskCompletionSource source, PackageResolver packageResolver, StateResolver stateResolver) {
      super(client, source);
      this.packageResolver = packageResolver;
      this.stateResolver = stateResolver;
   }

   @Override
   public final void onResult(int status, Bundle bundle) {
      super.onResult(status, bundle);
      StateMapper mapper = new StateMapper(5);
      PackStates result = PackStates.fromBundle(bundle, this.packageResolver, this.stateResolver, mapper);
      // trySetResult returns false rather than throwing if the task is already complete.
      taskSource.trySetResult(result);
   }
}
