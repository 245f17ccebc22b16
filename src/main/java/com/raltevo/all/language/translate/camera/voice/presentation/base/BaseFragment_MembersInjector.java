/*
 * Injects the two BaseFragment fields, an AppSessionStateManager and a CoroutineDispatcher, for
 * any ViewBinding type VB. injectMembers resolves both providers and writes them through two
 * static setters; ConversationFragment_MembersInjector calls those setters too, before filling its
 * own fields.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.base;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

import unnamed.AppSessionStateManager;
import androidx.viewbinding.ViewBinding;

/**
 * Lists AppDispatcher as a qualifier found on these injected fields, so a provider handed to
 * create has to come from that qualified binding.
 */
@QualifierMetadata("com.raltevo.all.language.translate.camera.voice.utils.AppDispatcher")
@DaggerGenerated
public final class BaseFragment_MembersInjector<VB extends ViewBinding> implements MembersInjector<BaseFragment<VB>> {
  private final Provider<AppSessionStateManager> appSessionStateManagerProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider;

  private BaseFragment_MembersInjector(
      Provider<AppSessionStateManager> appSessionStateManagerProvider,
      Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider) {
    this.appSessionStateManagerProvider = appSessionStateManagerProvider;
    this.mainDispatcherIntermediateProvider = mainDispatcherIntermediateProvider;
  }

  @Override
  public void injectMembers(BaseFragment<VB> instance) {
    // Both providers are resolved at injection time; if the second throws, appSessionStateManager
    // is already set while mainDispatcherIntermediate stays unset.
    injectAppSessionStateManager(instance, appSessionStateManagerProvider.get());
    injectMainDispatcherIntermediate(instance, mainDispatcherIntermediateProvider.get());
  }

  /**
   * VB is only inferred at the call site; the same two providers serve every binding type.
   */
  public static <VB extends ViewBinding> MembersInjector<BaseFragment<VB>> create(
      Provider<AppSessionStateManager> appSessionStateManagerProvider,
      Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider) {
    return new BaseFragment_MembersInjector<VB>(appSessionStateManagerProvider, mainDispatcherIntermediateProvider);
  }

  /**
   * Static so subclass injectors in other packages can reuse it; it writes the field directly,
   * which requires the field to be visible from this package.
   */
  @InjectedFieldSignature("com.raltevo.all.language.translate.camera.voice.presentation.base.BaseFragment.appSessionStateManager")
  public static <VB extends ViewBinding> void injectAppSessionStateManager(
      BaseFragment<VB> instance, AppSessionStateManager appSessionStateManager) {
    instance.appSessionStateManager = appSessionStateManager;
  }

  @InjectedFieldSignature("com.raltevo.all.language.translate.camera.voice.presentation.base.BaseFragment.mainDispatcherIntermediate")
  public static <VB extends ViewBinding> void injectMainDispatcherIntermediate(
      BaseFragment<VB> instance, CoroutineDispatcher mainDispatcherIntermediate) {
    instance.mainDispatcherIntermediate = mainDispatcherIntermediate;
  }
}
