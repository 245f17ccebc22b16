/*
 * Typed view references for the first US-user paywall screen: a close button, two ItemUSUserSub
 * package items, a SwitchCompat, a call-to-action FrameLayout with its text, and three policy or
 * terms texts, under a LinearLayout root. inflate builds the layout and hands its root to bind.
 * bind looks up the nine children in field order and either builds the binding or throws with the
 * name of the first id it could not find. After bind returns, callers read the public fields
 * directly.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.raltevo.all.language.translate.camera.voice.R;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import com.raltevo.all.language.translate.camera.voice.presentation.iap.widget.ItemUSUserSub;

/** Binding of layout/fragment_us_user_iap1.xml, written by hand with just the views the code uses. */
public final class FragmentUsUserIap1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;
  @NonNull
  public final ItemUSUserSub itemSubWeekly;
  @NonNull
  public final ItemUSUserSub itemSubYealy;
  @NonNull
  public final SwitchCompat switchChangePackage;
  @NonNull
  public final FrameLayout btnCTA;
  @NonNull
  public final TextView tvCTA;
  @NonNull
  public final TextView tvPolicy;
  @NonNull
  public final TextView tvTermsOfUse;
  @NonNull
  public final TextView tvPrivacyPolicy;

  /**
   * Takes the views in the same order bind finds them; the constructor does no lookups or checks,
   * so a binding made here directly is only as complete as its arguments.
   */
  public FragmentUsUserIap1Binding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose, @NonNull ItemUSUserSub itemSubWeekly, @NonNull ItemUSUserSub itemSubYealy, @NonNull SwitchCompat switchChangePackage, @NonNull FrameLayout btnCTA, @NonNull TextView tvCTA, @NonNull TextView tvPolicy, @NonNull TextView tvTermsOfUse, @NonNull TextView tvPrivacyPolicy) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.itemSubWeekly = itemSubWeekly;
    this.itemSubYealy = itemSubYealy;
    this.switchChangePackage = switchChangePackage;
    this.btnCTA = btnCTA;
    this.tvCTA = tvCTA;
    this.tvPolicy = tvPolicy;
    this.tvTermsOfUse = tvTermsOfUse;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUsUserIap1Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout params written on the root element in XML are not applied at
    // inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUsUserIap1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false in the inflater call so the root of this layout is returned, not the
    // parent; when the flag is true, the root is added by hand, and a null parent then throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_us_user_iap1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUsUserIap1Binding bind(@NonNull View rootView) {
    // Left unassigned here because the first statement in the block assigns it, which satisfies
    // Java's definite-assignment rule before the read after the block.
    int id;
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }
      id = R.id.itemSubWeekly;
      ItemUSUserSub itemSubWeekly = ViewBindings.findChildViewById(rootView, id);
      if (itemSubWeekly == null) {
        break missingId;
      }
      id = R.id.itemSubYealy;
      ItemUSUserSub itemSubYealy = ViewBindings.findChildViewById(rootView, id);
      if (itemSubYealy == null) {
        break missingId;
      }
      id = R.id.switchChangePackage;
      SwitchCompat switchChangePackage = ViewBindings.findChildViewById(rootView, id);
      if (switchChangePackage == null) {
        break missingId;
      }
      id = R.id.btnCTA;
      FrameLayout btnCTA = ViewBindings.findChildViewById(rootView, id);
      if (btnCTA == null) {
        break missingId;
      }
      id = R.id.tvCTA;
      TextView tvCTA = ViewBindings.findChildViewById(rootView, id);
      if (tvCTA == null) {
        break missingId;
      }
      id = R.id.tvPolicy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }
      id = R.id.tvTermsOfUse;
      TextView tvTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsOfUse == null) {
        break missingId;
      }
      id = R.id.tvPrivacyPolicy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }
      // Runs only when all nine lookups found a view; the cast requires the layout's root to be a
      // LinearLayout.
      return new FragmentUsUserIap1Binding((LinearLayout) rootView, btnClose, itemSubWeekly, itemSubYealy, switchChangePackage, btnCTA, tvCTA, tvPolicy, tvTermsOfUse, tvPrivacyPolicy);
    }
    // Reached only through a break, so id is the id of the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
