package unnamed;

import com.raltevo.all.language.translate.camera.voice.presentation.base.LoadingDialogManager_Factory;

import dagger.internal.Provider;

/**
 * The fragment component's provider of its one fragment-scoped binding, the LoadingDialogManager
 * of that fragment (FragmentComponentImpl wraps it in DoubleCheck).
 */
public final class FragmentSwitchingProvider<T> implements Provider<T> {
    public final FragmentComponentImpl fragmentComponent;

    public FragmentSwitchingProvider(FragmentComponentImpl fragmentComponent) {
        this.fragmentComponent = fragmentComponent;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        return (T) LoadingDialogManager_Factory.newInstance(fragmentComponent.fragment);
    }
}
