package com.raltevo.all.language.translate.camera.voice

import android.app.Application
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.lang.reflect.Proxy
import org.robolectric.Robolectric

/**
 * Hosts one of the app's Hilt screens in a test while the Hilt component is not built: this activity
 * plays the activity component, and the fragment's component runs [inject] where the generated
 * component would fill the fields. View models come from the stores, filled by the test first.
 */
class HiltTestHost : FragmentActivity(), GeneratedComponentManager<Any> {
    /** The flags entry point Hilt reads from the application; the test runs on a plain Application. */
    private class HostApp(base: Context) : Application(), GeneratedComponentManager<Any> {
        init { attachBaseContext(base) }
        override fun generatedComponent(): Any = proxy(FragmentGetContextFix.FragmentGetContextFixEntryPoint::class.java) { emptySet<Boolean>() }
    }

    private val hostApp by lazy { HostApp(super.getApplicationContext()) }

    override fun getApplicationContext(): Context = hostApp

    override fun generatedComponent(): Any = proxy(FragmentComponentManager.FragmentComponentBuilderEntryPoint::class.java) {
        lateinit var builder: FragmentComponentBuilder
        builder = proxy(FragmentComponentBuilder::class.java) { args ->
            if (args.isNullOrEmpty()) fragmentComponent() else builder
        }
        builder
    }

    private fun fragmentComponent(): Any {
        val factories = DefaultViewModelFactories.FragmentEntryPoint::class.java
        return Proxy.newProxyInstance(javaClass.classLoader, injectors + factories + FragmentComponent::class.java + GeneratedComponent::class.java) { _, method, args ->
            when (method.declaringClass) {
                Any::class.java -> objectMethod(method.name)
                factories -> DefaultViewModelFactories::class.java.declaredClasses
                    .first { it.simpleName == "InternalFactoryFactory" }.declaredConstructors.single()
                    .apply { isAccessible = true }.newInstance(emptyMap<Class<*>, Boolean>(), null as ViewModelComponentBuilder?)
                else -> inject(args[0] as Fragment)
            }
        }
    }

    companion object {
        /** The screens' `*_GeneratedInjector` interfaces, and what their inject calls do. */
        var injectors: Array<Class<*>> = emptyArray()
        var inject: (Fragment) -> Unit = {}

        @Suppress("UNCHECKED_CAST")
        private fun <T> proxy(type: Class<T>, answer: (Array<Any?>?) -> Any?): T =
            Proxy.newProxyInstance(type.classLoader, arrayOf(type, GeneratedComponent::class.java)) { _, method, args ->
                if (method.declaringClass == Any::class.java) objectMethod(method.name) else answer(args)
            } as T

        private fun objectMethod(name: String): Any = when (name) { "hashCode" -> 0; "equals" -> false; else -> "component" }

        /** Puts [vm] in [owner]'s store under the key `by viewModels()` reads. */
        inline fun <reified VM : ViewModel> seed(owner: ViewModelStoreOwner, vm: VM) {
            ViewModelProvider(owner.viewModelStore, object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = vm as T
            })[VM::class.java]
        }

        /** Starts the host and adds [fragment]; [inject] fills the fields of it (and of its child screens) on attach. */
        fun <F : Fragment> launch(fragment: F, vararg injectors: Class<*>, inject: (Fragment) -> Unit): F {
            this.injectors = arrayOf(*injectors)
            this.inject = inject
            val host = Robolectric.buildActivity(HiltTestHost::class.java).setup().get()
            host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
            return fragment
        }

        /** A controller over the app's graph, standing at [current]; it records where a screen navigates. */
        fun navController(fragment: Fragment, current: Int): NavController =
            NavController(fragment.requireContext()).apply {
                navigatorProvider.addNavigator(RecordingNavigator())
                setGraph(R.navigation.nav_home_app)
                navigate(current)
                Navigation.setViewNavController(fragment.requireView(), this)
            }
    }

    /** Stands in for the fragment navigator: it keeps the destination on the back stack, creating no screen. */
    @Navigator.Name("fragment")
    class RecordingNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }
}
