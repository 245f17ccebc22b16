/*
 * Hilt activity-retained component that hands out builders for activity components and owns one
 * ActivityRetainedLifecycle. The lifecycle factory is wrapped in DoubleCheck, so the first get()
 * creates the lifecycle and later calls return that same object for the life of this component.
 */
package unnamed;

import com.raltevo.all.language.translate.camera.voice.TranslateActivityComponentBuilder;
import com.raltevo.all.language.translate.camera.voice.TranslateApplication_HiltComponents$ActivityRetainedC;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class ActivityRetainedComponentImpl extends TranslateApplication_HiltComponents$ActivityRetainedC
{
    public final ApplicationComponent applicationComponent;
    /**
     * Points to this same instance; the activity component builder receives it as its parent
     * retained component.
     */
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public final Provider retainedLifecycleProvider;
    
    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
        // Each call makes a new builder tied to the application component and to this retained
        // component.
        return new TranslateActivityComponentBuilder(this.applicationComponent, this.activityRetainedComponent);
    }
    
    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (ActivityRetainedLifecycle)this.retainedLifecycleProvider.get();
    }
    
    public ActivityRetainedComponentImpl(final ApplicationComponent applicationComponent) {
        this.activityRetainedComponent = this;
        this.applicationComponent = applicationComponent;
        this.retainedLifecycleProvider = DoubleCheck.provider(ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.create());
    }
}
