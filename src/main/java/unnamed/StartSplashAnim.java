/*
 * Immutable splash event that asks for the animation of the given type; two events are equal
 * exactly when they hold the same animType, and the hash is that type's hash.
 */
package unnamed;

import com.raltevo.all.language.translate.camera.voice.presentation.splash.SplashAnimType;

public final class StartSplashAnim implements SplashEvent {
    public final SplashAnimType animType;

    public StartSplashAnim(SplashAnimType animType) {
        this.animType = animType;
    }

    @Override
    public final String toString() {
        return "StartSplashAnim(animType=" + this.animType + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference returns true without comparing.
        if (this != obj) {
            return (obj instanceof StartSplashAnim) && this.animType == ((StartSplashAnim) obj).animType;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.animType.hashCode();
    }
}
