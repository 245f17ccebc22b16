/*
 * Holds the two views of the main activity layout that the code uses: the frame for ads and the
 * fragment container. inflate creates the layout and hands it to bind, and bind looks up each view
 * by id below the root. bind returns a binding only when both views are found and throws a
 * NullPointerException naming the first missing id otherwise.
 */
package com.raltevo.all.language.translate.camera.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.raltevo.all.language.translate.camera.voice.R;
import java.lang.NullPointerException;
import java.lang.String;

/** Binding of layout/activity_main.xml, written by hand with just the views the code uses. */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final FragmentContainerView container;

  public ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adContainer,
      @NonNull FragmentContainerView container) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent can still supply layout parameters; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id in id, so on failure id names the view that was missing:
    // adContainer if both are absent.
    int id = R.id.adContainer;
    FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
    if (adContainer != null) {
      id = R.id.container;
      FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
      if (container != null) {
        // The root is cast to FrameLayout, so a layout whose root is another view type throws
        // ClassCastException here.
        return new ActivityMainBinding((FrameLayout) rootView, adContainer, container);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
