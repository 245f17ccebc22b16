/*
 * Holds views that were already found for a phonetics row: a root, a word text and, for each of
 * two accents, a container, a text and an audio button. It looks nothing up itself; it only stores
 * what its caller passes, and getRoot hands back the root.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Binding of layout/layout_phonetics_dic.xml (the dictionary word with its US and UK phonetics), written by hand. */
public final class LayoutPhoneticsDicBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;
  /**
   * The fields are public and final, so callers reach each view directly and cannot swap one out
   * after construction.
   */
  @NonNull public final AppCompatImageView btnAudioUk;
  @NonNull public final AppCompatImageView btnAudioUs;
  @NonNull public final LinearLayout llPhoneticUk;
  @NonNull public final LinearLayout llPhoneticUs;
  @NonNull public final AppCompatTextView tvPhoneticUk;
  @NonNull public final AppCompatTextView tvPhoneticUs;
  @NonNull public final AppCompatTextView tvWork;

  /**
   * Whoever builds this must have found all eight views first; the constructor stores them as
   * given, with the UK and US pairs kept apart.
   */
  public LayoutPhoneticsDicBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView btnAudioUk,
      @NonNull AppCompatImageView btnAudioUs, @NonNull LinearLayout llPhoneticUk, @NonNull LinearLayout llPhoneticUs,
      @NonNull AppCompatTextView tvPhoneticUk, @NonNull AppCompatTextView tvPhoneticUs, @NonNull AppCompatTextView tvWork) {
    this.rootView = rootView;
    this.btnAudioUk = btnAudioUk;
    this.btnAudioUs = btnAudioUs;
    this.llPhoneticUk = llPhoneticUk;
    this.llPhoneticUs = llPhoneticUs;
    this.tvPhoneticUk = tvPhoneticUk;
    this.tvPhoneticUs = tvPhoneticUs;
    this.tvWork = tvWork;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
