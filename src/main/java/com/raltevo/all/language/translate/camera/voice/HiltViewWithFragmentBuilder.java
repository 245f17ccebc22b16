package com.raltevo.all.language.translate.camera.voice;

import android.view.View;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.internal.Preconditions;

import unnamed.ViewWithFragmentComponentImpl;

/**
 * Builds the view-with-fragment Hilt component, which takes no dependencies; build only requires
 * that a View was set first through view().
 */
public final class HiltViewWithFragmentBuilder implements TranslateApplication_HiltComponents$ViewWithFragmentC.Builder {
   public View view;

   @Override
   public final ViewWithFragmentComponent build() {
      // Throws IllegalStateException when view() was never called.
      Preconditions.checkBuilderRequirement(this.view, View.class);
      return new ViewWithFragmentComponentImpl();
   }

   @Override
   public final ViewWithFragmentComponentBuilder view(View view) {
      // Null is rejected with NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
   }
}
