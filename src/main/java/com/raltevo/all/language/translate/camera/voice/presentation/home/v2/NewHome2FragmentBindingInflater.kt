/*
 * Builds the home screen's view binding from the fragment_new_home_2 layout. It acts as a
 * three-argument function reference to the binding class's inflate, so it can be passed wherever a
 * (LayoutInflater, ViewGroup?, Boolean) factory is expected. The layout is inflated once and
 * optionally attached to the parent, then every required child is looked up by ID and cast to its
 * expected type. Included layouts are wrapped by their own bindings, and all views are passed
 * positionally to the binding constructor. A missing view stops inflation with a
 * NullPointerException naming the resource, built by the private missingView helper.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.home.v2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.raltevo.all.language.translate.camera.voice.R
import androidx.viewbinding.ViewBindings
import kotlin.jvm.internal.FunctionReferenceImpl
import com.raltevo.all.language.translate.camera.voice.databinding.FragmentNewHome2Binding
import com.raltevo.all.language.translate.camera.voice.databinding.ToolbarBinding
import com.raltevo.all.language.translate.camera.voice.databinding.LayoutHeaderHome2Binding
import unnamed.TutorialMaskView

/**
 * Declared as an object, so one stateless instance serves every caller; the superclass arguments
 * give arity 3 and name FragmentNewHome2Binding.inflate as the referenced function.
 */
internal object NewHome2FragmentBindingInflater :
    FunctionReferenceImpl(3, FragmentNewHome2Binding::class.java, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/raltevo/all/language/translate/camera/voice/databinding/FragmentNewHome2Binding;", 0),
    (LayoutInflater, ViewGroup?, Boolean) -> Any? {
    
  /**
   * p1 does the inflating, p2 is the optional parent, and p3 says whether to attach the result to
   * it.
   */
  override fun invoke(p1: LayoutInflater, p2: ViewGroup?,
      p3: Boolean): FragmentNewHome2Binding {
    // attachToRoot is always false here, so attaching is decided only by p3 below, while p2 still
    // supplies the layout parameters for the root.
    val root = p1.inflate(R.layout.fragment_new_home_2, p2, false)

    // With p3 true the parent must be non-null; a null p2 fails with a NullPointerException from
    // the !! before any view is looked up.
    if (p3) {
      p2!!.addView(root)
    }

    // Required in the layout, but not kept in the binding
    ViewBindings.findChildViewById<View>(root, R.id.btnAiTranslate) as LinearLayoutCompat? ?: throw root.missingView(R.id.btnAiTranslate)
    // Each lookup searches the root's hierarchy by ID; a null result throws via missingView, and a
    // view of another type fails the cast with a ClassCastException.
    val btnCamera = ViewBindings.findChildViewById<View>(root, R.id.btnCamera) as AppCompatTextView? ?: throw root.missingView(R.id.btnCamera)
    val btnConversation = ViewBindings.findChildViewById<View>(root, R.id.btnConversation) as AppCompatTextView? ?: throw root.missingView(R.id.btnConversation)
    val btnDictionary = ViewBindings.findChildViewById<View>(root, R.id.btnDictionary) as AppCompatTextView? ?: throw root.missingView(R.id.btnDictionary)
    val btnDocument = ViewBindings.findChildViewById<View>(root, R.id.btnDocument) as AppCompatTextView? ?: throw root.missingView(R.id.btnDocument)
    val btnPhrases = ViewBindings.findChildViewById<View>(root, R.id.btnPhrases) as AppCompatTextView? ?: throw root.missingView(R.id.btnPhrases)
    val btnQuickTranslate = ViewBindings.findChildViewById<View>(root, R.id.btnQuickTranslate) as LinearLayoutCompat? ?: throw root.missingView(R.id.btnQuickTranslate)
    val btnSetting = ViewBindings.findChildViewById<View>(root, R.id.btnSetting) as LinearLayoutCompat? ?: throw root.missingView(R.id.btnSetting)
    val btnTranslate = ViewBindings.findChildViewById<View>(root, R.id.btnTranslate) as AppCompatTextView? ?: throw root.missingView(R.id.btnTranslate)
    val btnTranslateOffline = ViewBindings.findChildViewById<View>(root, R.id.btnTranslateOffline) as AppCompatTextView? ?: throw root.missingView(R.id.btnTranslateOffline)
    val flBottomAds = ViewBindings.findChildViewById<View>(root, R.id.flBottomAds) as FrameLayout? ?: throw root.missingView(R.id.flBottomAds)
    val icAITranslation = ViewBindings.findChildViewById<View>(root, R.id.icAITranslation) as LottieAnimationView? ?: throw root.missingView(R.id.icAITranslation)
    val icMicro = ViewBindings.findChildViewById<View>(root, R.id.icMicro) as AppCompatImageView? ?: throw root.missingView(R.id.icMicro)
    val ivSwap = ViewBindings.findChildViewById<View>(root, R.id.ivSwap) as AppCompatImageView? ?: throw root.missingView(R.id.ivSwap)
    val switchOffline = ViewBindings.findChildViewById<View>(root, R.id.switchOffline) as AppCompatImageView? ?: throw root.missingView(R.id.switchOffline)
    // The toolbar is an included layout, so it is found as a plain View and wrapped by
    // ToolbarBinding.bind rather than cast.
    val toolbarView = ViewBindings.findChildViewById<View>(root, R.id.toolbar) ?: throw root.missingView(R.id.toolbar)
    val toolbar = ToolbarBinding.bind(toolbarView)
    val tutorialView = ViewBindings.findChildViewById<View>(root, R.id.tutorialView) as TutorialMaskView? ?: throw root.missingView(R.id.tutorialView)
    val tvDescription = ViewBindings.findChildViewById<View>(root, R.id.tvDescription) as AppCompatTextView? ?: throw root.missingView(R.id.tvDescription)
    val tvLanguageFrom = ViewBindings.findChildViewById<View>(root, R.id.tvLanguageFrom) as AppCompatTextView? ?: throw root.missingView(R.id.tvLanguageFrom)
    val tvLanguageTo = ViewBindings.findChildViewById<View>(root, R.id.tvLanguageTo) as AppCompatTextView? ?: throw root.missingView(R.id.tvLanguageTo)
    // This follows the same pattern as the toolbar: the header include gets its own binding.
    val layoutHeaderView = ViewBindings.findChildViewById<View>(root, R.id.layoutHeader) ?: throw root.missingView(R.id.layoutHeader)
    val layoutHeader = LayoutHeaderHome2Binding.bind(layoutHeaderView)
    val layoutAds = ViewBindings.findChildViewById<View>(root, R.id.layoutAds) as FrameLayout? ?: throw root.missingView(R.id.layoutAds)
    val btnPhrase = ViewBindings.findChildViewById<View>(root, R.id.btnPhrase) as AppCompatTextView? ?: throw root.missingView(R.id.btnPhrase)
    val btnSelectFile = ViewBindings.findChildViewById<View>(root, R.id.btnSelectFile) as AppCompatTextView? ?: throw root.missingView(R.id.btnSelectFile)
    val btnSwapLanguage = ViewBindings.findChildViewById<View>(root, R.id.btnSwapLanguage) as AppCompatImageView? ?: throw root.missingView(R.id.btnSwapLanguage)
    val btnVoice = ViewBindings.findChildViewById<View>(root, R.id.btnVoice) as AppCompatImageView? ?: throw root.missingView(R.id.btnVoice)
    val btnTranslateText = ViewBindings.findChildViewById<View>(root, R.id.btnTranslateText) as AppCompatTextView? ?: throw root.missingView(R.id.btnTranslateText)

    // The root is cast to ConstraintLayout, so the layout's top element must be one; the arguments
    // are positional and must follow the constructor's parameter order.
    return FragmentNewHome2Binding(root as ConstraintLayout, btnCamera,
        btnConversation, btnDictionary, btnDocument, btnPhrases, btnQuickTranslate, btnSetting,
        btnTranslate, btnTranslateOffline, flBottomAds, icAITranslation, icMicro, ivSwap,
        switchOffline, toolbar, tutorialView, tvDescription, tvLanguageFrom, tvLanguageTo,
        layoutHeader, layoutAds, btnPhrase, btnSelectFile, btnSwapLanguage, btnVoice, btnTranslateText)
  }

  /**
   * Looks up the ID's full resource name for the message, so a missing btnCamera is reported in
   * the package:id/btnCamera form; an ID unknown to the resources makes getResourceName throw
   * instead.
   */
  private fun View.missingView(id: Int): NullPointerException {
    val name = resources.getResourceName(id)
    return NullPointerException("Missing required view with ID: $name")
  }
}
