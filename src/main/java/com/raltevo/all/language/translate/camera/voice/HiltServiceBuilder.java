/*
 * Builds the service Hilt component. A Service must be set through service() before build, which
 * then creates the component from the application component only.
 */
package com.raltevo.all.language.translate.camera.voice;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.internal.Preconditions;

import unnamed.ApplicationComponent;
import unnamed.ServiceComponentImpl;

public final class HiltServiceBuilder implements TranslateApplication_HiltComponents$ServiceC.Builder {
   public final ApplicationComponent appComponent;
   public Service service;

   public HiltServiceBuilder(ApplicationComponent appComponent) {
      this.appComponent = appComponent;
   }

   @Override
   public final ServiceComponent build() {
      // Throws IllegalStateException when service() was never called; the service itself is not
      // passed on.
      Preconditions.checkBuilderRequirement(this.service, Service.class);
      return new ServiceComponentImpl(this.appComponent);
   }

   @Override
   public final ServiceComponentBuilder service(Service service) {
      // Null is rejected with NullPointerException.
      this.service = Preconditions.checkNotNull(service);
      return this;
   }
}
