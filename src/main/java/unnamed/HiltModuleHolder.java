/*
 * Plain mutable holder for an AppModule and an ApplicationContextModule, with no checks.
 */
package unnamed;

import com.raltevo.all.language.translate.camera.voice.di.AppModule;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

public final class HiltModuleHolder {
    public AppModule appModule;
    public ApplicationContextModule applicationContextModule;
}
