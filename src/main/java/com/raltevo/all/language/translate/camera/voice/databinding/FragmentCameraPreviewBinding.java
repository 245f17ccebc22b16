/*
 * Turns the camera preview screen layout into an object with typed fields for nine child views: a
 * CameraX preview surface, live-result text with an on/off switch, flash, gallery and capture
 * image buttons, a back icon, description text and a language-swap widget. inflate creates the
 * tree and passes the root to bind. bind resolves the children in a fixed order and builds the
 * binding only when all of them are present. The binding only holds the views; camera setup and
 * click handling belong to the caller.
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
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.camera.view.PreviewView;
import com.raltevo.all.language.translate.camera.voice.presentation.widget.SwapLanguageCameraLayout;

/** Binding of layout/fragment_camera_preview.xml, written by hand with just the views the code uses. */
public final class FragmentCameraPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;
  @NonNull
  public final SwapLanguageCameraLayout swapLanguageLayout;
  @NonNull
  public final TextView tvDescription;
  /**
   * CameraX surface. bind only locates it; a camera use case must be connected to it elsewhere
   * before anything appears.
   */
  @NonNull
  public final PreviewView previewView;
  @NonNull
  public final TextView tvLiveResult;
  /**
   * Typed as the AndroidX switch. A framework Switch under this id is not a subclass of it, so
   * bind would throw ClassCastException.
   */
  @NonNull
  public final SwitchCompat switchLiveCamera;
  @NonNull
  public final ImageView imgFlash;
  @NonNull
  public final ImageView imgGallery;
  /**
   * One of four ImageView fields. Because they share a type, only the constructor's argument order
   * keeps them apart.
   */
  @NonNull
  public final ImageView btnCapture;

  /**
   * Parameter order must match the call at the end of bind. The four ImageView and the two
   * TextView parameters could be swapped without a compile error.
   */
  public FragmentCameraPreviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack, @NonNull SwapLanguageCameraLayout swapLanguageLayout, @NonNull TextView tvDescription, @NonNull PreviewView previewView, @NonNull TextView tvLiveResult, @NonNull SwitchCompat switchLiveCamera, @NonNull ImageView imgFlash, @NonNull ImageView imgGallery, @NonNull ImageView btnCapture) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.swapLanguageLayout = swapLanguageLayout;
    this.tvDescription = tvDescription;
    this.previewView = previewView;
    this.tvLiveResult = tvLiveResult;
    this.switchLiveCamera = switchLiveCamera;
    this.imgFlash = imgFlash;
    this.imgGallery = imgGallery;
    this.btnCapture = btnCapture;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the root keeps only the layout params declared in the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching happens below when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_camera_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraPreviewBinding bind(@NonNull View rootView) {
    // Set before every lookup, so the error branch always names the view whose search failed.
    int id;
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }
      id = R.id.swapLanguageLayout;
      SwapLanguageCameraLayout swapLanguageLayout = ViewBindings.findChildViewById(rootView, id);
      if (swapLanguageLayout == null) {
        break missingId;
      }
      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }
      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }
      id = R.id.tvLiveResult;
      TextView tvLiveResult = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveResult == null) {
        break missingId;
      }
      id = R.id.switchLiveCamera;
      SwitchCompat switchLiveCamera = ViewBindings.findChildViewById(rootView, id);
      if (switchLiveCamera == null) {
        break missingId;
      }
      id = R.id.imgFlash;
      ImageView imgFlash = ViewBindings.findChildViewById(rootView, id);
      if (imgFlash == null) {
        break missingId;
      }
      id = R.id.imgGallery;
      ImageView imgGallery = ViewBindings.findChildViewById(rootView, id);
      if (imgGallery == null) {
        break missingId;
      }
      id = R.id.btnCapture;
      ImageView btnCapture = ViewBindings.findChildViewById(rootView, id);
      if (btnCapture == null) {
        break missingId;
      }
      // The cast assumes the layout root is a LinearLayout, the type getRoot returns.
      return new FragmentCameraPreviewBinding((LinearLayout) rootView, imgBack, swapLanguageLayout, tvDescription, previewView, tvLiveResult, switchLiveCamera, imgFlash, imgGallery, btnCapture);
    }
    // Example: a layout missing only imgGallery passes the first seven lookups and fails on the
    // eighth, and the message ends with the name of R.id.imgGallery.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
