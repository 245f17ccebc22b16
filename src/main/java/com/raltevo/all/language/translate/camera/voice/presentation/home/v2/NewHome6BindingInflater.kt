/*
 * Turns the fragment_new_home6 layout into a FragmentNewHome6Binding, shaped as a three-argument
 * function reference to its inflate method so it can be passed wherever an inflater, parent and
 * attach flag are taken. invoke inflates the layout unattached and adds it to the parent only when
 * asked. It then looks up each required child by id in a fixed order, and the first absent id ends
 * the call through missingId. Some lookups only prove a view exists. The two included toolbars are
 * wrapped in ToolbarBinding, and every kept view goes positionally into the binding constructor.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.home.v2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.databinding.FragmentNewHome6Binding
import com.raltevo.all.language.translate.camera.voice.databinding.ToolbarBinding
import unnamed.TutorialMaskView
import kotlin.jvm.internal.FunctionReferenceImpl

// Function reference to FragmentNewHome6Binding.inflate(LayoutInflater, ViewGroup, Boolean)
internal object NewHome6BindingInflater : FunctionReferenceImpl(
  3,
  FragmentNewHome6Binding::class.java,
  "inflate",
  "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/raltevo/all/language/translate/camera/voice/databinding/FragmentNewHome6Binding;",
  0
), (Any?, Any?, Any?) -> Any? {
  /**
   * Arguments arrive untyped and are cast to inflater, nullable parent and attach flag, so a
   * caller passing other types gets a ClassCastException before anything is inflated.
   */
  override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
    val p1 = p1 as LayoutInflater
    val p2 = p2 as ViewGroup?
    val p3 = p3 as Boolean
    // Passing the parent with attachToRoot false lets the parent supply layout params while
    // leaving the decision to attach to the flag below.
    val root = p1.inflate(R.layout.fragment_new_home6, p2, false)
    if (p3) {
      // Attaching needs a real parent: with p3 true and p2 null, the !! throws before any view
      // lookup runs.
      p2!!.addView(root)
    }

    // Lookups run top to bottom and stop at the first missing id, so if btnCamera and flBottomAds
    // were both absent only btnCamera would be reported.
    val bottomConversation3 = ViewBindings.findChildViewById<LinearLayout>(root, R.id.bottomConversation3)
        ?: root.missingId(R.id.bottomConversation3)
    val bottomDictionary3 = ViewBindings.findChildViewById<LinearLayout>(root, R.id.bottomDictionary3)
        ?: root.missingId(R.id.bottomDictionary3)
    // The result is discarded; bottomLayout is only required to exist and is not exposed on the
    // binding.
    ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.bottomLayout)
        ?: root.missingId(R.id.bottomLayout)
    ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.bottomLayout3)
        ?: root.missingId(R.id.bottomLayout3)
    val bottomPhrase3 = ViewBindings.findChildViewById<LinearLayout>(root, R.id.bottomPhrase3)
        ?: root.missingId(R.id.bottomPhrase3)
    ViewBindings.findChildViewById<LinearLayout>(root, R.id.bottomTranslate3)
        ?: root.missingId(R.id.bottomTranslate3)
    val btnCamera = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.btnCamera)
        ?: root.missingId(R.id.btnCamera)
    val btnDocument = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.btnDocument)
        ?: root.missingId(R.id.btnDocument)
    val btnQuickTranslate = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.btnQuickTranslate)
        ?: root.missingId(R.id.btnQuickTranslate)
    val btnSelectModel = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.btnSelectModel)
        ?: root.missingId(R.id.btnSelectModel)
    val btnTranslate = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.btnTranslate)
        ?: root.missingId(R.id.btnTranslate)
    val btnTranslateOffline = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.btnTranslateOffline)
        ?: root.missingId(R.id.btnTranslateOffline)
    ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.cslAction)
        ?: root.missingId(R.id.cslAction)
    ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.cslSwapLanguage)
        ?: root.missingId(R.id.cslSwapLanguage)
    val flBottomAds = ViewBindings.findChildViewById<FrameLayout>(root, R.id.flBottomAds)
        ?: root.missingId(R.id.flBottomAds)
    val icMicro = ViewBindings.findChildViewById<LottieAnimationView>(root, R.id.icMicro)
        ?: root.missingId(R.id.icMicro)
    val imvMicro = ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.imvMicro)
        ?: root.missingId(R.id.imvMicro)
    val ivPaste = ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.ivPaste)
        ?: root.missingId(R.id.ivPaste)
    val ivSwap = ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.ivSwap)
        ?: root.missingId(R.id.ivSwap)
    val switchOffline = ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.switchOffline)
        ?: root.missingId(R.id.switchOffline)
    // The toolbar is an included layout, so it is fetched as a plain View and then wrapped in its
    // own binding rather than stored directly.
    val toolbar = ViewBindings.findChildViewById<View>(root, R.id.toolbar)
        ?: root.missingId(R.id.toolbar)
    val toolbarBinding = ToolbarBinding.bind(toolbar)
    val tutorialView = ViewBindings.findChildViewById<TutorialMaskView>(root, R.id.tutorialView)
        ?: root.missingId(R.id.tutorialView)
    val tvLanguageFrom = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.tvLanguageFrom)
        ?: root.missingId(R.id.tvLanguageFrom)
    val tvLanguageTo = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.tvLanguageTo)
        ?: root.missingId(R.id.tvLanguageTo)
    ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.tvTypeSomething)
        ?: root.missingId(R.id.tvTypeSomething)
    // The views the screen's code binds besides those above.
    val layoutAds = ViewBindings.findChildViewById<FrameLayout>(root, R.id.layoutAds)
        ?: root.missingId(R.id.layoutAds)
    // layoutTop is another include of the toolbar layout and gets its own ToolbarBinding, separate
    // from toolbarBinding above.
    val layoutTop = ToolbarBinding.bind(ViewBindings.findChildViewById<View>(root, R.id.layoutTop)
        ?: root.missingId(R.id.layoutTop))
    val tvSourceLanguage = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.tvSourceLanguage)
        ?: root.missingId(R.id.tvSourceLanguage)
    val tvTargetLanguage = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.tvTargetLanguage)
        ?: root.missingId(R.id.tvTargetLanguage)
    val btnPhrase = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.btnPhrase)
        ?: root.missingId(R.id.btnPhrase)
    val btnFile = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.btnFile)
        ?: root.missingId(R.id.btnFile)
    val btnConversation = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.btnConversation)
        ?: root.missingId(R.id.btnConversation)
    val btnDictionary = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.btnDictionary)
        ?: root.missingId(R.id.btnDictionary)
    val btnSwapLanguage = ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.btnSwapLanguage)
        ?: root.missingId(R.id.btnSwapLanguage)
    val btnVoice = ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.btnVoice)
        ?: root.missingId(R.id.btnVoice)
    val btnPaste = ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.btnPaste)
        ?: root.missingId(R.id.btnPaste)
    val btnTranslateText = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.btnTranslateText)
        ?: root.missingId(R.id.btnTranslateText)
    val btnVoiceRealTime = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.btnVoiceRealTime)
        ?: root.missingId(R.id.btnVoiceRealTime)

    // Arguments are positional, so their order must match the constructor's parameter order
    // exactly. Swapping two views of the same type would still compile but bind the wrong view.
    // The root is cast to ConstraintLayout, so a different root type fails here.
    return FragmentNewHome6Binding(
        root as ConstraintLayout,
        bottomConversation3,
        bottomDictionary3,
        bottomPhrase3,
        btnCamera,
        btnDocument,
        btnQuickTranslate,
        btnSelectModel,
        btnTranslate,
        btnTranslateOffline,
        flBottomAds,
        icMicro,
        imvMicro,
        ivPaste,
        ivSwap,
        switchOffline,
        toolbarBinding,
        tutorialView,
        tvLanguageFrom,
        tvLanguageTo,
        layoutAds,
        layoutTop,
        tvSourceLanguage,
        tvTargetLanguage,
        btnPhrase,
        btnFile,
        btnConversation,
        btnDictionary,
        btnSwapLanguage,
        btnVoice,
        btnPaste,
        btnTranslateText,
        btnVoiceRealTime
    )
  }

  // Reports the first required view that is absent from the inflated layout
  private fun View.missingId(id: Int): Nothing {
    // Converts the numeric id into its full resource name, for example a name ending in
    // id/btnCamera. This makes the message readable, and an id unknown to resources would throw
    // here instead.
    val resourceName = resources.getResourceName(id)
    // The throw ends invoke with no partial binding, and the Nothing return type lets each elvis
    // branch stand in for a view.
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }
}
