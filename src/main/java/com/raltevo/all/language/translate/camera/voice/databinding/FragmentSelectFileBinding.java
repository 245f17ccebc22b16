/*
 * Binds the seven required children of the fragment_select_file layout to typed fields: three
 * FrameLayouts, an ImageView, a TextView and two RecyclerViews under a LinearLayout root. inflate
 * builds the tree and passes the root to bind, and bind also accepts a root inflated some other
 * way. bind checks the IDs in declaration order. It either returns a binding holding all seven
 * views or throws a NullPointerException naming the first ID it could not find.
 */
package com.raltevo.all.language.translate.camera.voice.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

/** Binding of layout/fragment_select_file.xml, written by hand with just the views the code uses. */
public final class FragmentSelectFileBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainerNativeAds;
  @NonNull
  public final ImageView imvBack;
  @NonNull
  public final TextView tvFromYourDevice;
  @NonNull
  public final FrameLayout flDownload;
  @NonNull
  public final FrameLayout flDocument;
  @NonNull
  public final RecyclerView rclRecent;
  @NonNull
  public final RecyclerView rclSample;

  /**
   * Assigns each view to its field without validation. bind is the caller that guarantees none of
   * them is null.
   */
  public FragmentSelectFileBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContainerNativeAds, @NonNull ImageView imvBack, @NonNull TextView tvFromYourDevice, @NonNull FrameLayout flDownload, @NonNull FrameLayout flDocument, @NonNull RecyclerView rclRecent, @NonNull RecyclerView rclSample) {
    this.rootView = rootView;
    this.flContainerNativeAds = flContainerNativeAds;
    this.imvBack = imvBack;
    this.tvFromYourDevice = tvFromYourDevice;
    this.flDownload = flDownload;
    this.flDocument = flDocument;
    this.rclRecent = rclRecent;
    this.rclSample = rclSample;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to provide layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the root pick up layout params from parent without
    // being added to it. The explicit addView then does the attaching only when requested. A null
    // parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_select_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectFileBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so it always names the view being searched for when a break
    // occurs.
    int id;
    // A missing view breaks out of this block. Because lookups run from flContainerNativeAds to
    // rclSample, only the first absent ID in that order is reported.
    missingId: {
      id = R.id.flContainerNativeAds;
      // Returns null if no view under rootView has this ID. The value is cast to FrameLayout, so a
      // different widget class with this ID throws ClassCastException.
      FrameLayout flContainerNativeAds = ViewBindings.findChildViewById(rootView, id);
      if (flContainerNativeAds == null) {
        break missingId;
      }
      id = R.id.imvBack;
      ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }
      id = R.id.tvFromYourDevice;
      TextView tvFromYourDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvFromYourDevice == null) {
        break missingId;
      }
      id = R.id.flDownload;
      FrameLayout flDownload = ViewBindings.findChildViewById(rootView, id);
      if (flDownload == null) {
        break missingId;
      }
      id = R.id.flDocument;
      FrameLayout flDocument = ViewBindings.findChildViewById(rootView, id);
      if (flDocument == null) {
        break missingId;
      }
      id = R.id.rclRecent;
      RecyclerView rclRecent = ViewBindings.findChildViewById(rootView, id);
      if (rclRecent == null) {
        break missingId;
      }
      id = R.id.rclSample;
      RecyclerView rclSample = ViewBindings.findChildViewById(rootView, id);
      if (rclSample == null) {
        break missingId;
      }
      // Reached only after all seven lookups return non-null views. The root must be a
      // LinearLayout for the cast to succeed.
      return new FragmentSelectFileBinding((LinearLayout) rootView, flContainerNativeAds, imvBack, tvFromYourDevice, flDownload, flDocument, rclRecent, rclSample);
    }
    // Converts the numeric ID into its resource name so that the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
