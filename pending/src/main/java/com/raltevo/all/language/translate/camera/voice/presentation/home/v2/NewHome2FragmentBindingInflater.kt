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
import com.raltevo.all.language.translate.camera.voice.presentation.widget.BoxTutorialView
import e0.h_2
import kotlin.jvm.internal.FunctionReferenceImpl
import nj.FragmentNewHome2Binding
import nj.ToolbarBinding
import rp.FragmentConfig

/**
 * Binding factory matching inflate(LayoutInflater, ViewGroup?, Boolean); the arity 3 passed to the
 * base class matches those three parameters.
 */
internal object NewHome2FragmentBindingInflater : FragmentConfig,
    FunctionReferenceImpl(3, FragmentNewHome2Binding::class.java, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/raltevo/all/language/translate/camera/voice/databinding/FragmentNewHome2Binding;", 0) {
    
  override fun invoke(p1: LayoutInflater, p2: ViewGroup?,
      p3: Boolean): FragmentNewHome2Binding {
    // Always inflates detached, so root is the layout's own root rather than the parent; attaching
    // is done separately below.
    val root = p1.inflate(R.layout.fragment_new_home_2, p2, false)

    // Attaching needs a parent: passing true with a null parent throws NullPointerException.
    if (p3) {
      p2!!.addView(root)
    }

    // Required in the layout, but not kept in the binding
    h_2.m(root, R.id.btnAiTranslate) as LinearLayoutCompat? ?: throw root.missingView(R.id.btnAiTranslate)
    val btnCamera = h_2.m(root, R.id.btnCamera) as AppCompatTextView? ?: throw root.missingView(R.id.btnCamera)
    val btnConversation = h_2.m(root, R.id.btnConversation) as AppCompatTextView? ?: throw root.missingView(R.id.btnConversation)
    val btnDictionary = h_2.m(root, R.id.btnDictionary) as AppCompatTextView? ?: throw root.missingView(R.id.btnDictionary)
    val btnDocument = h_2.m(root, R.id.btnDocument) as AppCompatTextView? ?: throw root.missingView(R.id.btnDocument)
    val btnPhrases = h_2.m(root, R.id.btnPhrases) as AppCompatTextView? ?: throw root.missingView(R.id.btnPhrases)
    val btnQuickTranslate = h_2.m(root, R.id.btnQuickTranslate) as LinearLayoutCompat? ?: throw root.missingView(R.id.btnQuickTranslate)
    val btnSetting = h_2.m(root, R.id.btnSetting) as LinearLayoutCompat? ?: throw root.missingView(R.id.btnSetting)
    val btnTranslate = h_2.m(root, R.id.btnTranslate) as AppCompatTextView? ?: throw root.missingView(R.id.btnTranslate)
    val btnTranslateOffline = h_2.m(root, R.id.btnTranslateOffline) as AppCompatTextView? ?: throw root.missingView(R.id.btnTranslateOffline)
    val flBottomAds = h_2.m(root, R.id.flBottomAds) as FrameLayout? ?: throw root.missingView(R.id.flBottomAds)
    val icAITranslation = h_2.m(root, R.id.icAITranslation) as LottieAnimationView? ?: throw root.missingView(R.id.icAITranslation)
    val icMicro = h_2.m(root, R.id.icMicro) as AppCompatImageView? ?: throw root.missingView(R.id.icMicro)
    val ivSwap = h_2.m(root, R.id.ivSwap) as AppCompatImageView? ?: throw root.missingView(R.id.ivSwap)
    val switchOffline = h_2.m(root, R.id.switchOffline) as AppCompatImageView? ?: throw root.missingView(R.id.switchOffline)
    // The toolbar id marks an included layout, so the view stays untyped and is wrapped by
    // ToolbarBinding.bind instead of cast.
    val toolbarView = h_2.m(root, R.id.toolbar) ?: throw root.missingView(R.id.toolbar)
    val toolbar = ToolbarBinding.bind(toolbarView)
    val tutorialView = h_2.m(root, R.id.tutorialView) as BoxTutorialView? ?: throw root.missingView(R.id.tutorialView)
    val tvDescription = h_2.m(root, R.id.tvDescription) as AppCompatTextView? ?: throw root.missingView(R.id.tvDescription)
    val tvLanguageFrom = h_2.m(root, R.id.tvLanguageFrom) as AppCompatTextView? ?: throw root.missingView(R.id.tvLanguageFrom)
    val tvLanguageTo = h_2.m(root, R.id.tvLanguageTo) as AppCompatTextView? ?: throw root.missingView(R.id.tvLanguageTo)

    // The cast requires the layout root to be a ConstraintLayout, and the argument order must
    // follow the binding constructor's parameters.
    return FragmentNewHome2Binding(root as ConstraintLayout, btnCamera,
        btnConversation, btnDictionary, btnDocument, btnPhrases, btnQuickTranslate, btnSetting,
        btnTranslate, btnTranslateOffline, flBottomAds, icAITranslation, icMicro, ivSwap,
        switchOffline, toolbar, tutorialView, tvDescription, tvLanguageFrom, tvLanguageTo)
  }

  /**
   * Returns instead of throwing so it fits after the elvis operator. A view that exists with the
   * wrong type fails earlier with ClassCastException, not this message.
   */
  private fun View.missingView(id: Int): NullPointerException {
    val name = resources.getResourceName(id)
    return NullPointerException("Missing required view with ID: $name")
  }
}
