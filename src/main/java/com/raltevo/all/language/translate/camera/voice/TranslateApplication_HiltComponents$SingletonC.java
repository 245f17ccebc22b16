/*
 * Root Dagger component for the whole application. It merges the app, network, Room, dispatcher
 * and worker modules into one graph, and its @Singleton bindings exist once per component
 * instance. It injects the application class. It serves entry points that return the
 * activity-retained and service component builders and the fragment-context flag. It also
 * implements FontDirectoryProvider, so that interface's accessors are answered from this graph.
 * The activity-retained and service subcomponents are attached through the two builder modules
 * listed, so they can use every binding installed here.
 */
package com.raltevo.all.language.translate.camera.voice;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.raltevo.all.language.translate.camera.voice.data.di.HiltWrapper_DataModule;
import com.raltevo.all.language.translate.camera.voice.data.di.NetworkModule;
import com.raltevo.all.language.translate.camera.voice.data.di.RoomModule;
import com.raltevo.all.language.translate.camera.voice.di.AppModule;
import com.raltevo.all.language.translate.camera.voice.service.CancelUnlockFeatureWorker_HiltModule;
import com.raltevo.all.language.translate.camera.voice.service.DictionaryDailyService_HiltModule;
import com.raltevo.all.language.translate.camera.voice.service.NotificationDailyNewWorker_HiltModule;
import com.raltevo.all.language.translate.camera.voice.service.TranslateFileWorker_HiltModule;
import com.raltevo.all.language.translate.camera.voice.service.TranslateOfficeWorker_HiltModule;
import com.raltevo.all.language.translate.camera.voice.utils.DispatchersModule;

import dagger.Component;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

import unnamed.FontDirectoryProvider;

@Component(
    modules = {
        AppModule.class,
        ApplicationContextModule.class,
        CancelUnlockFeatureWorker_HiltModule.class,
        DictionaryDailyService_HiltModule.class,
        DispatchersModule.class,
        HiltWrapper_DataModule.class,
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
        HiltWrapper_WorkerFactoryModule.class,
        NetworkModule.class,
        NotificationDailyNewWorker_HiltModule.class,
        RoomModule.class,
        TranslateApplication_HiltComponents$ActivityRetainedCBuilderModule.class,
        TranslateApplication_HiltComponents$ServiceCBuilderModule.class,
        TranslateFileWorker_HiltModule.class,
        TranslateOfficeWorker_HiltModule.class
    }
)
@Singleton
public abstract class TranslateApplication_HiltComponents$SingletonC implements TranslateApplication_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, FontDirectoryProvider, SingletonComponent, GeneratedComponent {
}
