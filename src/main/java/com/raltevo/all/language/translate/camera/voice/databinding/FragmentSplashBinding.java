/*
 * Binds four children of the fragment_splash layout, a ProgressBar, an ImageView and two
 * TextViews, under a LinearLayout root. inflate creates the layout and passes its root to bind,
 * and bind can also wrap a root inflated elsewhere. bind searches for lProgress, ivIconApp,
 * tvWelcomeTo and tvAITranslate in that order and throws on the first one missing.
 */
package com.raltevo.all.language.translate.camera.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.raltevo.all.language.translate.camera.voice.R;

/** Binding of layout/fragment_splash.xml, written by hand with just the views the code uses. */
public final class FragmentSplashBinding implements ViewBinding {
  /**
   * Returned by getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar lProgress;

  @NonNull
  public final ImageView ivIconApp;

  @NonNull
  public final TextView tvWelcomeTo;

  @NonNull
  public final TextView tvAITranslate;

  /**
   * Copies the references into final fields and does no checking of its own.
   */
  public FragmentSplashBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar lProgress, @NonNull ImageView ivIconApp, @NonNull TextView tvWelcomeTo, @NonNull TextView tvAITranslate) {
    this.rootView = rootView;
    this.lProgress = lProgress;
    this.ivIconApp = ivIconApp;
    this.tvWelcomeTo = tvWelcomeTo;
    this.tvAITranslate = tvAITranslate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation. A true attachToParent adds the root afterwards, which
    // fails with NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    // The starting 0 is overwritten by the block's first statement before any break is possible.
    int id = 0;
    // Any failed lookup jumps past the constructor to the error path below, and id still holds the
    // ID that failed.
    missingId: {
      id = R.id.lProgress;
      ProgressBar lProgress = ViewBindings.findChildViewById(rootView, id);
      if (lProgress == null) {
        break missingId;
      }
      id = R.id.ivIconApp;
      ImageView ivIconApp = ViewBindings.findChildViewById(rootView, id);
      if (ivIconApp == null) {
        break missingId;
      }
      id = R.id.tvWelcomeTo;
      TextView tvWelcomeTo = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeTo == null) {
        break missingId;
      }
      id = R.id.tvAITranslate;
      TextView tvAITranslate = ViewBindings.findChildViewById(rootView, id);
      if (tvAITranslate == null) {
        break missingId;
      }
      // All four views were found. The cast requires the root to be a LinearLayout.
      return new FragmentSplashBinding((LinearLayout) rootView, lProgress, ivIconApp, tvWelcomeTo, tvAITranslate);
    }
    // Example: if only tvAITranslate is absent, the first three lookups succeed and id ends as
    // R.id.tvAITranslate. That ID's resource name then appears in the message.
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
