/*
 * Starts a delayed transition on a view hierarchy. It marks the scene root as pending, pauses
 * transitions already running on it, captures start values on a clone of the transition, and hooks
 * a SceneChangeListener to the root. Running transitions are kept per thread in a TransitionMap
 * reached through a WeakReference, so the map can be garbage-collected and is rebuilt on demand.
 */
package unnamed;

import android.view.ViewGroup;

import com.raltevo.all.language.translate.camera.voice.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public abstract class TransitionManager {
    public static final AutoTransition sDefaultTransition;
    public static final ArrayList<ViewGroup> sPendingTransitions;
    public static final ThreadLocal<WeakReference<TransitionMap>> sRunningTransitions;

    static {
        AutoTransition autoTransition;
        autoTransition = new AutoTransition();
        sDefaultTransition = autoTransition;
        sRunningTransitions = new ThreadLocal<>();
        sPendingTransitions = new ArrayList<>();
    }

    /**
     * Runs a transition on the scene root once it is laid out; uses the default
     * transition when none is given.
     */
    public static void beginDelayedTransition(ViewGroup sceneRoot, Transition transition) {
        // A root that is already pending, or not yet laid out, is skipped. Repeated calls while it
        // is pending therefore start nothing new.
        if (!sPendingTransitions.contains(sceneRoot)) {
            WeakHashMap views = ViewRegistry.views;
            if (sceneRoot.isLaidOut()) {
                sPendingTransitions.add(sceneRoot);
                if (transition == null) {
                    transition = sDefaultTransition;
                }
                // The transition is cloned, so capturing values for this root never changes the
                // shared default or the caller's instance.
                Transition transitionClone = transition.clone();
                // Transitions already running on this root are paused before new start values are
                // captured.
                ArrayList<Transition> runningTransitions = (ArrayList<Transition>) getRunningTransitions().get(sceneRoot);
                if (runningTransitions != null && runningTransitions.size() > 0) {
                    for (Transition transitionInRunning : runningTransitions) {
                        transitionInRunning.pause(sceneRoot);
                    }
                }

                if (transitionClone != null) {
                    transitionClone.captureValues(sceneRoot, true);
                }

                if (sceneRoot.getTag(R.id.transition_current_scene) != null) {
                    Logger2.log();
                }
                // The current-scene tag is cleared, and a log call is made first if one was set.
                sceneRoot.setTag(R.id.transition_current_scene, (Object)null);
                if (transitionClone != null) {
                    // The listener gets the clone and the root. It is registered as both an
                    // attach-state listener and a pre-draw listener on the root.
                    SceneChangeListener sceneChangeListener = new SceneChangeListener();
                    sceneChangeListener.transition = transitionClone;
                    sceneChangeListener.sceneRoot = sceneRoot;
                    sceneRoot.addOnAttachStateChangeListener(sceneChangeListener);
                    sceneRoot.getViewTreeObserver().addOnPreDrawListener(sceneChangeListener);
                }
            }
        }
    }

    /**
     * Returns this thread's map. It creates a new TransitionMap(0) when none was stored or the
     * weak reference has been cleared, and stores a weak reference to it for later calls.
     */
    public static TransitionMap getRunningTransitions() {
        WeakReference<TransitionMap> runningTransitions = (WeakReference)sRunningTransitions.get();
        TransitionMap transitionMap;
        if (runningTransitions != null) {
            transitionMap = (TransitionMap)runningTransitions.get();
            if (transitionMap != null) {
                return transitionMap;
            }
        }

        transitionMap = new TransitionMap(0);
        runningTransitions = new WeakReference(transitionMap);
        sRunningTransitions.set(runningTransitions);
        return transitionMap;
    }
}
