package com.raltevo.all.language.translate.camera.voice.testing

import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.lang.reflect.Proxy
import javax.inject.Provider

/**
 * Hosts the app's Hilt screens while the Hilt component isn't built: the activity hands each
 * fragment a component that injects it with the test's `inject` and makes its view models with
 * the test's `viewModels` (each given the screen's SavedStateHandle, which holds its arguments).
 */
class HiltTestActivity : FragmentActivity(), GeneratedComponentManager<Any> {
    companion object {
        /** Fills a screen's (or an entry-point view's) injected fields. */
        var inject: (Any) -> Unit = {}
        var viewModels: Map<Class<out ViewModel>, (SavedStateHandle) -> ViewModel> = emptyMap()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        super.onCreate(savedInstanceState)
    }

    /** The app as the Hilt screens see it: the test's application, holding Hilt's flags (none set). */
    private val hiltApp by lazy { HiltFlagsApplication(super.getApplicationContext() as Application) }

    override fun getApplicationContext(): Context = hiltApp

    override fun generatedComponent(): Any = Proxy.newProxyInstance(
        javaClass.classLoader,
        arrayOf(FragmentComponentManager.FragmentComponentBuilderEntryPoint::class.java, ViewComponentManager.ViewComponentBuilderEntryPoint::class.java, GeneratedComponent::class.java),
    ) { _, method, _ ->
        when (method.name) {
            "fragmentComponentBuilder" -> fragmentBuilder()
            "viewComponentBuilder" -> viewBuilder()
            else -> null
        }
    }

    private fun viewBuilder(): Any = component(dagger.hilt.android.internal.builders.ViewComponentBuilder::class.java) { method, _ ->
        if (method.name == "build") injector(dagger.hilt.android.components.ViewComponent::class.java) else null
    }

    private fun injector(type: Class<*>): Any {
        val injectors = INJECTORS.mapNotNull { runCatching { Class.forName(it) }.getOrNull() }
        return Proxy.newProxyInstance(javaClass.classLoader, (listOf(type, GeneratedComponent::class.java) + injectors).toTypedArray()) { _, method, args ->
            if (method.name.startsWith("inject")) inject(args!![0])
            null
        }
    }

    private fun fragmentBuilder(): Any = component(dagger.hilt.android.internal.builders.FragmentComponentBuilder::class.java) { method, _ ->
        if (method.name == "build") fragmentComponent() else null
    }

    private fun fragmentComponent(): Any {
        val injectors = INJECTORS.mapNotNull { runCatching { Class.forName(it) }.getOrNull() }
        return Proxy.newProxyInstance(
            javaClass.classLoader,
            (listOf(dagger.hilt.android.components.FragmentComponent::class.java, GeneratedComponent::class.java, DefaultViewModelFactories.FragmentEntryPoint::class.java, ViewComponentManager.ViewComponentBuilderEntryPoint::class.java) + injectors).toTypedArray(),
        ) { _, method, args ->
            when {
                method.name == "getHiltInternalFactoryFactory" -> factoryFactory()
                method.name == "viewComponentBuilder" -> viewBuilder()
                method.name.startsWith("inject") -> { inject(args!![0]!!); null }
                else -> null
            }
        }
    }

    private fun factoryFactory(): Any {
        val ctor = DefaultViewModelFactories::class.java.declaredClasses.first { it.simpleName == "InternalFactoryFactory" }.declaredConstructors.single()
        ctor.isAccessible = true
        return ctor.newInstance(viewModels.keys.associateWith { true }, viewModelBuilder())
    }

    private fun viewModelBuilder(): ViewModelComponentBuilder {
        var handle = SavedStateHandle()
        lateinit var builder: ViewModelComponentBuilder
        builder = component(ViewModelComponentBuilder::class.java) { method, args ->
            when (method.name) {
                "savedStateHandle" -> { handle = args!![0] as SavedStateHandle; builder }
                "viewModelLifecycle" -> builder
                else -> Proxy.newProxyInstance(javaClass.classLoader, arrayOf(dagger.hilt.android.components.ViewModelComponent::class.java, GeneratedComponent::class.java, HiltViewModelFactory.ViewModelFactoriesEntryPoint::class.java)) { _, m, _ ->
                    val h = handle
                    when (m.name) {
                        "getHiltViewModelMap" -> viewModels.mapValues { (_, make) -> Provider { make(h) } }
                        "getHiltViewModelAssistedMap" -> emptyMap<Class<*>, Any>()
                        else -> null
                    }
                }
            }
        }
        return builder
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> component(type: Class<T>, answer: (java.lang.reflect.Method, Array<out Any?>?) -> Any?): T {
        var self: Any? = null
        self = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(type, GeneratedComponent::class.java)) { _, method, args ->
            if (method.name == "fragment" || method.name == "view") self else answer(method, args)
        }
        return self as T
    }
}

/** An Application over the test's application, whose component answers Hilt's flag entry point. */
private class HiltFlagsApplication(base: Application) : Application(), GeneratedComponentManager<Any> {
    init {
        attachBaseContext(base)
    }

    override fun generatedComponent(): Any = Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(FragmentGetContextFix.FragmentGetContextFixEntryPoint::class.java, GeneratedComponent::class.java),
    ) { _, _, _ -> emptySet<Boolean>() }
}

private val INJECTORS = listOf(
    "com.raltevo.all.language.translate.camera.voice.presentation.history.HistoryFragment_GeneratedInjector",
    "com.raltevo.all.language.translate.camera.voice.presentation.dictionary.detail.DetailDictionaryFragment_GeneratedInjector",
    "com.raltevo.all.language.translate.camera.voice.presentation.setting.RatingAppDialog_GeneratedInjector",
    "com.raltevo.all.language.translate.camera.voice.presentation.conversation.ConversationFragment_GeneratedInjector",
    "com.raltevo.all.language.translate.camera.voice.presentation.conversation.widget.LayoutViewInputConversation_GeneratedInjector",
    "com.raltevo.all.language.translate.camera.voice.presentation.dictionary.DictionaryFragment_GeneratedInjector",
    "com.raltevo.all.language.translate.camera.voice.presentation.intro_feature.IntroFeatureFragment_GeneratedInjector",
    "com.raltevo.all.language.translate.camera.voice.presentation.select_feature.SelectFeatureFragment_GeneratedInjector",
    "com.raltevo.all.language.translate.camera.voice.presentation.phrase.detail.PhraseDetailFragment_GeneratedInjector",
    "com.raltevo.all.language.translate.camera.voice.presentation.home.HomeFragment2_GeneratedInjector",
    "com.raltevo.all.language.translate.camera.voice.presentation.setting.SettingFragment_GeneratedInjector",
    "com.raltevo.all.language.translate.camera.voice.presentation.iap.IapFragment_GeneratedInjector",
    "com.raltevo.all.language.translate.camera.voice.presentation.translator.file.result.TranslateFileResultFragment_GeneratedInjector",
    "com.raltevo.all.language.translate.camera.voice.presentation.translator.file.viewer.PdfViewerFragment_GeneratedInjector",
)

/** The app's nav graph with plain destinations, standing at `start`, for screens that navigate. */
@Navigator.Name("fragment")
class PlainFragmentNavigator : Navigator<NavDestination>() {
    override fun createDestination() = NavDestination(this)
}

fun appNavController(activity: FragmentActivity, graph: Int, start: Int, args: Bundle? = null) =
    NavHostController(activity).apply {
        navigatorProvider.addNavigator(PlainFragmentNavigator())
        setGraph(graph)
        navigate(start, args)
    }
