/*
 * Inflates the fragment_new_home7 layout and builds a FragmentNewHome7Binding from it, acting as a
 * three-argument function (inflater, parent, attach flag) through the shared INSTANCE. invoke
 * looks up each required child by id in a fixed order, recording the id being sought in missingId
 * before each lookup. The first lookup that returns null leaves the run block, and the code after
 * it reports that id through ErrorReporter and returns null. The toolbar's three children are
 * checked separately against the toolbar view and wrapped in a DictionaryItemBinding before the
 * remaining lookups continue.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.home.v2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.presentation.widget.BoxTutorialView
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.DictionaryItemBinding
import unnamed.ErrorReporter
import unnamed.FragmentNewHome7Binding
import androidx.viewbinding.ViewBindings

/**
 * Inflates fragment_new_home7 and binds its views; the first required view that
 * is missing is reported and null is returned.
 */
internal class FragmentNewHome7Inflater(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, owner, name, signature, flags), Function3<LayoutInflater, ViewGroup?, Boolean, Any?> {
    /**
     * Holds the single shared instance; the constructor arguments describe it as a three-parameter
     * reference named inflate on FragmentNewHome7Binding, with the given JVM signature.
     */
    companion object {
        @JvmField
        val INSTANCE = FragmentNewHome7Inflater(3, FragmentNewHome7Binding::class.java, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/raltevo/all/language/translate/camera/voice/databinding/FragmentNewHome7Binding;", 0)
    }

    /**
     * Returns a FragmentNewHome7Binding when every required view is present, otherwise null after
     * exactly one error report; the result type is Any? so it fits Function3.
     */
    override fun invoke(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, attachToParent: Boolean): Any? {
        // The layout is always inflated unattached and added by hand afterwards, so the view can
        // be searched whatever the flag; when attachToParent is true, a null viewGroup throws
        // NullPointerException at the !! below.
        val view = layoutInflater.inflate(R.layout.fragment_new_home7, viewGroup, false)
        if (attachToParent) {
            viewGroup!!.addView(view)
        }
        // missingId is set to each id just before that id is searched, so it always names the
        // lookup that failed when run is left early; for example, if bottomLayout is absent,
        // missingId is R.id.bottomLayout when control reaches the report after the block.
        var missingId = R.id.bottomDictionary3
        // Inside this block, return@run means a required view was not found and leads to the
        // shared report below, while the plain return at the end leaves invoke with the finished
        // binding.
        run {
            val bottomDictionary3 = ViewBindings.findChildViewById(view, R.id.bottomDictionary3) as LinearLayout? ?: return@run
            missingId = R.id.bottomLayout
            ViewBindings.findChildViewById(view, R.id.bottomLayout) as ConstraintLayout? ?: return@run
            missingId = R.id.bottomLayout3
            ViewBindings.findChildViewById(view, R.id.bottomLayout3) as ConstraintLayout? ?: return@run
            missingId = R.id.bottomMe
            val bottomMe = ViewBindings.findChildViewById(view, R.id.bottomMe) as LinearLayout? ?: return@run
            missingId = R.id.bottomPhrase3
            val bottomPhrase3 = ViewBindings.findChildViewById(view, R.id.bottomPhrase3) as LinearLayout? ?: return@run
            missingId = R.id.bottomTranslate3
            ViewBindings.findChildViewById(view, R.id.bottomTranslate3) as LinearLayout? ?: return@run
            missingId = R.id.btnCamera
            val btnCamera = ViewBindings.findChildViewById(view, R.id.btnCamera) as LinearLayoutCompat? ?: return@run
            missingId = R.id.btnConversation
            val btnConversation = ViewBindings.findChildViewById(view, R.id.btnConversation) as LinearLayoutCompat? ?: return@run
            missingId = R.id.btnDocument
            val btnDocument = ViewBindings.findChildViewById(view, R.id.btnDocument) as LinearLayoutCompat? ?: return@run
            missingId = R.id.btnQuickTranslate
            val btnQuickTranslate = ViewBindings.findChildViewById(view, R.id.btnQuickTranslate) as LinearLayoutCompat? ?: return@run
            missingId = R.id.btnSelectModel
            val btnSelectModel = ViewBindings.findChildViewById(view, R.id.btnSelectModel) as AppCompatTextView? ?: return@run
            missingId = R.id.btnTranslate
            val btnTranslate = ViewBindings.findChildViewById(view, R.id.btnTranslate) as ConstraintLayout? ?: return@run
            missingId = R.id.btnTranslateOffline
            val btnTranslateOffline = ViewBindings.findChildViewById(view, R.id.btnTranslateOffline) as AppCompatTextView? ?: return@run
            missingId = R.id.cslAction
            ViewBindings.findChildViewById(view, R.id.cslAction) as ConstraintLayout? ?: return@run
            missingId = R.id.cslSwapLanguage
            ViewBindings.findChildViewById(view, R.id.cslSwapLanguage) as ConstraintLayout? ?: return@run
            missingId = R.id.flBottomAds
            val flBottomAds = ViewBindings.findChildViewById(view, R.id.flBottomAds) as FrameLayout? ?: return@run
            missingId = R.id.flNativeAd
            val flNativeAd = ViewBindings.findChildViewById(view, R.id.flNativeAd) as FrameLayout? ?: return@run
            missingId = R.id.icMicro
            val icMicro = ViewBindings.findChildViewById(view, R.id.icMicro) as LottieAnimationView? ?: return@run
            missingId = R.id.imgCamera
            ViewBindings.findChildViewById(view, R.id.imgCamera) as AppCompatImageView? ?: return@run
            missingId = R.id.imgDocument
            ViewBindings.findChildViewById(view, R.id.imgDocument) as AppCompatImageView? ?: return@run
            missingId = R.id.imgQuickTranslate
            ViewBindings.findChildViewById(view, R.id.imgQuickTranslate) as AppCompatImageView? ?: return@run
            missingId = R.id.imvMicro
            val imvMicro = ViewBindings.findChildViewById(view, R.id.imvMicro) as AppCompatImageView? ?: return@run
            missingId = R.id.ivConversation
            ViewBindings.findChildViewById(view, R.id.ivConversation) as AppCompatImageView? ?: return@run
            missingId = R.id.ivPaste
            val ivPaste = ViewBindings.findChildViewById(view, R.id.ivPaste) as AppCompatImageView? ?: return@run
            missingId = R.id.ivSwap
            val ivSwap = ViewBindings.findChildViewById(view, R.id.ivSwap) as AppCompatImageView? ?: return@run
            missingId = R.id.switchOffline
            val switchOffline = ViewBindings.findChildViewById(view, R.id.switchOffline) as AppCompatImageView? ?: return@run
            missingId = R.id.toolbar
            // The toolbar is fetched as a plain View because its children are searched before it
            // is cast to ConstraintLayout.
            val toolbar = ViewBindings.findChildViewById<View>(view, R.id.toolbar) ?: return@run
            // Views inside the included toolbar are reported against the toolbar itself
            val imgPremium = ViewBindings.findChildViewById(toolbar, R.id.imgPremium) as AppCompatImageView?
            if (imgPremium == null) {
                // A missing toolbar child returns null from invoke directly, not through
                // return@run, so it is reported by its own id and missingId is left at
                // R.id.toolbar.
                ErrorReporter.report("Missing required view with ID: " + toolbar.resources.getResourceName(R.id.imgPremium))
                return null
            }
            if (ViewBindings.findChildViewById(toolbar, R.id.ivTagAI) as AppCompatImageView? == null) {
                ErrorReporter.report("Missing required view with ID: " + toolbar.resources.getResourceName(R.id.ivTagAI))
                return null
            }
            // This cast is unchecked and throws ClassCastException if the toolbar view is not a
            // ConstraintLayout; it runs after imgPremium and ivTagAI are found but before
            // tvTitleAiTranslate is checked.
            val toolbarRoot = toolbar as ConstraintLayout
            if (ViewBindings.findChildViewById(toolbar, R.id.tvTitleAiTranslate) as AppCompatTextView? == null) {
                ErrorReporter.report("Missing required view with ID: " + toolbar.resources.getResourceName(R.id.tvTitleAiTranslate))
                return null
            }
            // The toolbar binding is given the toolbar root and imgPremium, and is built only once
            // all three toolbar children have been found.
            val toolbarBinding = DictionaryItemBinding(toolbarRoot, imgPremium, 1)
            missingId = R.id.tutorialView
            val tutorialView = ViewBindings.findChildViewById(view, R.id.tutorialView) as BoxTutorialView? ?: return@run
            missingId = R.id.tvCameraText
            ViewBindings.findChildViewById(view, R.id.tvCameraText) as AppCompatTextView? ?: return@run
            missingId = R.id.tvConversation
            ViewBindings.findChildViewById(view, R.id.tvConversation) as AppCompatTextView? ?: return@run
            missingId = R.id.tvDocument
            ViewBindings.findChildViewById(view, R.id.tvDocument) as AppCompatTextView? ?: return@run
            missingId = R.id.tvLanguageFrom
            val tvLanguageFrom = ViewBindings.findChildViewById(view, R.id.tvLanguageFrom) as AppCompatTextView? ?: return@run
            missingId = R.id.tvLanguageTo
            val tvLanguageTo = ViewBindings.findChildViewById(view, R.id.tvLanguageTo) as AppCompatTextView? ?: return@run
            missingId = R.id.tvQuickTranslate
            ViewBindings.findChildViewById(view, R.id.tvQuickTranslate) as AppCompatTextView? ?: return@run
            missingId = R.id.tvTypeSomething
            ViewBindings.findChildViewById(view, R.id.tvTypeSomething) as AppCompatTextView? ?: return@run
            // Reached only when every lookup succeeded; the root is cast to ConstraintLayout and
            // the arguments are passed in the binding constructor's parameter order.
            return FragmentNewHome7Binding(
                view as ConstraintLayout, bottomDictionary3, bottomMe, bottomPhrase3,
                btnCamera, btnConversation, btnDocument, btnQuickTranslate, btnSelectModel,
                btnTranslate, btnTranslateOffline, flBottomAds, flNativeAd, icMicro, imvMicro,
                ivPaste, ivSwap, switchOffline, toolbarBinding, tutorialView, tvLanguageFrom,
                tvLanguageTo
            )
        }
        // Reached only through return@run; getResourceName turns the integer id into its full
        // resource name for the report, and the caller then gets null.
        ErrorReporter.report("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }
}
