/*
 * Two Dagger modules register ConversationViewModel with Hilt: BindsModule, in ViewModelComponent,
 * maps the view model's class to the instance, and KeyModule, in ActivityRetainedComponent, adds
 * that same class key to a key set.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.conversation;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;


@OriginatingElement(
    topLevelClass = ConversationViewModel.class
)
public final class ConversationViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Private constructors here and on the other module and outer class block instantiation; only
     * the abstract and static members are used.
     */
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ConversationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ConversationViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ConversationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true; the entry's key, ConversationViewModel's class, is what carries the meaning.
      return true;
    }
  }

  private ConversationViewModel_HiltModules() {
  }
}
