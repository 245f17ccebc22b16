/*
 * Inflates the fragment_new_home_1 layout and builds a FragmentNewHome1Binding from it. invoke
 * inflates without attaching, adds the root to parent if asked, and then passes it to bind. bind
 * looks up each required child by id and stops at the first one that is missing with a
 * NullPointerException. It wraps the toolbar child in its own ToolbarBinding and then passes all
 * the views to the binding constructor. The object is a (LayoutInflater, ViewGroup?, Boolean)
 * function, so it can be passed wherever an inflate function of that shape is expected.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.home.v2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.databinding.FragmentNewHome1Binding
import com.raltevo.all.language.translate.camera.voice.databinding.ToolbarBinding
import unnamed.TutorialMaskView

/**
 * Stateless singleton, so one instance can be shared by every caller that needs to inflate this
 * binding.
 */
internal object NewHome1FragmentBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentNewHome1Binding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentNewHome1Binding {
        // Passing false makes inflate return the layout's own root rather than parent, which bind
        // needs; parent, when non-null, still supplies the layout params.
        val root = inflater.inflate(R.layout.fragment_new_home_1, parent, false)
        // With attachToParent true, parent must be non-null or the !! throws; adding the view
        // after inflating keeps root as the view handed to bind.
        if (attachToParent) {
            parent!!.addView(root)
        }
        return bind(root)
    }

    /**
     * Also usable on a view inflated elsewhere. Each lookup searches the views under rootView for
     * the id; the first missing one throws with its full resource name (for example
     * package:id/btnCamera), so later ids are not checked.
     */
    fun bind(rootView: View): FragmentNewHome1Binding {
        val view = rootView
        // The element type is cast at the call site, so a view of a different class under this id
        // fails with ClassCastException rather than the NullPointerException below.
        val btnCamera = ViewBindings.findChildViewById<AppCompatTextView>(rootView, R.id.btnCamera)
        if (btnCamera == null) {
            throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.btnCamera)}")
        }

        val btnConversation = ViewBindings.findChildViewById<AppCompatTextView>(rootView, R.id.btnConversation)
        if (btnConversation == null) {
            throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.btnConversation)}")
        }

        val btnDocument = ViewBindings.findChildViewById<AppCompatTextView>(rootView, R.id.btnDocument)
        if (btnDocument == null) {
            throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.btnDocument)}")
        }

        val btnPhrases = ViewBindings.findChildViewById<AppCompatTextView>(rootView, R.id.btnPhrases)
        if (btnPhrases == null) {
            throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.btnPhrases)}")
        }

        val btnQuickTranslate = ViewBindings.findChildViewById<AppCompatTextView>(rootView, R.id.btnQuickTranslate)
        if (btnQuickTranslate == null) {
            throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.btnQuickTranslate)}")
        }

        val btnSelectModel = ViewBindings.findChildViewById<AppCompatTextView>(rootView, R.id.btnSelectModel)
        if (btnSelectModel == null) {
            throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.btnSelectModel)}")
        }

        // Unlike the other buttons, btnTranslate is looked up as a ConstraintLayout, so the layout
        // must declare that id on a ConstraintLayout.
        val btnTranslate = ViewBindings.findChildViewById<ConstraintLayout>(rootView, R.id.btnTranslate)
        if (btnTranslate == null) {
            throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.btnTranslate)}")
        }

        val btnTranslateOffline = ViewBindings.findChildViewById<AppCompatTextView>(rootView, R.id.btnTranslateOffline)
        if (btnTranslateOffline == null) {
            throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.btnTranslateOffline)}")
        }

        // Container the binding exposes as a FrameLayout; its contents are not checked here.
        val flBottomAds = ViewBindings.findChildViewById<FrameLayout>(rootView, R.id.flBottomAds)
        if (flBottomAds == null) {
            throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.flBottomAds)}")
        }

        // icMicro must be a LottieAnimationView, not an image view, for the cast to succeed.
        val icMicro = ViewBindings.findChildViewById<LottieAnimationView>(rootView, R.id.icMicro)
        if (icMicro == null) {
            throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.icMicro)}")
        }

        val ivPaste = ViewBindings.findChildViewById<AppCompatImageView>(rootView, R.id.ivPaste)
        if (ivPaste == null) {
            throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.ivPaste)}")
        }

        val ivSwap = ViewBindings.findChildViewById<AppCompatImageView>(rootView, R.id.ivSwap)
        if (ivSwap == null) {
            throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.ivSwap)}")
        }

        val switchOffline = ViewBindings.findChildViewById<AppCompatImageView>(rootView, R.id.switchOffline)
        if (switchOffline == null) {
            throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.switchOffline)}")
        }

        // The toolbar is found as a plain View because it is the root of a nested layout, which
        // ToolbarBinding.bind then turns into its own binding object.
        val viewFindViewById = ViewBindings.findChildViewById<View>(rootView, R.id.toolbar)
        if (viewFindViewById == null) {
            throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.toolbar)}")
        }
        val toolbar = ToolbarBinding.bind(viewFindViewById)

        // A TutorialMaskView must sit under this id, since the found view is cast to that type.
        val tutorialView = ViewBindings.findChildViewById<TutorialMaskView>(rootView, R.id.tutorialView)
        if (tutorialView == null) {
            throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.tutorialView)}")
        }

        val tvLanguageFrom = ViewBindings.findChildViewById<AppCompatTextView>(rootView, R.id.tvLanguageFrom)
        if (tvLanguageFrom == null) {
            throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.tvLanguageFrom)}")
        }

        val tvLanguageTo = ViewBindings.findChildViewById<AppCompatTextView>(rootView, R.id.tvLanguageTo)
        if (tvLanguageTo == null) {
            throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.tvLanguageTo)}")
        }

        // Required in the layout, though the binding keeps no reference to it
        val tvTypeSomething = ViewBindings.findChildViewById<AppCompatTextView>(rootView, R.id.tvTypeSomething)
        if (tvTypeSomething == null) {
            throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.tvTypeSomething)}")
        }

        // The root cast throws ClassCastException if the layout root is not a ConstraintLayout;
        // arguments are positional, so their order must match the binding constructor exactly.
        return FragmentNewHome1Binding(rootView as ConstraintLayout,
            btnCamera, btnConversation, btnDocument, btnPhrases, btnQuickTranslate,
            btnSelectModel, btnTranslate, btnTranslateOffline, flBottomAds, icMicro, ivPaste,
            ivSwap, switchOffline, toolbar, tutorialView, tvLanguageFrom, tvLanguageTo)
    }
}
