/*
 * Inflates the real-time translation screen layout and builds a FragmentTranslateRealTimeBinding
 * from it, packaged as a three-argument function object that stands for the binding's inflate
 * method. invoke inflates the layout, optionally attaches it to the parent, then checks nineteen
 * required children by id in a fixed order, recording each id just before its lookup. Only when
 * every lookup succeeds is the binding built from the root and seventeen of those children; the
 * first failed lookup ends the chain and its recorded id is handed to the error reporter.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator.real_time

import androidx.viewbinding.ViewBindings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.widget.NestedScrollView
import com.airbnb.lottie.LottieAnimationView
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.databinding.FragmentTranslateRealTimeBinding
import com.raltevo.all.language.translate.camera.voice.presentation.translator.widget.CustomToastView
import com.raltevo.all.language.translate.camera.voice.presentation.translator.widget.EditTextTranslator
import com.raltevo.all.language.translate.camera.voice.presentation.translator.widget.ViewTranslateComplete
import com.raltevo.all.language.translate.camera.voice.presentation.widget.SwapLanguageLayout
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.ErrorReporter

/**
 * The arguments give the arity 3, the owning class, the method name and its JVM signature, so this
 * single stateless object describes itself as a reference to
 * FragmentTranslateRealTimeBinding.inflate; the final 0 is passed as flags.
 */
internal object FragmentTranslateRealTimeBindingInflater :
    FunctionReferenceImpl(
        3,
        FragmentTranslateRealTimeBinding::class.java,
        "inflate",
        "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/raltevo/all/language/translate/camera/voice/databinding/FragmentTranslateRealTimeBinding;",
        0,
    ),
    Function3<LayoutInflater, ViewGroup, Boolean, Any?> {

    /**
     * Returns a binding when every required child is found; the nullable return type exists only
     * for the path after the error reporter at the end.
     */
    public override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachToParent: Boolean,
    ): FragmentTranslateRealTimeBinding? {
        // Always inflates without attaching, so parent only supplies layout parameters for the
        // root and the returned view is the layout root itself rather than parent; attaching
        // happens separately just below.
        val view = inflater.inflate(R.layout.fragment_translate_real_time, parent, false)
        // When true, the view is added to parent before any child lookup, so a later missing-view
        // failure leaves it already attached.
        if (attachToParent) {
            parent.addView(view)
        }
        // Required children are looked up in order; the first missing one is reported by its id.
        var missingId = R.id.animDone
        // Each lookup searches the descendants of the inflated root and yields null when no view
        // carries the id; the cast to the expected widget type throws ClassCastException instead
        // of taking the missing path if a view with that id has another type.
        val animDone = ViewBindings.findChildViewById<android.view.View>(view, R.id.animDone) as LottieAnimationView?
        if (animDone != null) {
            // missingId is reassigned before every lookup, so whichever lookup returns null, the
            // value left in missingId is that lookup's id.
            missingId = R.id.btStartRecording
            val btStartRecording = ViewBindings.findChildViewById<android.view.View>(view, R.id.btStartRecording) as LottieAnimationView?
            if (btStartRecording != null) {
                missingId = R.id.btStopRecording
                val btStopRecording = ViewBindings.findChildViewById<android.view.View>(view, R.id.btStopRecording) as LottieAnimationView?
                if (btStopRecording != null) {
                    missingId = R.id.cslContent
                    val cslContent = ViewBindings.findChildViewById<android.view.View>(view, R.id.cslContent) as ConstraintLayout?
                    if (cslContent != null) {
                        missingId = R.id.dividerTranslating
                        // Kept as a plain View with no cast, so any widget type under this id is
                        // accepted.
                        val dividerTranslating: View? = ViewBindings.findChildViewById<android.view.View>(view, R.id.dividerTranslating)
                        if (dividerTranslating != null) {
                            missingId = R.id.edtTranslator
                            val edtTranslator = ViewBindings.findChildViewById<android.view.View>(view, R.id.edtTranslator) as EditTextTranslator?
                            if (edtTranslator != null) {
                                missingId = R.id.flBottomAds
                                val flBottomAds = ViewBindings.findChildViewById<android.view.View>(view, R.id.flBottomAds) as FrameLayout?
                                if (flBottomAds != null) {
                                    missingId = R.id.imvBack
                                    val imvBack = ViewBindings.findChildViewById<android.view.View>(view, R.id.imvBack) as AppCompatImageView?
                                    if (imvBack != null) {
                                        missingId = R.id.scrContent
                                        val scrContent = ViewBindings.findChildViewById<android.view.View>(view, R.id.scrContent) as NestedScrollView?
                                        if (scrContent != null) {
                                            missingId = R.id.swapLanguageLayout
                                            val swapLanguageLayout =
                                                ViewBindings.findChildViewById<android.view.View>(view, R.id.swapLanguageLayout) as SwapLanguageLayout?
                                            if (swapLanguageLayout != null) {
                                                missingId = R.id.toastView
                                                val toastView = ViewBindings.findChildViewById<android.view.View>(view, R.id.toastView) as CustomToastView?
                                                if (toastView != null) {
                                                    missingId = R.id.toolbar
                                                    // toolbar and tvConversation must exist for the
                                                    // binding to be built, but their views are only
                                                    // checked for null and never passed on to the
                                                    // binding.
                                                    if (ViewBindings.findChildViewById<android.view.View>(view, R.id.toolbar) as RelativeLayout? != null) {
                                                        missingId = R.id.tvConversation
                                                        if (ViewBindings.findChildViewById<android.view.View>(view, R.id.tvConversation) as AppCompatTextView? != null) {
                                                            missingId = R.id.tvHint
                                                            val tvHint =
                                                                ViewBindings.findChildViewById<android.view.View>(view, R.id.tvHint) as AppCompatTextView?
                                                            if (tvHint != null) {
                                                                missingId = R.id.tvInputText
                                                                val tvInputText =
                                                                    ViewBindings.findChildViewById<android.view.View>(view, R.id.tvInputText) as AppCompatTextView?
                                                                if (tvInputText != null) {
                                                                    missingId = R.id.tvTranslated
                                                                    val tvTranslated =
                                                                        ViewBindings.findChildViewById<android.view.View>(view, R.id.tvTranslated) as AppCompatTextView?
                                                                    if (tvTranslated != null) {
                                                                        missingId = R.id.vCompleteTranslate
                                                                        val vCompleteTranslate =
                                                                            ViewBindings.findChildViewById<android.view.View>(view, R.id.vCompleteTranslate) as ViewTranslateComplete?
                                                                        if (vCompleteTranslate != null) {
                                                                            missingId = R.id.viewTranslated
                                                                            val viewTranslated =
                                                                                ViewBindings.findChildViewById<android.view.View>(view, R.id.viewTranslated) as Group?
                                                                            if (viewTranslated != null) {
                                                                                missingId = R.id.viewTranslating
                                                                                val viewTranslating =
                                                                                    ViewBindings.findChildViewById<android.view.View>(view, R.id.viewTranslating) as Group?
                                                                                if (viewTranslating != null) {
                                                                                    // The root is cast to ConstraintLayout, so a layout
                                                                                    // whose root has another type throws here rather
                                                                                    // than returning null; the children are passed by
                                                                                    // position and must stay in the binding
                                                                                    // constructor's parameter order.
                                                                                    return FragmentTranslateRealTimeBinding(
                                                                                        view as ConstraintLayout,
                                                                                        animDone,
                                                                                        btStartRecording,
                                                                                        btStopRecording,
                                                                                        cslContent,
                                                                                        dividerTranslating,
                                                                                        edtTranslator,
                                                                                        flBottomAds,
                                                                                        imvBack,
                                                                                        scrContent,
                                                                                        swapLanguageLayout,
                                                                                        toastView,
                                                                                        tvHint,
                                                                                        tvInputText,
                                                                                        tvTranslated,
                                                                                        vCompleteTranslate,
                                                                                        viewTranslated,
                                                                                        viewTranslating,
                                                                                    )
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null. Example: if animDone and btStartRecording are
        // found but btStopRecording is not, missingId holds R.id.btStopRecording and
        // getResourceName turns it into its package:type/entry name for the message.
        ErrorReporter.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
        // Reached only if the reporter returns normally; the caller then gets null, and a view
        // added to parent when attachToParent was true stays attached.
        return null
    }
}
