/*
 * Turns a no-argument action into a one-argument click handler. invoke first checks that its
 * argument is non-null, logs a tracking event for kinds 0 and 19, then runs the action. Kinds 2
 * and 3 return the action's result, and every other kind returns Unit. The action is supplied once
 * at construction and runs on every invoke.
 */
package unnamed;

import android.view.View;

import com.raltevo.all.language.translate.camera.voice.presentation.translator.widget.EditTextTranslator;
import com.raltevo.all.language.translate.camera.voice.presentation.translator.widget.ViewTranslateComplete;
import com.raltevo.all.language.translate.camera.voice.presentation.widget.SwapLanguage2Layout;
import com.raltevo.all.language.translate.camera.voice.presentation.widget.SwapLanguageCameraLayout;
import com.raltevo.all.language.translate.camera.voice.presentation.widget.SwapLanguageLayout;
import com.raltevo.all.language.translate.camera.voice.presentation.widget.TapPasteLayout;

import kotlin.jvm.functions.Function0;

public final class ViewClickAction implements ViewAction {
    public final Function0 action;
    public final int kind;

    /**
     * The kind fixes both the argument type expected by invoke and whether a tracking event is
     * logged.
     */
    public ViewClickAction(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override // unnamed.ViewAction
    public final Object invoke(Object obj) {
        // Every branch except kinds 2 and 3 discards the action's result and returns this value.
        Unit unit = Unit.INSTANCE;
        Function0 action = this.action;
        switch (this.kind) {
            case 0: {
                // A non-View argument throws ClassCastException here, before any logging or
                // action.
                View view = (View) obj;
                int state = EditTextTranslator.INITIAL_STATE;
                // getClass() acts as a null check: a null argument throws NullPointerException
                // before the event is logged or the action runs.
                view.getClass();
                // Logged before the action runs, so the event is recorded even if the action then
                // throws.
                TrackingEvents.logEvent$default(TrackingEvents.VARIANT_20, "ft_translate_text", "detect_language", null, "yes", null, 52);
                action.invoke();
                return unit;
            }
            case 1: {
                ((View) obj).getClass();
                action.invoke();
                return unit;
            }
            case 2: {
                ((ItemView) obj).getClass();
                return action.invoke();
            }
            case 3: {
                // Kind 3 accepts any non-null object and returns the action's result.
                obj.getClass();
                return action.invoke();
            }
            case 4: {
                View view = (View) obj;
                // Kinds 4 through 18, 20, 21 and the default differ only in which layout class's
                // constant they read. Each checks that the view is non-null, runs the action and
                // returns Unit.
                int state = SwapLanguage2Layout.DEFAULT_VALUE;
                view.getClass();
                action.invoke();
                return unit;
            }
            case 5: {
                View view = (View) obj;
                int state = SwapLanguage2Layout.DEFAULT_VALUE;
                view.getClass();
                action.invoke();
                return unit;
            }
            case 6: {
                View view = (View) obj;
                int state = SwapLanguage2Layout.DEFAULT_VALUE;
                view.getClass();
                action.invoke();
                return unit;
            }
            case 7: {
                View view = (View) obj;
                int state = SwapLanguageCameraLayout.DEFAULT_VALUE;
                view.getClass();
                action.invoke();
                return unit;
            }
            case 8: {
                View view = (View) obj;
                int state = SwapLanguageCameraLayout.DEFAULT_VALUE;
                view.getClass();
                action.invoke();
                return unit;
            }
            case 9: {
                View view = (View) obj;
                int state = SwapLanguageCameraLayout.DEFAULT_VALUE;
                view.getClass();
                action.invoke();
                return unit;
            }
            case 10: {
                View view = (View) obj;
                int state = SwapLanguageLayout.DEFAULT_VALUE;
                view.getClass();
                action.invoke();
                return unit;
            }
            case 11: {
                View view = (View) obj;
                int state = SwapLanguageLayout.DEFAULT_VALUE;
                view.getClass();
                action.invoke();
                return unit;
            }
            case 12: {
                View view = (View) obj;
                int state = SwapLanguageLayout.DEFAULT_VALUE;
                view.getClass();
                action.invoke();
                return unit;
            }
            case 13: {
                View view = (View) obj;
                int state = TapPasteLayout.DEFAULT_VALUE;
                view.getClass();
                action.invoke();
                return unit;
            }
            case 14: {
                View view = (View) obj;
                int state = TapPasteLayout.DEFAULT_VALUE;
                view.getClass();
                action.invoke();
                return unit;
            }
            case 15: {
                View view = (View) obj;
                int state = TapPasteLayout.DEFAULT_VALUE;
                view.getClass();
                action.invoke();
                return unit;
            }
            case 16: {
                View view = (View) obj;
                int state = TapPasteLayout.DEFAULT_VALUE;
                view.getClass();
                action.invoke();
                return unit;
            }
            case 17: {
                View view = (View) obj;
                int state = TapPasteLayout.DEFAULT_VALUE;
                view.getClass();
                action.invoke();
                return unit;
            }
            case 18: {
                View view = (View) obj;
                int state = TapPasteLayout.DEFAULT_VALUE;
                view.getClass();
                action.invoke();
                return unit;
            }
            case 19: {
                View view = (View) obj;
                int state = ViewTranslateComplete.DEFAULT_STATE;
                view.getClass();
                // Kind 19 logs an expand_click event before running the action; otherwise it
                // matches the other view kinds.
                TrackingEvents.logEvent$default(TrackingEvents.VARIANT_20, "ft_translate_text", "expand_click", null, null, null, 60);
                action.invoke();
                return unit;
            }
            case 20: {
                View view = (View) obj;
                int state = ViewTranslateComplete.DEFAULT_STATE;
                view.getClass();
                action.invoke();
                return unit;
            }
            case 21: {
                View view = (View) obj;
                int state = ViewTranslateComplete.DEFAULT_STATE;
                view.getClass();
                action.invoke();
                return unit;
            }
            default: {
                // Any kind outside 0 to 21, including negative ones, lands here and behaves
                // exactly like kinds 20 and 21.
                View view = (View) obj;
                int state = ViewTranslateComplete.DEFAULT_STATE;
                view.getClass();
                action.invoke();
                return unit;
            }
        }
    }
}
