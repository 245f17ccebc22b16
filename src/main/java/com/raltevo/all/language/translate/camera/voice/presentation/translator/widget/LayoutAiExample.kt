/*
 * Builds a card with two tabs, Example and Synonyms, and three lists: examples, synonyms and
 * antonyms. Each list has its own shimmer placeholder. Every constructor runs bindViews, which
 * inflates the layout, resolves its children into binding, attaches one adapter per list and wires
 * the tab clicks to setFeatureType. Callers first start a loading state with showExampleLoading or
 * showSynonymsLoading, then deliver results with showExamples or showSynonymsAndAntonyms, which
 * stop the matching shimmer and reveal the list. featureType records the selected tab and is
 * written by setFeatureType, updateExampleVisibility and showSynonymsLoading.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator.widget

import androidx.viewbinding.ViewBindings
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.extension.ViewUtils
import unnamed.AiAdapter
import com.raltevo.all.language.translate.camera.voice.domain.model.ai.FeatureAiModel
import com.raltevo.all.language.translate.camera.voice.presentation.translator.StateFeatureAi
import unnamed.EmojiCompatListener
import unnamed.LayoutAiExampleBinding
import unnamed.ErrorReporter

class LayoutAiExample : ConstraintLayout {
    lateinit var binding: LayoutAiExampleBinding

    /**
     * Starts as SYNONYMS and can only change from inside this class.
     */
    var featureType: TypeFeatureAi = TypeFeatureAi.SYNONYMS
        private set
    /**
     * These lists hold copies of the last non-empty lists delivered. An empty delivery leaves the
     * previous contents in place.
     */
    val exampleItems = ArrayList<Any>()
    val synonymItems = ArrayList<Any>()
    val antonymItems = ArrayList<Any>()
    /**
     * The adapters are created on first access without synchronization
     * (LazyThreadSafetyMode.NONE), so they must be first reached from one thread. bindViews or the
     * onItemClick setter is normally the first to touch them.
     */
    private val mAdapterExample by lazy(LazyThreadSafetyMode.NONE) { AiAdapter() }
    private val mAdapterSynonyms by lazy(LazyThreadSafetyMode.NONE) { AiAdapter() }
    private val mAdapterAntonyms by lazy(LazyThreadSafetyMode.NONE) { AiAdapter() }
    var state: StateFeatureAi? = null

    /** Called with the tapped item of any of the three lists. */
    var onItemClick: ((FeatureAiModel) -> Unit)? = null
        set(value) {
            // The same callback goes to all three adapters. Because they are lazy, setting it
            // before or after binding reaches the same instances.
            field = value
            mAdapterExample.onItemClick = value
            mAdapterSynonyms.onItemClick = value
            mAdapterAntonyms.onItemClick = value
        }

    constructor(context: Context, attrs: android.util.AttributeSet) : super(context, attrs) {
        bindViews(context)
    }

    constructor(context: Context) : super(context) {
        bindViews(context)
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        bindViews(context)
    }


    /**
     * Shows or hides the Example tab button. It selects EXAMPLE only when the synonyms panel is
     * not already showing. For example, with isVisible true and llSynonyms VISIBLE, the button
     * appears but featureType and llExamples (GONE) are untouched. The btnSynonyms style is never
     * reset here.
     */
    fun updateExampleVisibility(isVisible: Boolean) {
        if (isVisible && binding.llSynonyms.visibility != View.VISIBLE) {
            featureType = TypeFeatureAi.EXAMPLE
            applyToggleStyle(binding.btnExample, true)
        }
        val btnExample = binding.btnExample
        if (isVisible) {
            if (btnExample.visibility != View.VISIBLE) btnExample.visibility = View.VISIBLE
        } else if (btnExample.visibility != View.GONE) {
            btnExample.visibility = View.GONE
        }
        val llExamples = binding.llExamples
        // The examples panel follows the same condition as the selection above. Any other case
        // hides it, including isVisible false.
        if (isVisible && binding.llSynonyms.visibility != View.VISIBLE) {
            if (llExamples.visibility != View.VISIBLE) llExamples.visibility = View.VISIBLE
        } else if (llExamples.visibility != View.GONE) {
            llExamples.visibility = View.GONE
        }
    }

    /**
     * Toggles the Synonyms button and its panel together. It leaves featureType and the tab styles
     * alone.
     */
    fun updateSynonymsVisibility(isVisible: Boolean) {
        val btnSynonyms = binding.btnSynonyms
        if (isVisible) {
            if (btnSynonyms.visibility != View.VISIBLE) btnSynonyms.visibility = View.VISIBLE
        } else if (btnSynonyms.visibility != View.GONE) {
            btnSynonyms.visibility = View.GONE
        }
        val llSynonyms = binding.llSynonyms
        if (isVisible) {
            if (llSynonyms.visibility != View.VISIBLE) llSynonyms.visibility = View.VISIBLE
        } else if (llSynonyms.visibility != View.GONE) {
            llSynonyms.visibility = View.GONE
        }
    }


    /**
     * Any value other than EXAMPLE falls through to the SYNONYMS branch. Each branch restyles both
     * tabs and swaps which panel is visible.
     */
    fun setFeatureType(type: TypeFeatureAi) {
        when (type) {
            TypeFeatureAi.EXAMPLE -> {
                featureType = TypeFeatureAi.EXAMPLE
                applyToggleStyle(binding.btnExample, true)
                applyToggleStyle(binding.btnSynonyms, false)
                if (binding.llSynonyms.visibility != View.GONE) binding.llSynonyms.visibility = View.GONE
                if (binding.llExamples.visibility != View.VISIBLE) binding.llExamples.visibility = View.VISIBLE
                // Any exception from this visibility write is caught and discarded, so the rest of
                // the switch still takes effect.
                runCatching {
                    if (binding.rclExample.visibility != View.VISIBLE) binding.rclExample.visibility = View.VISIBLE
                }
            }

            else -> {
                featureType = TypeFeatureAi.SYNONYMS
                applyToggleStyle(binding.btnExample, false)
                applyToggleStyle(binding.btnSynonyms, true)
                if (binding.llSynonyms.visibility != View.VISIBLE) binding.llSynonyms.visibility = View.VISIBLE
                if (binding.llExamples.visibility != View.GONE) binding.llExamples.visibility = View.GONE
                runCatching {
                    if (binding.rclExample.visibility != View.GONE) binding.rclExample.visibility = View.GONE
                }
            }
        }
    }

    // Inflates the layout, binds its child views and fails when a required view is missing.
    fun bindViews(context: Context) {
        // The layout is inflated without attaching, then added explicitly as the single child of
        // this view.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_example_ai, this, false)
        addView(view)
        // id always holds the ID about to be looked up, so the failure message names the first
        // view that is missing.
        var id = R.id.btnExample
        val btnExample = ViewBindings.findChildViewById<android.view.View>(view, R.id.btnExample) as TextView?
        if (btnExample != null) {
            id = R.id.btnSynonyms
            val btnSynonyms = ViewBindings.findChildViewById<android.view.View>(view, R.id.btnSynonyms) as TextView?
            if (btnSynonyms != null) {
                id = R.id.llExamples
                val llExamples = ViewBindings.findChildViewById<android.view.View>(view, R.id.llExamples) as LinearLayoutCompat?
                if (llExamples != null) {
                    id = R.id.llSelectType
                    // llSelectType is only checked for presence and is not stored in the binding.
                    if ((ViewBindings.findChildViewById<android.view.View>(view, R.id.llSelectType) as LinearLayoutCompat?) != null) {
                        id = R.id.llSynonyms
                        val llSynonyms =
                            ViewBindings.findChildViewById<android.view.View>(view, R.id.llSynonyms) as LinearLayoutCompat?
                        if (llSynonyms != null) {
                            id = R.id.rclAntonyms
                            val rclAntonyms =
                                ViewBindings.findChildViewById<android.view.View>(view, R.id.rclAntonyms) as RecyclerView?
                            if (rclAntonyms != null) {
                                id = R.id.rclExample
                                val rclExample =
                                    ViewBindings.findChildViewById<android.view.View>(view, R.id.rclExample) as RecyclerView?
                                if (rclExample != null) {
                                    id = R.id.rclSynonyms
                                    val rclSynonyms =
                                        ViewBindings.findChildViewById<android.view.View>(view, R.id.rclSynonyms) as RecyclerView?
                                    if (rclSynonyms != null) {
                                        id = R.id.shimmerAntonyms
                                        val shimmerAntonyms = ViewBindings.findChildViewById<android.view.View>(
                                            view,
                                            R.id.shimmerAntonyms
                                        ) as ShimmerFrameLayout?
                                        if (shimmerAntonyms != null) {
                                            id = R.id.shimmerExamples
                                            val shimmerExamples = ViewBindings.findChildViewById<android.view.View>(
                                                view,
                                                R.id.shimmerExamples
                                            ) as ShimmerFrameLayout?
                                            if (shimmerExamples != null) {
                                                id = R.id.shimmerSynonyms
                                                val shimmerSynonyms = ViewBindings.findChildViewById<android.view.View>(
                                                    view,
                                                    R.id.shimmerSynonyms
                                                ) as ShimmerFrameLayout?
                                                if (shimmerSynonyms != null) {
                                                    // The root is cast to CardView, so a layout whose
                                                    // root is a different type throws ClassCastException
                                                    // here.
                                                    binding = LayoutAiExampleBinding(
                                                        view as CardView, btnExample, btnSynonyms, llExamples,
                                                        llSynonyms, rclAntonyms, rclExample, rclSynonyms,
                                                        shimmerAntonyms, shimmerExamples, shimmerSynonyms
                                                    )
                                                    // Setting itemAnimator to null after setup turns off
                                                    // RecyclerView's change animations for each list.
                                                    EmojiCompatListener.setupRecyclerView(binding.rclExample, mAdapterExample, 10)
                                                    binding.rclExample.itemAnimator = null
                                                    EmojiCompatListener.setupRecyclerView(binding.rclSynonyms, mAdapterSynonyms, 10)
                                                    binding.rclSynonyms.itemAnimator = null
                                                    EmojiCompatListener.setupRecyclerView(binding.rclAntonyms, mAdapterAntonyms, 10)
                                                    binding.rclAntonyms.itemAnimator = null
                                                    // Both tabs go through setFeatureType, so a click
                                                    // restyles the buttons and swaps the panels in one
                                                    // step.
                                                    ViewUtils.setClickAction(binding.btnExample) { setFeatureType(TypeFeatureAi.EXAMPLE) }
                                                    ViewUtils.setClickAction(binding.btnSynonyms) { setFeatureType(TypeFeatureAi.SYNONYMS) }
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
            }
        }
        // This is reached only when a lookup returned null. The message carries the resource name
        // of that ID.
        ErrorReporter.fail("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    /**
     * Hides the example list and shows the examples panel only while the synonyms panel is not
     * visible. The shimmer is always shown and started, and featureType is not changed.
     */
    fun showExampleLoading() {
        runCatching {
            if (binding.rclExample.visibility != View.GONE) binding.rclExample.visibility = View.GONE
        }
        if (binding.llSynonyms.visibility != View.VISIBLE) {
            if (binding.llExamples.visibility != View.VISIBLE) binding.llExamples.visibility = View.VISIBLE
        }
        if (binding.shimmerExamples.visibility != View.VISIBLE) binding.shimmerExamples.visibility = View.VISIBLE
        binding.shimmerExamples.startShimmer()
    }

    /**
     * Forces the SYNONYMS selection and shows the synonyms panel. It does not hide the examples
     * panel or restyle the tabs. Both lists are hidden while their shimmers run.
     */
    fun showSynonymsLoading() {
        featureType = TypeFeatureAi.SYNONYMS
        if (binding.llSynonyms.visibility != View.VISIBLE) binding.llSynonyms.visibility = View.VISIBLE
        runCatching {
            if (binding.rclSynonyms.visibility != View.GONE) binding.rclSynonyms.visibility = View.GONE
            if (binding.rclAntonyms.visibility != View.GONE) binding.rclAntonyms.visibility = View.GONE
        }

        if (binding.shimmerSynonyms.visibility != View.VISIBLE) binding.shimmerSynonyms.visibility = View.VISIBLE
        binding.shimmerSynonyms.startShimmer()

        if (binding.shimmerAntonyms.visibility != View.VISIBLE) binding.shimmerAntonyms.visibility = View.VISIBLE
        binding.shimmerAntonyms.startShimmer()
    }

    /**
     * An empty list returns before the shimmer stops, so the loading placeholder keeps running.
     */
    fun showExamples(list: List<Any>) {
        if (list.isEmpty()) return
        binding.shimmerExamples.stopShimmer()
        if (binding.shimmerExamples.visibility != View.GONE) binding.shimmerExamples.visibility = View.GONE
        // exampleItems is replaced before the adapter submit, so it holds the new list even when
        // the submit fails.
        exampleItems.clear()
        exampleItems.addAll(list)
        // If submitting or showing the list throws, the list is hidden. The shimmer is already
        // gone at that point, so the panel is left empty.
        if (runCatching {
                mAdapterExample.submitList(list)
                if (binding.rclExample.visibility != View.VISIBLE) binding.rclExample.visibility = View.VISIBLE
            }.isFailure) {
            if (binding.rclExample.visibility != View.GONE) binding.rclExample.visibility = View.GONE
        }
    }

    /**
     * Both lists are submitted first. If either submit throws, no view or copy below is touched,
     * and the synonyms adapter may already hold its new data. After success, each non-empty list
     * stops its own shimmer. For example, three synonyms and zero antonyms reveal rclSynonyms
     * while shimmerAntonyms keeps running.
     */
    fun showSynonymsAndAntonyms(listSynonyms: List<Any>, listAntonyms: List<Any>) {
        if (runCatching {
                mAdapterSynonyms.submitList(listSynonyms)
                mAdapterAntonyms.submitList(listAntonyms)
            }.isSuccess) {
            if (listSynonyms.isNotEmpty()) {
                binding.shimmerSynonyms.stopShimmer()
                if (binding.shimmerSynonyms.visibility != View.GONE) binding.shimmerSynonyms.visibility = View.GONE
                if (binding.rclSynonyms.visibility != View.VISIBLE) binding.rclSynonyms.visibility = View.VISIBLE
                synonymItems.clear()
                synonymItems.addAll(listSynonyms)
            }

            if (listAntonyms.isNotEmpty()) {
                binding.shimmerAntonyms.stopShimmer()
                if (binding.shimmerAntonyms.visibility != View.GONE) binding.shimmerAntonyms.visibility = View.GONE
                if (binding.rclAntonyms.visibility != View.VISIBLE) binding.rclAntonyms.visibility = View.VISIBLE
                antonymItems.clear()
                antonymItems.addAll(listAntonyms)
            }

        }
    }

    /**
     * Removes the adapters from all three lists when the view leaves the window. runCatching also
     * absorbs the exception thrown by reading an unset lateinit binding.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        runCatching {
            binding.rclExample.adapter = null
            binding.rclSynonyms.adapter = null
            binding.rclAntonyms.adapter = null
        }
    }

    companion object {
        const val DEFAULT_MODE = 0

        @JvmStatic
        fun applyToggleStyle(view: TextView, isSelected: Boolean) {
            view.setBackgroundResource(
                if (isSelected) R.drawable.bg_select_layout
                else R.drawable.bg_unselect_layout
            )
            view.setTextColor(
                view.resources.getColor(
                    if (isSelected) R.color.primary
                    else R.color.text_black_18,
                    null
                )
            )
        }
    }
}
