/*
 * Builds the view binding for the fragment_new_home5 layout. The single object acts as a
 * three-argument function reference to FragmentNewHome5Binding.inflate, taking an inflater, an
 * optional parent and an attach flag. Its invoke inflates the layout and attaches it if asked. It
 * then resolves each required child by id in a fixed order, keeping the current id so that a
 * failure can name it. It returns a binding only when every lookup succeeds, and otherwise it
 * throws.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.home.v2

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.lottie.LottieAnimationView
import com.raltevo.all.language.translate.camera.voice.R
import unnamed.TutorialMaskView

import androidx.viewbinding.ViewBindings

import kotlin.jvm.internal.FunctionReferenceImpl

import com.raltevo.all.language.translate.camera.voice.databinding.FragmentNewHome5Binding
import com.raltevo.all.language.translate.camera.voice.databinding.ToolbarBinding


/**
 * The function-reference metadata names FragmentNewHome5Binding.inflate with its JVM descriptor.
 * That lets this object be passed wherever an untyped (inflater, parent, attach) factory of type
 * (Any, Any?, Any) -> Any? is expected.
 */
internal object NewHome5FragmentBindingInflater : FunctionReferenceImpl(
    3,
    FragmentNewHome5Binding::class.java,
    "inflate",
    "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/raltevo/all/language/translate/camera/voice/databinding/FragmentNewHome5Binding;",
    0
),
    (Any, Any?, Any) -> Any? {
    /**
     * The arguments arrive untyped. The casts throw ClassCastException unless the caller passes a
     * LayoutInflater, then a ViewGroup or null, then a Boolean.
     */
    override fun invoke(p0: Any, p1: Any?, p2: Any): FragmentNewHome5Binding {
        p0 as android.view.LayoutInflater
        p1 as ViewGroup?
        p2 as Boolean
        // Inflate layout cho ViewBinding
        val view = p0.inflate(R.layout.fragment_new_home5, p1, false)
        // Inflating with attachToRoot false lets the parent supply layout params without adding
        // the view, and the attach flag is honoured here instead. When the flag is true the parent
        // must be non-null, or the !! throws a NullPointerException.
        if (p2) p1!!.addView(view)
        // Look up every required child view; the id of the first missing one is reported
        var id = R.id.bottomConversation3
        // The labelled run gives an early exit: each elvis return@lookup leaves the block on the
        // first null. Control then skips the return and reaches the throw with id still holding
        // the failing id. For example, if btnDocument is absent, id equals R.id.btnDocument at the
        // throw.
        run lookup@{
            val bottomConversation3 = ViewBindings.findChildViewById(view, id) as LinearLayout? ?: return@lookup
            id = R.id.bottomLayout3
            // This lookup and the others whose result is not kept are presence checks only. Their
            // views never reach the binding, but a missing one still aborts inflation.
            ViewBindings.findChildViewById(view, id) as ConstraintLayout? ?: return@lookup
            id = R.id.bottomTranslate3
            ViewBindings.findChildViewById(view, id) as LinearLayout? ?: return@lookup
            id = R.id.btnCamera
            val btnCamera = ViewBindings.findChildViewById(view, id) as AppCompatTextView? ?: return@lookup
            id = R.id.btnDictionary
            val btnDictionary = ViewBindings.findChildViewById(view, id) as AppCompatTextView? ?: return@lookup
            id = R.id.btnDocument
            val btnDocument = ViewBindings.findChildViewById(view, id) as AppCompatTextView? ?: return@lookup
            id = R.id.btnPhrases
            val btnPhrases = ViewBindings.findChildViewById(view, id) as AppCompatTextView? ?: return@lookup
            id = R.id.btnQuickTranslate
            val btnQuickTranslate = ViewBindings.findChildViewById(view, id) as AppCompatTextView? ?: return@lookup
            id = R.id.btnSelectModel
            val btnSelectModel = ViewBindings.findChildViewById(view, id) as AppCompatTextView? ?: return@lookup
            id = R.id.btnTranslate
            val btnTranslate = ViewBindings.findChildViewById(view, id) as ConstraintLayout? ?: return@lookup
            id = R.id.btnTranslateOffline
            val btnTranslateOffline = ViewBindings.findChildViewById(view, id) as AppCompatTextView? ?: return@lookup
            id = R.id.cslAction
            ViewBindings.findChildViewById(view, id) as ConstraintLayout? ?: return@lookup
            id = R.id.cslSwapLanguage
            ViewBindings.findChildViewById(view, id) as ConstraintLayout? ?: return@lookup
            id = R.id.divider
            // The divider here, and the toolbar later, are looked up as plain View, so a view of
            // any type with that id is accepted.
            val divider = ViewBindings.findChildViewById<View>(view, id) ?: return@lookup
            id = R.id.flBottomAds
            val flBottomAds = ViewBindings.findChildViewById(view, id) as FrameLayout? ?: return@lookup
            id = R.id.icMicro
            val icMicro = ViewBindings.findChildViewById(view, id) as LottieAnimationView? ?: return@lookup
            id = R.id.imvMicro
            val imvMicro = ViewBindings.findChildViewById(view, id) as AppCompatImageView? ?: return@lookup
            id = R.id.ivPaste
            val ivPaste = ViewBindings.findChildViewById(view, id) as AppCompatImageView? ?: return@lookup
            id = R.id.ivSwap
            val ivSwap = ViewBindings.findChildViewById(view, id) as AppCompatImageView? ?: return@lookup
            id = R.id.switchOffline
            val switchOffline = ViewBindings.findChildViewById(view, id) as AppCompatImageView? ?: return@lookup
            id = R.id.toolbar
            val toolbar = ViewBindings.findChildViewById<View>(view, id) ?: return@lookup
            // The toolbar is wrapped in its own binding straight away. If ToolbarBinding.bind
            // throws, that exception propagates from here instead of the message below.
            val toolbarBinding = ToolbarBinding.bind(toolbar)
            id = R.id.tutorialView
            val tutorialView = ViewBindings.findChildViewById(view, id) as TutorialMaskView? ?: return@lookup
            id = R.id.tvLanguageFrom
            val tvLanguageFrom = ViewBindings.findChildViewById(view, id) as AppCompatTextView? ?: return@lookup
            id = R.id.tvLanguageTo
            val tvLanguageTo = ViewBindings.findChildViewById(view, id) as AppCompatTextView? ?: return@lookup
            id = R.id.tvTypeSomething
            // tvTypeSomething is the last check and, like bottomLayout3, is only verified.
            ViewBindings.findChildViewById(view, id) as AppCompatTextView? ?: return@lookup
            // The root is cast to ConstraintLayout, so the layout's root must be that type. The 21
            // arguments follow the binding constructor's positional order.
            return FragmentNewHome5Binding(
                view as ConstraintLayout, bottomConversation3,
                btnCamera, btnDictionary, btnDocument, btnPhrases, btnQuickTranslate,
                btnSelectModel, btnTranslate, btnTranslateOffline, divider, flBottomAds,
                icMicro, imvMicro, ivPaste, ivSwap, switchOffline,
                toolbarBinding, tutorialView, tvLanguageFrom, tvLanguageTo
            )
        }
        // This line is reached only when a lookup returned null. getResourceName turns the failing
        // id into its full resource name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
