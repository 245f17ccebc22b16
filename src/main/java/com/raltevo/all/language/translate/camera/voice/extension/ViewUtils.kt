// The extension functions callers import, under the names they call; each hands on to ViewUtils or the extension blocks.
package com.raltevo.all.language.translate.camera.voice.extension

import android.graphics.RectF
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.coroutineScope
import com.airbnb.lottie.LottieAnimationView
import com.raltevo.all.language.translate.camera.voice.presentation.base.BaseFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Every click alias below funnels into this one call, so whatever ViewUtils.setClickAction does
 * about repeated taps applies to all of them alike, whatever their names suggest.
 */
fun View.setClickAction(callback: (View) -> Unit) = ViewUtils.setClickAction(this, callback)
fun View.setOnClick(callback: (View) -> Unit) = setClickAction(callback)
fun View.click(callback: (View) -> Unit) = setClickAction(callback)
fun View.clicks(callback: (View) -> Unit) = setClickAction(callback)
fun View.clickCommon(callback: (View) -> Unit) = setClickAction(callback)
fun View.clickWithDebounce(callback: (View) -> Unit) = setClickAction(callback)
fun View.clickWithThrottle(callback: (View) -> Unit) = setClickAction(callback)
fun View.onClick(callback: (View) -> Unit) = setClickAction(callback)
fun View.onSafeClick(callback: (View) -> Unit) = setClickAction(callback)
fun View.bindClick(callback: (View) -> Unit) = setClickAction(callback)
fun View.setDebounceClick(callback: (View) -> Unit) = setClickAction(callback)
fun View.setOnClickMultipleUnique(callback: (View) -> Unit) = setClickAction(callback)
fun View.setOnSafeClick(callback: (View) -> Unit) = setClickAction(callback)
fun View.setOnSafeClickListener(callback: (View) -> Unit) = setClickAction(callback)
fun View.setOnSingleClickListener(callback: (View) -> Unit) = setClickAction(callback)
fun View.setSafeClickListener(callback: (View) -> Unit) = setClickAction(callback)
fun View.setSingleClickListener(callback: (View) -> Unit) = setClickAction(callback)
/**
 * setOrGone also only registers the callback through setClickAction; it does not change
 * visibility.
 */
fun View.setOrGone(callback: (View) -> Unit) = setClickAction(callback)

/**
 * Hands the view, the condition and the two branches to ViewUtils.setClickCallbacks in that order.
 * The aliases below keep the same argument order, and focusLayout takes the view as its first
 * argument instead of as a receiver.
 */
fun View.setClickCallbacks(condition: () -> Boolean, onTrue: () -> Unit, onFalse: () -> Unit) =
    ViewUtils.setClickCallbacks(this, condition, onTrue, onFalse)
fun View.applyClickEffect(condition: () -> Boolean, onTrue: () -> Unit, onFalse: () -> Unit) = setClickCallbacks(condition, onTrue, onFalse)
fun View.setOnFeatureClick(condition: () -> Boolean, onTrue: () -> Unit, onFalse: () -> Unit) = setClickCallbacks(condition, onTrue, onFalse)
fun View.onClickBlockReward(condition: () -> Boolean, onTrue: () -> Unit, onFalse: () -> Unit) = setClickCallbacks(condition, onTrue, onFalse)
fun View.bindClickWithRewardIsCallNow(condition: () -> Boolean, onTrue: () -> Unit, onFalse: () -> Unit) = setClickCallbacks(condition, onTrue, onFalse)
fun focusLayout(view: View, condition: () -> Boolean, onTrue: () -> Unit, onFalse: () -> Unit) = view.setClickCallbacks(condition, onTrue, onFalse)

/**
 * Launches one coroutine in the view lifecycle's scope, so it is cancelled when the fragment's
 * view is destroyed. viewLifecycleOwner throws IllegalStateException while the fragment has no
 * view, so call this from onViewCreated or later. Each call launches another coroutine, so calling
 * it twice hands the blocks to two separate LaunchAndRepeatStartedBlock runs.
 */
fun Fragment.launchAndRepeatStarted(vararg blocks: suspend () -> Unit) {
    viewLifecycleOwner.lifecycle.coroutineScope.launch(block = LaunchAndRepeatStartedBlock(this, blocks))
}
/**
 * The spread operator passes the caller's blocks on as the same vararg list, in the same order.
 */
fun Fragment.launchAndRepeatWithStarted(vararg blocks: suspend () -> Unit) = launchAndRepeatStarted(*blocks)
fun Fragment.launchAndRepeatWithViewLifecycle(vararg blocks: suspend () -> Unit) = launchAndRepeatStarted(*blocks)
fun Fragment.launchRepeatStarted(vararg blocks: suspend () -> Unit) = launchAndRepeatStarted(*blocks)
fun Fragment.launchOnStarted(vararg blocks: suspend () -> Unit) = launchAndRepeatStarted(*blocks)
fun Fragment.launchOnLifecycle(vararg blocks: suspend () -> Unit) = launchAndRepeatStarted(*blocks)
fun Fragment.launchMultiRepeat(vararg blocks: suspend () -> Unit) = launchAndRepeatStarted(*blocks)
fun Fragment.launchCollectors(vararg blocks: suspend () -> Unit) = launchAndRepeatStarted(*blocks)
fun Fragment.repeatOnStarted(vararg blocks: suspend () -> Unit) = launchAndRepeatStarted(*blocks)
fun Fragment.repeatOnStart(vararg blocks: suspend () -> Unit) = launchAndRepeatStarted(*blocks)
fun Fragment.repeatOnLifecycle(vararg blocks: suspend () -> Unit) = launchAndRepeatStarted(*blocks)
fun Fragment.repeatOnViewLifecycle(vararg blocks: suspend () -> Unit) = launchAndRepeatStarted(*blocks)
fun Fragment.collectOnStarted(vararg blocks: suspend () -> Unit) = launchAndRepeatStarted(*blocks)
fun Fragment.collectWhenStarted(vararg blocks: suspend () -> Unit) = launchAndRepeatStarted(*blocks)
fun Fragment.collectOnLifecycle(vararg blocks: suspend () -> Unit) = launchAndRepeatStarted(*blocks)
fun Fragment.collectDataWithLifecycle(vararg blocks: suspend () -> Unit) = launchAndRepeatStarted(*blocks)
fun Fragment.observeFlows(vararg blocks: suspend () -> Unit) = launchAndRepeatStarted(*blocks)
fun Fragment.observerWithState(vararg blocks: suspend () -> Unit) = launchAndRepeatStarted(*blocks)

/**
 * tag may be null. The dialog, manager and tag reach ViewUtils.showDialog unchanged, just as they
 * do from the three aliases.
 */
fun DialogFragment.showDialog(fragmentManager: FragmentManager, tag: String?) = ViewUtils.showDialog(this, fragmentManager, tag)
fun DialogFragment.showSafely(fragmentManager: FragmentManager, tag: String?) = showDialog(fragmentManager, tag)
fun DialogFragment.showIfNeeded(fragmentManager: FragmentManager, tag: String?) = showDialog(fragmentManager, tag)
fun DialogFragment.safeShow(fragmentManager: FragmentManager, tag: String?) = showDialog(fragmentManager, tag)

/**
 * A null color is passed through to ViewUtils.setStatusBarColor as is.
 */
fun BaseFragment<*>.setStatusBarColor(color: Int?) = ViewUtils.setStatusBarColor(this, color)
fun BaseFragment<*>.setupStatusBar(color: Int?) = setStatusBarColor(color)
fun BaseFragment<*>.refreshSystemBars(color: Int?) = setStatusBarColor(color)
fun BaseFragment<*>.refreshWindowState(color: Int?) = setStatusBarColor(color)

fun View.hideKeyboard() = ViewUtils.hideKeyboard(this)
fun View.clearFocusAndHideKeyboard() = ViewUtils.clearFocusAndHideKeyboard(this)
/**
 * showKeyboard and both forms of requestFocusWhenAttached make the same
 * ViewUtils.focusAndShowKeyboard call.
 */
fun View.showKeyboard() = ViewUtils.focusAndShowKeyboard(this)
fun View.requestFocusWhenAttached() = ViewUtils.focusAndShowKeyboard(this)
/**
 * Without this JVM name, the top-level function and the View extension above would both compile to
 * a static requestFocusWhenAttached(View) in the same class, and the signatures would clash.
 */
@JvmName("requestFocusWhenAttachedOf")
fun requestFocusWhenAttached(view: View) = ViewUtils.focusAndShowKeyboard(view)
fun AppCompatTextView.setTextColorRes(colorRes: Int) = ViewUtils.setTextColorRes(this, colorRes)
fun LottieAnimationView.setAnimationListener(callback: () -> Unit) = ViewUtils.setAnimationListener(this, callback)
fun FragmentActivity.hideNavigationBar() = ViewUtils.hideNavigationBar(this)
fun FragmentActivity.showNavigationBar() = ViewUtils.showSystemUi(this)
fun ConstraintLayout.preDrawFlow(): Flow<*> = ViewUtils.onPreDrawFlow(this)
/**
 * Maps each layout change of this layout to whether the root window insets report the IME as
 * visible; null insets, as before attachment, count as hidden. distinctUntilChanged drops repeats,
 * so layout events that read true, true, false emit only true then false.
 */
fun ConstraintLayout.keyboardVisibilityChanges(): Flow<Boolean> = ViewUtils.onLayoutChangeFlow(this).map {
    ViewCompat.getRootWindowInsets(this)?.isVisible(WindowInsetsCompat.Type.ime()) == true
}.distinctUntilChanged()

/**
 * Coordinates are relative to the screen, not to the parent or window. For example, a 50 by 30
 * view at screen position (100, 200) gives RectF(100, 200, 150, 230). Before layout, width and
 * height are zero, so the rect collapses to a point.
 */
fun View.getLocationRect(): RectF {
    val location = IntArray(2)
    getLocationOnScreen(location)
    return RectF(location[0].toFloat(), location[1].toFloat(), (location[0] + width).toFloat(), (location[1] + height).toFloat())
}
/**
 * Both names return the same screen rect as getLocationRect.
 */
fun View.getBoundingClientRect(): RectF = getLocationRect()
fun View.getViewRect(): RectF = getLocationRect()
