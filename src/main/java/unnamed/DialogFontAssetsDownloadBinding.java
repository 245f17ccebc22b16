/*
 * Binds the dialog_font_assets_download layout: a ConstraintLayout root plus bgView and the
 * btCancel and btDownload text views, each looked up once by id. inflate creates the tree and
 * passes it to bind. bind keeps the three views only if all are found; otherwise it throws, naming
 * the first absent one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.raltevo.all.language.translate.camera.voice.R;

/** Binding of layout/dialog_font_assets_download.xml, written by hand with just the views the code uses. */
public final class DialogFontAssetsDownloadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so bind accepts a view of any kind under this id.
   */
  @NonNull
  public final View bgView;

  @NonNull
  public final AppCompatTextView btCancel;

  @NonNull
  public final AppCompatTextView btDownload;

  public DialogFontAssetsDownloadBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView, @NonNull AppCompatTextView btCancel, @NonNull AppCompatTextView btDownload) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.btCancel = btCancel;
    this.btDownload = btDownload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFontAssetsDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; when attachToParent is true the root is added to parent afterwards,
   * so parent must not be null in that case.
   */
  @NonNull
  public static DialogFontAssetsDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_font_assets_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFontAssetsDownloadBinding bind(@NonNull View rootView) {
    // The starting 0 is overwritten before the first lookup, so the throw always names a real id.
    int id = 0;
    missingId: {
      id = R.id.bgView;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }
      id = R.id.btCancel;
      AppCompatTextView btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }
      id = R.id.btDownload;
      AppCompatTextView btDownload = ViewBindings.findChildViewById(rootView, id);
      if (btDownload == null) {
        break missingId;
      }
      // Casting assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new DialogFontAssetsDownloadBinding((ConstraintLayout) rootView, bgView, btCancel, btDownload);
    }
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
