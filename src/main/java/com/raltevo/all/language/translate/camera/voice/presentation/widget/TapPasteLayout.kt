/*
 * Custom ConstraintLayout for the home input bar that inflates item_tap_input_home and binds
 * several views: a model selector with arrow and lock icons, a camera icon, two microphone icons,
 * a paste icon and a type-something text field. Every constructor calls initViews, which finds
 * nine child views and builds TapPasteBinding. It then forces the text onto one line after
 * construction, hides the camera and both microphone icons, and routes clicks on the text to the
 * mutable onCLickEdit callback. After that, bindModel shows the chosen model's title and switches
 * the arrow and lock icons on the premium flag, while the other setters attach caller lambdas to
 * individual views.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.domain.model.ItemAIModel
import com.raltevo.all.language.translate.camera.voice.extension.ViewUtils
import unnamed.ErrorReporter
import unnamed.TapPasteBinding
import androidx.viewbinding.ViewBindings

class TapPasteLayout : ConstraintLayout {

    /**
     * Public and lateinit, assigned only when all nine lookups succeed, so any setter called after
     * a failed lookup throws UninitializedPropertyAccessException.
     */
    lateinit var binding: TapPasteBinding

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * The click handler reads this at click time rather than capturing it, so it can be set or
     * replaced any time after construction; while it is null, clicks on the text do nothing.
     */
    var onCLickEdit: (() -> Unit)? = null

    constructor(context: Context) : super(context) {
        initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initViews(context)
    }

    /**
     * Each constructor calls this once; another call would add a second inflated copy and rebind
     * to it.
     */
    fun initViews(context: Context) {
        val itemView: View = LayoutInflater.from(context).inflate(R.layout.item_tap_input_home, this, false)
        addView(itemView)
        // Cast ahead of the lookups because the root is passed to TapPasteBinding twice; a root
        // that is not a ConstraintLayout throws ClassCastException here.
        val rootLayout = itemView as ConstraintLayout
        // Look up the child views one by one, remembering the id of the first one that is missing
        var missingId = R.id.ctModelGpt
        // Nine nested lookups, each run only after the previous view was found, with missingId
        // advanced first so that it names the first absent view. For example, if every view up to
        // imvPaste exists but tvModel does not, the report names R.id.tvModel.
        val ctModelGpt = ViewBindings.findChildViewById(itemView, R.id.ctModelGpt) as ConstraintLayout?
        if (ctModelGpt != null) {
            missingId = R.id.icArrowDown
            val icArrowDown = ViewBindings.findChildViewById(itemView, R.id.icArrowDown) as AppCompatImageView?
            if (icArrowDown != null) {
                missingId = R.id.icCamera
                val icCamera = ViewBindings.findChildViewById(itemView, R.id.icCamera) as AppCompatImageView?
                if (icCamera != null) {
                    missingId = R.id.icMicro
                    val icMicro = ViewBindings.findChildViewById(itemView, R.id.icMicro) as AppCompatImageView?
                    if (icMicro != null) {
                        missingId = R.id.icMicro2
                        val icMicro2 = ViewBindings.findChildViewById(itemView, R.id.icMicro2) as AppCompatImageView?
                        if (icMicro2 != null) {
                            missingId = R.id.imvLockModel
                            val imvLockModel =
                                ViewBindings.findChildViewById(itemView, R.id.imvLockModel) as AppCompatImageView?
                            if (imvLockModel != null) {
                                missingId = R.id.imvPaste
                                val imvPaste =
                                    ViewBindings.findChildViewById(itemView, R.id.imvPaste) as AppCompatImageView?
                                if (imvPaste != null) {
                                    missingId = R.id.tvModel
                                    val tvModel =
                                        ViewBindings.findChildViewById(itemView, R.id.tvModel) as AppCompatTextView?
                                    if (tvModel != null) {
                                        missingId = R.id.tvTypeSomething
                                        val tvTypeSomething =
                                            ViewBindings.findChildViewById(itemView, R.id.tvTypeSomething) as AppCompatTextView?
                                        if (tvTypeSomething != null) {
                                            binding = TapPasteBinding(
                                                rootLayout,
                                                rootLayout,
                                                ctModelGpt,
                                                icArrowDown,
                                                icCamera,
                                                icMicro,
                                                icMicro2,
                                                imvLockModel,
                                                imvPaste,
                                                tvModel,
                                                tvTypeSomething
                                            )

                                            // post queues these settings to run later on the
                                            // view's message queue rather than during
                                            // construction; until then the text keeps the line
                                            // settings from the layout.
                                            binding.tvTypeSomething.post {
                                                binding.tvTypeSomething.maxLines = 1
                                                binding.tvTypeSomething.isSingleLine = true
                                            }
                                            // The camera and both microphone icons start hidden;
                                            // their click setters below still attach listeners,
                                            // but the views stay gone until something makes them
                                            // visible.
                                            val cameraView: View = binding.icCamera
                                            if (cameraView.visibility != View.GONE) {
                                                cameraView.visibility = View.GONE
                                            }
                                            val micro2View: View = binding.icMicro2
                                            if (micro2View.visibility != View.GONE) {
                                                micro2View.visibility = View.GONE
                                            }
                                            val microView: View = binding.icMicro
                                            if (microView.visibility != View.GONE) {
                                                microView.visibility = View.GONE
                                            }
                                            val cameraViewAgain: View = binding.icCamera
                                            if (cameraViewAgain.visibility != View.GONE) {
                                                cameraViewAgain.visibility = View.GONE
                                            }

                                            ViewUtils.setClickAction(binding.tvTypeSomething) {
                                                onCLickEdit?.invoke()
                                            }
                                            return
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, since the success path returns above.
        ErrorReporter.fail("Missing required view with ID: " + itemView.resources.getResourceName(missingId))
    }

    /**
     * Each visibility is written only when it differs from its target. For example, isPremium true
     * hides the arrow and shows the lock, false shows the arrow and hides the lock, and the title
     * is set in both cases.
     */
    fun bindModel(isPremium: Boolean, itemModel: ItemAIModel) {
        binding.tvModel.text = itemModel.title
        val imvArrowModel: View = binding.icArrowDown
        if (isPremium) {
            if (imvArrowModel.visibility != View.GONE) {
                imvArrowModel.visibility = View.GONE
            }
        } else {
            if (imvArrowModel.visibility != View.VISIBLE) {
                imvArrowModel.visibility = View.VISIBLE
            }
        }
        val imvLockModel: View = binding.imvLockModel
        if (isPremium) {
            if (imvLockModel.visibility != View.VISIBLE) {
                imvLockModel.visibility = View.VISIBLE
            }
        } else {
            if (imvLockModel.visibility != View.GONE) {
                imvLockModel.visibility = View.GONE
            }
        }
    }

    /**
     * Clicks on the paste icon go straight to the given lambda, and its Unit? result is ignored.
     */
    fun setPasteClickListener(onPasteClickListener: () -> Unit?) {
        ViewUtils.setClickAction(binding.imvPaste) {
            onPasteClickListener()
        }
    }

    /**
     * Set click camera text
     */
    fun setClickCameraListener(onCameraClickListener: () -> Unit?) {
        ViewUtils.setClickAction(binding.icCamera) {
            onCameraClickListener()
        }
    }

    /**
     * Set click Model
     */
    fun setClickModelListener(onClickListener: () -> Unit?) {
        ViewUtils.setClickAction(binding.ctModelGpt) {
            onClickListener()
        }
    }

    /**
     * Set click Voice
     */
    fun setVoiceClickListener(onVoiceClickListener: () -> Unit?) {
        ViewUtils.setClickAction(binding.icMicro) {
            onVoiceClickListener()
        }
    }

    /**
     * Set click Voice for test main3
     */
    fun setVoiceTestMain3ClickListener(onVoiceClickListener: () -> Unit?) {
        // Targets icMicro2, which initViews hides, so clicks arrive only once that view is shown.
        ViewUtils.setClickAction(binding.icMicro2) {
            onVoiceClickListener()
        }
    }

    /**
     * Set click Tap
     */
    fun setTapClickListener(onTapClickListener: () -> Unit?) {
        ViewUtils.setClickAction(binding.tapArea) {
            onTapClickListener()
        }
    }

    /**
     * isFocusable is cleared first, then focusable-in-touch-mode and the cursor follow enabled. On
     * Android, setting focusable-in-touch-mode to true also makes the view focusable again, so
     * enabled true leaves the text focusable and false leaves it not focusable.
     */
    fun setEnableInputClick(enabled: Boolean) {
        binding.tvTypeSomething.isFocusable = false
        binding.tvTypeSomething.isFocusableInTouchMode = enabled
        binding.tvTypeSomething.isCursorVisible = enabled
    }
}
