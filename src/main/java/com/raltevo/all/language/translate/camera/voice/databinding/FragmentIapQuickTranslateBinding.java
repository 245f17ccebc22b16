/*
 * Gives typed access to the views of the fragment_iap_quick_translate layout, so callers reach
 * them without repeated lookups. Both inflate overloads end in bind. bind finds each required
 * child by id in a fixed order, wraps the subscriptionTerm child in its own LayoutIapTermBinding,
 * and calls the constructor only when every lookup has succeeded. Every field is final and is set
 * once in the constructor, so an instance always points at the same views.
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
import com.raltevo.all.language.translate.camera.voice.databinding.LayoutIapTermBinding;
import com.raltevo.all.language.translate.camera.voice.presentation.iap.widget.LayoutOptionIapTranslate;

/** Binding of layout/fragment_iap_quick_translate.xml, written by hand with just the views the code uses. */
public final class FragmentIapQuickTranslateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icClose;
  @NonNull
  public final TextView tvProfit2;
  @NonNull
  public final TextView tvProfit3;
  @NonNull
  public final TextView tvProfit4;
  @NonNull
  public final LayoutOptionIapTranslate layoutOptionFirst;
  @NonNull
  public final LayoutOptionIapTranslate layoutOptionSecond;
  @NonNull
  public final TextView btnContinue;
  /**
   * Nested binding for the terms block. It is built by passing the child found under
   * R.id.subscriptionTerm to LayoutIapTermBinding.bind, not stored as a plain view.
   */
  @NonNull
  public final LayoutIapTermBinding subscriptionTerm;

  /**
   * Stores the given references without checking them, so the NonNull contract rests on the
   * caller; bind is the path that guarantees it.
   */
  public FragmentIapQuickTranslateBinding(@NonNull LinearLayout rootView, @NonNull ImageView icClose, @NonNull TextView tvProfit2, @NonNull TextView tvProfit3, @NonNull TextView tvProfit4, @NonNull LayoutOptionIapTranslate layoutOptionFirst, @NonNull LayoutOptionIapTranslate layoutOptionSecond, @NonNull TextView btnContinue, @NonNull LayoutIapTermBinding subscriptionTerm) {
    this.rootView = rootView;
    this.icClose = icClose;
    this.tvProfit2 = tvProfit2;
    this.tvProfit3 = tvProfit3;
    this.tvProfit4 = tvProfit4;
    this.layoutOptionFirst = layoutOptionFirst;
    this.layoutOptionSecond = layoutOptionSecond;
    this.btnContinue = btnContinue;
    this.subscriptionTerm = subscriptionTerm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIapQuickTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container from which to derive LayoutParams for the
    // root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIapQuickTranslateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams that suit parent while
    // returning the inflated root itself rather than parent. Attaching happens separately below,
    // so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_iap_quick_translate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIapQuickTranslateBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up. When a lookup fails, the break leaves it holding that id,
    // which the error path turns into a name.
    int id;
    // Each break jumps past the constructor call to the error path after this block; the block
    // itself can only end in a return.
    missingId: {
      id = R.id.icClose;
      // findChildViewById searches beneath rootView and returns null when no descendant has the
      // id.
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }
      id = R.id.tvProfit2;
      TextView tvProfit2 = ViewBindings.findChildViewById(rootView, id);
      if (tvProfit2 == null) {
        break missingId;
      }
      id = R.id.tvProfit3;
      TextView tvProfit3 = ViewBindings.findChildViewById(rootView, id);
      if (tvProfit3 == null) {
        break missingId;
      }
      id = R.id.tvProfit4;
      TextView tvProfit4 = ViewBindings.findChildViewById(rootView, id);
      if (tvProfit4 == null) {
        break missingId;
      }
      id = R.id.layoutOptionFirst;
      LayoutOptionIapTranslate layoutOptionFirst = ViewBindings.findChildViewById(rootView, id);
      if (layoutOptionFirst == null) {
        break missingId;
      }
      id = R.id.layoutOptionSecond;
      LayoutOptionIapTranslate layoutOptionSecond = ViewBindings.findChildViewById(rootView, id);
      if (layoutOptionSecond == null) {
        break missingId;
      }
      id = R.id.btnContinue;
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }
      id = R.id.subscriptionTerm;
      View subscriptionTermView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTermView == null) {
        break missingId;
      }
      // Whatever the nested bind throws propagates out of this call unchanged.
      LayoutIapTermBinding subscriptionTerm = LayoutIapTermBinding.bind(subscriptionTermView);
      return new FragmentIapQuickTranslateBinding((LinearLayout) rootView, icClose, tvProfit2, tvProfit3, tvProfit4, layoutOptionFirst, layoutOptionSecond, btnContinue, subscriptionTerm);
    }
    // Example: if icClose and tvProfit2 are found but tvProfit3 is not, id is R.id.tvProfit3 and
    // getResourceName yields a name of the form package:id/tvProfit3 for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception means no caller ever receives a binding with a view left null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
