/*
 * Inflates the dictionary screen's layout and builds its binding by looking up every required
 * child view by ID. The lookups run in a fixed sequence. The first ID that is not found stops the
 * build: missingView turns that ID into its resource name, passes a message to ErrorReporter.fail
 * and makes invoke return null. Some views are only checked for presence and are not kept in the
 * binding. The object is itself a three-argument function, so it can be handed directly to the
 * fragment's base class as its inflater.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.dictionary

import androidx.viewbinding.ViewBindings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.raltevo.all.language.translate.camera.voice.R

import unnamed.FragmentDictionaryBinding
import unnamed.ErrorReporter

/**
 * Acts as the (inflater, container, attach) function the fragment base class calls to create its
 * binding; the result is null when any required view is absent.
 */
internal object DictionaryBindingInflater : ((LayoutInflater, ViewGroup?, Boolean) ->
    FragmentDictionaryBinding?) {
  public override fun invoke(
    inflater: LayoutInflater,
    container: ViewGroup?,
    attachToParent: Boolean,
  ): FragmentDictionaryBinding? {
    // The layout is always inflated without attaching, so inflate returns the layout's own root
    // rather than the container. Attaching is then done by hand below.
    val root = inflater.inflate(R.layout.fragment_dictionary, container, false)
    // When attachToParent is true, container must be non-null; otherwise the !! throws a
    // NullPointerException before any lookup runs.
    if (attachToParent) {
      container!!.addView(root)
    }
    // Each block reads an ID, searches root's subtree for it and returns early through missingView
    // on a miss. For example, if btnMicrophone is absent, the IDs after it are never looked up and
    // the caller receives null.
    val i = R.id.bannerContainer
    val bannerContainer = ViewBindings.findChildViewById<FrameLayout>(root, i)
      ?: return missingView(root, i)
    val i1 = R.id.btnClose
    val btnClose = ViewBindings.findChildViewById<AppCompatImageView>(root, i1)
      ?: return missingView(root, i1)
    val i2 = R.id.btnMicrophone
    val btnMicrophone = ViewBindings.findChildViewById<AppCompatImageView>(root, i2)
      ?: return missingView(root, i2)
    val i3 = R.id.btnSearch
    val btnSearch = ViewBindings.findChildViewById<AppCompatImageView>(root, i3)
      ?: return missingView(root, i3)
    val i4 = R.id.ctLayoutDaily
    val ctLayoutDaily = ViewBindings.findChildViewById<ConstraintLayout>(root, i4)
      ?: return missingView(root, i4)
    // Lookups whose result is not assigned still act as presence checks: the layout must contain
    // the view even though the binding does not expose it.
    val i5 = R.id.ctTopLayout
    ViewBindings.findChildViewById<ConstraintLayout>(root, i5)
      ?: return missingView(root, i5)
    val i6 = R.id.dailyWord
    ViewBindings.findChildViewById<AppCompatTextView>(root, i6)
      ?: return missingView(root, i6)
    val i7 = R.id.divider
    val divider = ViewBindings.findChildViewById<View>(root, i7)
      ?: return missingView(root, i7)
    val i8 = R.id.edtWork
    val edtWork = ViewBindings.findChildViewById<AppCompatEditText>(root, i8)
      ?: return missingView(root, i8)
    val i9 = R.id.group_no_words
    val groupNoWords = ViewBindings.findChildViewById<Group>(root, i9)
      ?: return missingView(root, i9)
    val i10 = R.id.imgBack
    val imgBack = ViewBindings.findChildViewById<AppCompatImageView>(root, i10)
      ?: return missingView(root, i10)
    val i11 = R.id.ivAudio
    val ivAudio = ViewBindings.findChildViewById<AppCompatImageView>(root, i11)
      ?: return missingView(root, i11)
    val i12 = R.id.iv_empty
    ViewBindings.findChildViewById<AppCompatImageView>(root, i12)
      ?: return missingView(root, i12)
    val i13 = R.id.ivNext
    val ivNext = ViewBindings.findChildViewById<AppCompatImageView>(root, i13)
      ?: return missingView(root, i13)
    val i14 = R.id.lottieLoading
    val lottieLoading = ViewBindings.findChildViewById<LottieAnimationView>(root, i14)
      ?: return missingView(root, i14)
    val i15 = R.id.rclFavorite
    val rclFavorite = ViewBindings.findChildViewById<RecyclerView>(root, i15)
      ?: return missingView(root, i15)
    val i16 = R.id.rclRecent
    val rclRecent = ViewBindings.findChildViewById<RecyclerView>(root, i16)
      ?: return missingView(root, i16)
    val i17 = R.id.rlSearch
    val rlSearch = ViewBindings.findChildViewById<ConstraintLayout>(root, i17)
      ?: return missingView(root, i17)
    val i18 = R.id.toolbar
    ViewBindings.findChildViewById<LinearLayoutCompat>(root, i18)
      ?: return missingView(root, i18)
    val i19 = R.id.tvDailyWord
    val tvDailyWord = ViewBindings.findChildViewById<AppCompatTextView>(root, i19)
      ?: return missingView(root, i19)
    val i20 = R.id.tvDescriptionDefinition
    val tvDescriptionDefinition = ViewBindings.findChildViewById<AppCompatTextView>(root, i20)
      ?: return missingView(root, i20)
    val i21 = R.id.tvDescriptionExamples
    val tvDescriptionExamples = ViewBindings.findChildViewById<AppCompatTextView>(root, i21)
      ?: return missingView(root, i21)
    val i22 = R.id.tvFavorite
    val tvFavorite = ViewBindings.findChildViewById<AppCompatTextView>(root, i22)
      ?: return missingView(root, i22)
    val i23 = R.id.tv_favorite_view_all
    ViewBindings.findChildViewById<AppCompatTextView>(root, i23)
      ?: return missingView(root, i23)
    val i24 = R.id.tvLoading
    val tvLoading = ViewBindings.findChildViewById<AppCompatTextView>(root, i24)
      ?: return missingView(root, i24)
    val i25 = R.id.tv_no_words
    val tvNoWords = ViewBindings.findChildViewById<TextView>(root, i25)
      ?: return missingView(root, i25)
    val i26 = R.id.tvPhonetic
    val tvPhonetic = ViewBindings.findChildViewById<AppCompatTextView>(root, i26)
      ?: return missingView(root, i26)
    val i27 = R.id.tvRecent
    val tvRecent = ViewBindings.findChildViewById<AppCompatTextView>(root, i27)
      ?: return missingView(root, i27)
    val i28 = R.id.tv_recent_view_all
    ViewBindings.findChildViewById<AppCompatTextView>(root, i28)
      ?: return missingView(root, i28)
    val i29 = R.id.tvSelectLanguage
    val tvSelectLanguage = ViewBindings.findChildViewById<AppCompatTextView>(root, i29)
      ?: return missingView(root, i29)
    val i30 = R.id.tvTitle
    ViewBindings.findChildViewById<AppCompatTextView>(root, i30)
      ?: return missingView(root, i30)
    val i31 = R.id.tvTitleDefinition
    ViewBindings.findChildViewById<AppCompatTextView>(root, i31)
      ?: return missingView(root, i31)
    val i32 = R.id.tvTitleExamples
    ViewBindings.findChildViewById<AppCompatTextView>(root, i32)
      ?: return missingView(root, i32)
    val i33 = R.id.tvTypeOfWord
    val tvTypeOfWord = ViewBindings.findChildViewById<AppCompatTextView>(root, i33)
      ?: return missingView(root, i33)
    // The cast requires the layout's root to be a ConstraintLayout, or a ClassCastException is
    // thrown. The arguments are positional, so their order must match FragmentDictionaryBinding's
    // constructor parameters exactly.
    return FragmentDictionaryBinding((root as ConstraintLayout), bannerContainer, btnClose,
        btnMicrophone, btnSearch, ctLayoutDaily, divider, edtWork, groupNoWords, imgBack, ivAudio,
        ivNext, lottieLoading, rclFavorite, rclRecent, rlSearch, tvDailyWord,
        tvDescriptionDefinition, tvDescriptionExamples, tvFavorite, tvLoading, tvNoWords, tvPhonetic,
        tvRecent, tvSelectLanguage, tvTypeOfWord)
  }

  /**
   * Builds the failure message from the full resource name, in the usual "package:type/entry"
   * form, rather than the raw integer ID. It returns null so each lookup site can write return
   * missingView(...) as its fallback.
   */
  private fun missingView(rootView: View, missingId: Int): FragmentDictionaryBinding? {
    val resName = rootView.resources.getResourceName(missingId)
    ErrorReporter.fail("Missing required view with ID: $resName")
    return null
  }
}
