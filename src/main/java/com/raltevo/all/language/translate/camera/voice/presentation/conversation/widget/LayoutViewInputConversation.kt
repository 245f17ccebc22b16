/*
 * Shows one side of a two-way conversation as a list that can be rotated, with a language label, a
 * hint text and a microphone button. The host calls initRecyclerView first to pick the side and
 * create the adapter, then submitData to turn messages into header and message rows. Tapping a
 * message row comes back through the adapter into handleSpeak, which drives the injected speech
 * engine and re-submits the rows with the playing flag moved. isBottomLayout decides which label,
 * text and language code each row uses, and rotateLayout repositions the three child views from
 * the container's current size.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.conversation.widget

import androidx.viewbinding.ViewBindings
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.extension.setClickAction
import com.raltevo.all.language.translate.camera.voice.model.ConversationModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AndroidUiUtils
import unnamed.BaseInputView
import unnamed.ConversationAdapter
import unnamed.ConversationInputBinding
import unnamed.ConversationSpeakListener
import unnamed.SpeechEngine
import unnamed.SpeechListener
import unnamed.ErrorReporter
import unnamed.DimenUtils

/**
 * Hilt fills ttsManager by field injection; the constructors inject before init because init
 * registers the speak listener on it.
 */
@AndroidEntryPoint
class LayoutViewInputConversation : BaseInputView {

    /**
     * Assigned in init only when every required child view is found; if one is missing it stays
     * unset and any later access throws.
     */
    private lateinit var binding: ConversationInputBinding

    /**
     * Created by initRecyclerView, which must run before submitData, handleSpeak or rows are used.
     */
    lateinit var mAdapter: ConversationAdapter

    /**
     * Set from initRecyclerView's flag; it swaps which language label, which text and which
     * language code every row uses.
     */
    private var isBottomLayout = true

    /** The adapter's rows: (0, header label) and (1, message). */
    @Suppress("UNCHECKED_CAST")
    private val rows get() = mAdapter.differ.currentList as List<Pair<Int, Any>>

    /**
     * Row index of the message last started, or -1 when none has been; it counts header rows too.
     */
    private var currentPosition = -1

    /**
     * Invoked by taps on the language label and the microphone respectively; when null the tap
     * does nothing.
     */
    var onClickLanguage: (() -> Unit)? = null

    var onClickMicro: (() -> Unit)? = null

    @Inject
    lateinit var ttsManager: SpeechEngine

    /**
     * Read by handleSpeak to choose between stopping and replaying the current row; nothing in
     * this class sets it.
     */
    var isSpeaking = false

    /**
     * Registered on ttsManager in init, outside the layout editor.
     */
    private val ttsSpeakListener: SpeechListener = ConversationSpeakListener(this, 1)

    /**
     * Cached on first access, so it keeps the list height measured at that moment even after later
     * rotations change it.
     */
    private val heightRclConversation by lazy {
        binding.rclConversation.height
    }

    /**
     * Injection is skipped in the layout editor, where Hilt does not run; ttsManager then stays
     * unset, so init guards its use the same way.
     */
    constructor(context: Context) : super(context) {
        if (!isInEditMode) inject()
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        if (!isInEditMode) inject()
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        if (!isInEditMode) inject()
        init(context)
    }

    /**
     * Inflates without attaching and adds the root by hand, then looks up each required child in
     * turn; missingId always holds the id being looked up, so the report names the first absent
     * view.
     */
    private fun init(context: Context) {
        val root = LayoutInflater.from(context)
            .inflate(R.layout.layout_view_input_conversation, this, false)

        addView(root)
        val container = root as ConstraintLayout

        // Id of the child view being looked up, reported when it is missing
        var missingId = R.id.icMicro
        val icMicro = ViewBindings.findChildViewById<android.view.View>(root, R.id.icMicro) as AppCompatImageView?
        if (icMicro != null) {
            missingId = R.id.lMicro
            val lMicro = ViewBindings.findChildViewById<android.view.View>(root, R.id.lMicro) as LinearLayoutCompat?
            if (lMicro != null) {
                missingId = R.id.rclConversation
                val rclConversation =
                    ViewBindings.findChildViewById<android.view.View>(root, R.id.rclConversation) as RecyclerView?
                if (rclConversation != null) {
                    missingId = R.id.tvDescription
                    val tvDescription =
                        ViewBindings.findChildViewById<android.view.View>(root, R.id.tvDescription) as AppCompatTextView?
                    if (tvDescription != null) {
                        missingId = R.id.tvLanguage
                        val tvLanguage =
                            ViewBindings.findChildViewById<android.view.View>(root, R.id.tvLanguage) as AppCompatTextView?
                        if (tvLanguage != null) {
                            binding = ConversationInputBinding(
                                container,
                                container,
                                icMicro,
                                lMicro,
                                rclConversation,
                                tvDescription,
                                tvLanguage
                            )

                            if (!isInEditMode) ttsManager.setListener(ttsSpeakListener)

                            binding.tvDescription.isSelected = true

                            binding.tvLanguage.setClickAction {
                                onClickLanguage?.invoke()
                            }
                            binding.icMicro.setClickAction {
                                onClickMicro?.invoke()
                            }
                            // Returning here skips the failure report below, which runs only when
                            // one of the lookups returned null.
                            return
                        }
                    }
                }
            }
        }
        ErrorReporter.fail(
            "Missing required view with ID: " + root.resources.getResourceName(missingId)
        )
    }

    /**
     * Walks the messages in order, adding a header row (0, language name) whenever the label
     * differs from the previous one, then a message row (1, model). Bottom side: left messages
     * take their languageFrom name, right ones their languageTo name; the top side swaps this.
     * Example, bottom side: left en→fr, left en→fr, right en→fr gives [(0, en name), (1, m1), (1,
     * m2), (0, fr name), (1, m3)]. Labels are compared by name, so codes with the same display
     * name share one header. An empty list yields no rows.
     */
    private fun convertToResultConversation(listConversation: List<ConversationModel>): List<Pair<Int, Any>> {
        val resultList = mutableListOf<Pair<Int, Any>>()
        var lastGroup: String? = null
        listConversation.forEach {
            val currentLanguage = it.languageFrom.code
            val labelFrom = AndroidUiUtils.getLanguageName(context, currentLanguage)
            val labelTo = AndroidUiUtils.getLanguageName(
                context, it.languageTo.code
            )

            val currentLabel =
                if (if (isBottomLayout) !it.isLeft else it.isLeft) labelTo else labelFrom
            if (currentLabel != lastGroup) {
                lastGroup = currentLabel
                resultList.add(Pair(0, currentLabel))
            }

            resultList.add(Pair(1, it))
        }
        return resultList
    }

    /**
     * Finds the tapped message by equality among message rows, taking the last match, and ignores
     * it when absent. Tapping the current row stops speech if isSpeaking, otherwise replays it and
     * marks it playing. Tapping another row speaks it, marks it playing, clears the old current
     * row and makes it current. Example: currentPosition 2, tap on row 4 gives row 2 isPlayTts
     * false, row 4 true, currentPosition 4.
     */
    private fun handleSpeak(conversationArgument: ConversationModel) {
        val index = rows
            .indexOfLast { it.first == 1 && it.second as? ConversationModel == conversationArgument }

        if (index != -1) {
            if (index == currentPosition) {
                if (isSpeaking) {
                    ttsManager.stopSpeaking()
                } else {
                    val item =
                        rows[index].second as? ConversationModel ?: return
                    speakConversation(item)

                    // Passing -1 as the old position clears no row, since only the replayed row
                    // changes.
                    mAdapter.submitList(
                        rows.updatePlayConversation(index, -1)
                    )
                }
            } else {
                val item =
                    rows[index].second as? ConversationModel ?: return
                speakConversation(item)

                mAdapter.submitList(
                    rows.updatePlayConversation(index, currentPosition)
                )
                currentPosition = index
            }
        }
    }

    // Marks the item at position as speaking and the item at oldCurrentPosition as stopped
    private fun List<Pair<Int, Any>>.updatePlayConversation(
        position: Int,
        oldCurrentPosition: Int
    ): List<Pair<Int, Any>> {
        // Returns a new list; only message rows change and headers pass through. The old-position
        // test comes first, so equal indices would clear the row; the same-row branch avoids this
        // by passing -1. Negative indices match nothing.
        return mapIndexed { index, pair ->
            if (index == oldCurrentPosition) {
                if (pair.first == 1) {
                    return@mapIndexed Pair(
                        pair.first,
                        (pair.second as? ConversationModel)?.copy(isPlayTts = false) ?: pair.second
                    )
                }
            } else if (index == position) {
                if (pair.first == 1) {
                    return@mapIndexed Pair(
                        pair.first,
                        (pair.second as? ConversationModel)?.copy(isPlayTts = true) ?: pair.second
                    )
                }
            }
            return@mapIndexed pair
        }
    }

    /**
     * Bottom side speaks textNeedTranslate of left messages and textTranslated of right ones; the
     * top side swaps them. The language code and tag follow only the side: bottom passes
     * languageFrom's code with "LANGUAGE_FROM", top passes languageTo's code with "LANGUAGE_TO",
     * whatever isLeft is.
     */
    private fun speakConversation(conversation: ConversationModel) {
        val content = if (isBottomLayout) {
            if (conversation.isLeft) {
                conversation.textNeedTranslate
            } else {
                conversation.textTranslated
            }
        } else {
            if (conversation.isLeft) {
                conversation.textTranslated
            } else {
                conversation.textNeedTranslate
            }
        }
        ttsManager.speak(
            content, if (isBottomLayout) conversation.languageFrom.code
            else conversation.languageTo.code,
            if (isBottomLayout) "LANGUAGE_FROM" else "LANGUAGE_TO"
        )
    }

    /**
     * Clears isPlayTts on every message row and leaves headers unchanged; currentPosition is not
     * reset, so a later tap on that row takes the same-row branch of handleSpeak.
     */
    fun List<Pair<Int, Any>>.updateStopConversation(): List<Pair<Int, Any>> {
        val result = map {
            if (it.first == 1) {
                return@map Pair(
                    it.first,
                    (it.second as? ConversationModel)?.copy(isPlayTts = false) ?: it.second
                )
            }

            return@map it
        }

        return result
    }

    /**
     * Builds a new adapter on each call and routes its tap callback to handleSpeak.
     */
    fun initRecyclerView(isLanguageFrom: Boolean) {
        isBottomLayout = isLanguageFrom

        mAdapter = ConversationAdapter(isLanguageFrom) {
            handleSpeak(it)
        }

        binding.rclConversation.adapter = mAdapter
        binding.rclConversation.setLayoutManager(
            LinearLayoutManager(context)
        )
    }

    fun setTextDescription(description: String) {
        binding.tvDescription.text = description
    }

    /**
     * Shows the display name for the code rather than the code itself.
     */
    fun setLanguage(languageCode: String) {
        binding.tvLanguage.text = AndroidUiUtils.getLanguageName(context, languageCode)
    }

    /**
     * Shows the description only when data is empty, then rebuilds every row from data and submits
     * the result.
     */
    fun submitData(data: List<ConversationModel>) {
        val isNoConversation = binding.tvDescription
        if (data.isEmpty()) {
            // There is no conversation
            if (isNoConversation.visibility != View.VISIBLE) {
                isNoConversation.visibility = View.VISIBLE
            }
        } else {
            // This is has conversation
            if (isNoConversation.visibility != View.GONE) {
                isNoConversation.visibility = View.GONE
            }
        }

        val resultList = convertToResultConversation(data)
        mAdapter.submitList(resultList)

        binding.rclConversation.setHasFixedSize(true)
        // Posted so the scroll runs after the new list has been laid out; an empty list has
        // lastIndex -1, which is raised to 0.
        binding.rclConversation.post {
            // The position passed is the last row of the submitted list, which includes the header
            // rows added by convertToResultConversation.
            binding.rclConversation.scrollToPosition(resultList.lastIndex.coerceAtLeast(0))
        }
    }

    /**
     * Expects ROTATION_0, ROTATION_90 or ROTATION_180. Sizes are read from the current layout, so
     * before the first layout pass they are 0.
     */
    fun rotateLayout(rotation: Float) {
        rotateAndTranslateView(rotation)
    }

    // Rotate and Translate with 'ConstraintLayout' layout
    private fun rotateAndTranslateView(rotation: Float) {

        // 16dp in pixels, used for side margins and subtracted in the quarter-turn sizes below.
        val margin = DimenUtils.dpToPx(16f)

        // Only 90 counts as a quarter turn; a value other than the three constants leaves the when
        // blocks without constraints.
        val rotate90Or270 = rotation == ROTATION_90
        // Micro
        run {
            val view = binding.lMicro

            val params = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                when (rotation) {
                    ROTATION_180 -> {
                        topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                        startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    }

                    ROTATION_90 -> {
                        bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                        startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    }

                    ROTATION_0 -> {
                        bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                        endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    }
                }
                setMargins(margin, 0, margin, 0)
            }

            view.layoutParams = params

            // Rotate
            view.rotation = rotation

            // A rotated view keeps its unrotated bounds around its centre pivot, so it is shifted
            // to line up with its rotated outline. Example: width 200 and height 80 give x = -60
            // and y = -60 by integer division.
            if (rotate90Or270) {
                val x = -((view.width - view.height) / 2)
                val y = (view.height - view.width) / 2
                view.translationX = x.toFloat()
                view.translationY = y.toFloat()
            } else {
                view.translationX = 0f
                view.translationY = 0f
            }
        }

        // Description
        run {
            val view = binding.tvDescription

            // On a quarter turn the width is the container height, so once rotated the text spans
            // the container's vertical extent.
            val params = ConstraintLayout.LayoutParams(
                if (rotate90Or270) binding.container.height
                else ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                when (rotation) {
                    ROTATION_180 -> {
                        bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                    }

                    ROTATION_90 -> {
                        topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                        endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    }

                    ROTATION_0 -> {
                        topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    }
                }
            }

            view.layoutParams = params

            // Rotate
            view.rotation = rotation

            if (rotate90Or270) {
                // Centres the rotated text along the container height. Example: container height
                // 1000 and view height 60 give x = y = 470, and with a margin of 48px translationX
                // is 374.
                val x = (binding.container.height - view.height) / 2
                val y = x
                view.translationX = (x - margin - margin).toFloat()
                view.translationY = y.toFloat()

            } else {
                view.translationX = 0f
                view.translationY = 0f
            }
        }

        // RclConversation
        run {
            val view = binding.rclConversation

            // The initial height is MATCH_CONSTRAINT, but both branches below replace width and
            // height with explicit pixel sizes.
            val params = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
            ).apply {
                // Upside down, the list sits between the microphone and the parent bottom;
                // otherwise it runs from the parent top down to the microphone.
                when (rotation) {
                    ROTATION_180 -> {
                        bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                        topToBottom = binding.lMicro.id
                    }

                    else -> {
                        topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                        bottomToTop = binding.lMicro.id
                    }
                }
            }

            view.layoutParams = params

            // Rotate
            view.rotation = rotation

            if (rotate90Or270) {
                // Uses the cached heightRclConversation, not the current height. Example:
                // container width 720 and cached height 900 give translationX -90.
                view.translationX =
                    ((binding.container.width - heightRclConversation) / 2).toFloat()
                view.translationY = margin.toFloat()

                // Width and height swap roles here. Example: container 720x1000, margin 48 and
                // microphone height 100 give width 1000 and height 720 - 96 - 100 = 524.
                view.layoutParams.width = binding.container.height
                view.layoutParams.height = binding.container.width - margin * 2 - binding.lMicro.height
            } else {
                view.translationX = 0f
                view.translationY = 0f

                view.layoutParams.width = binding.container.width
                // Same example unrotated: width 720 and height 1000 - 100 - 48 = 852.
                view.layoutParams.height = binding.container.height - binding.lMicro.height - margin
            }
            // Changing fields of the layoutParams already set does not lay the view out again by
            // itself, so a layout pass is requested.
            view.requestLayout()
        }
    }

    /**
     * Rotation angles in degrees accepted by rotateLayout.
     */
    companion object {
        const val ROTATION_0 = 0f
        const val ROTATION_180 = 180f
        const val ROTATION_90 = 90f
    }
}
