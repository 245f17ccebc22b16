/*
 * Asks the asset-module service over a Binder transaction for the states of a list of named packs.
 * execute turns the names into a parcelable list and writes the caller's package name, that list,
 * an extras bundle and a callback binder into a Parcel. It then sends the Parcel as transaction
 * code 12. The callback is built with the second completion source so the reply can complete it.
 * If the remote call throws RemoteException, the error is logged with the pack names and that
 * source fails instead.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class GetPackStatesTask extends RemoteTask {
	public final HashMap bundleExtras;
	/**
	 * This is a separate source from the one passed to super. It is the one handed to the callback
	 * and failed on RemoteException.
	 */
	public final TaskCompletionSource completionSource;
	public final PackStateListener listener;
	public final com.google.android.play.core.assetpacks.a packManager;
	public final List packNames;


	public GetPackStatesTask ( com.google.android.play.core.assetpacks.a packManager, TaskCompletionSource completionSource, List packNames, HashMap bundleExtras, TaskCompletionSource completionSource2, PackStateListener listener ) {
		// The superclass receives the first completion source.
		super ( completionSource );
		this.packNames = packNames;
		this.bundleExtras = bundleExtras;
		this.completionSource = completionSource2;
		this.listener = listener;
		this.packManager = packManager;
	}


	@Override
	public final void execute ( ) {
		TaskCompletionSource completionSource = this.completionSource;
		com.google.android.play.core.assetpacks.a packManager = this.packManager;
		List packNames = this.packNames;
		ArrayList packList = com.google.android.play.core.assetpacks.a.m ( packNames );
		try {
			AssetModuleService service = packManager.d.m;
			String packageName = packManager.a;
			Bundle extras = com.google.android.play.core.assetpacks.a.l ( this.bundleExtras );
			PackStatesCallback callback = new PackStatesCallback ( packManager, completionSource, packManager.b, packManager.c, this.listener );
			BaseProxy proxy = ( AssetModuleServiceProxy ) service;
			Parcel data = proxy.obtainData();
			data.writeString ( packageName );
			data.writeTypedList ( packList );
			int marker = ParcelHelper.flag;
			// Marks the bundle as present.
			data.writeInt ( 1 );
			// The receiving side reads the parcel in write order, so the order must stay as it is:
			// package name, pack list, presence flag, bundle, callback binder.
			extras.writeToParcel ( data, 0 );
			// The callback binder gives the service an object in this process to answer through
			// later.
			data.writeStrongBinder ( callback );
			proxy.transact ( 12, data );
		} catch ( RemoteException e ) {
			com.google.android.play.core.assetpacks.a.g.c ( e, "getPackStates(%s)", packNames );
			// RemoteException is wrapped in RuntimeException. trySetException leaves an already
			// completed task unchanged instead of throwing.
			completionSource.trySetException ( new RuntimeException ( e ) );
		}
	}
}
