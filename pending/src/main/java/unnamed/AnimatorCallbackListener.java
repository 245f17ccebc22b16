/*
 * Animator listener that acts only when an animation ends, choosing its action by kind: kinds 0
 * and 1 invoke the payload as a Kotlin Function0, and any other kind logs and runs it as a
 * ScreenFlashCallback.
 */
package unnamed;

import android.animation.Animator;

import kotlin.jvm.functions.Function0;

public final class AnimatorCallbackListener implements Animator.AnimatorListener {

	public AnimatorCallbackListener(Object payload, int kind) {
		this.kind = kind;
		this.payload = payload;
	}

	@Override
	public final void onAnimationCancel(Animator animation) {
	}

	@Override
	public final void onAnimationEnd(Animator animation) {
		switch(kind) {
		case 0:
			Function0 fn0 = (Function0) payload;
			if(fn0 != null)
				fn0.invoke();
			return;
		case 1:
			Function0 fn1 = (Function0) payload;
			if(fn1 != null)
				fn1.invoke();
			return;
		// Any kind other than 0 or 1 lands here, so payload must then be a non-null
		// ScreenFlashCallback.
		default:
			DebugLog.debug("ScreenFlashView", "ScreenFlash#apply: onAnimationEnd");
			((ScreenFlashCallback) payload).run();
			return;
		}
	}

	@Override
	public final void onAnimationRepeat(Animator animation) {
	}

	@Override
	public final void onAnimationStart(Animator animation) {
	}

	public final int kind;
	public final Object payload;
}
