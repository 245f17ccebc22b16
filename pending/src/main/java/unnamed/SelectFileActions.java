/*
 * Routes one callback argument to one of the fragment's static handlers, chosen by the kind fixed
 * at construction. This lets one class stand in for each of the fragment's view, file-item and
 * ad-error listeners.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.view.View;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.raltevo.all.language.translate.camera.voice.domain.model.DetailFileModel;
import com.raltevo.all.language.translate.camera.voice.presentation.select_file.SelectFileFragment;

public final class SelectFileActions implements Function1 {

	/**
	 * Kinds 0 to 5 pick a specific handler, and any other value falls to onViewClicked. The
	 * argument must match the cast for that kind, or ClassCastException is thrown.
	 */
	public final int getKind;

	public final SelectFileFragment fragment;


	public SelectFileActions ( SelectFileFragment fragment, int kind ) {
		this.getKind = kind;
		this.fragment = fragment;
	}

	@Override
	public final Object invoke ( Object arg ) {
		switch ( this.getKind ) {
			case 0:
				return SelectFileFragment.onBackClicked ( this.fragment, ( View ) arg );
			case 1:
				return SelectFileFragment.onDocumentFolderClicked ( this.fragment, ( View ) arg );
			case 2:
				return SelectFileFragment.onRecentFileClicked ( this.fragment, ( DetailFileModel ) arg );
			case 3:
				return SelectFileFragment.onNativeAdError ( this.fragment, ( IKAdError ) arg );
			case 4:
				return SelectFileFragment.onSampleFileClicked ( this.fragment, ( DetailFileModel ) arg );
			case 5:
				return SelectFileFragment.onAddFileClicked ( this.fragment, ( View ) arg );
			default:
				// Handles every kind outside 0 to 5, for example 6 or -1.
				return SelectFileFragment.onViewClicked ( this.fragment, ( View ) arg );
		}
	}
}
