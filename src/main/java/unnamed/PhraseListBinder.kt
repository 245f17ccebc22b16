/*
 * Forwards each emitted list to a phrase fragment: kind 0 calls updateView, and any other kind
 * calls updateViewSearch. Equality and hashing go through the matching function reference, so
 * binders targeting the same fragment and method compare equal.
 */
package unnamed

import com.raltevo.all.language.translate.camera.voice.presentation.phrase.PhraseFragment

import kotlin.jvm.internal.AdaptedFunctionReference

class PhraseListBinder(@JvmField val fragment: PhraseFragment, @JvmField val kind: Int) : kotlinx.coroutines.flow.FlowCollector<Any?>, kotlin.jvm.internal.FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = when (kind) {
        0 -> AdaptedFunctionReference(2, fragment, PhraseFragment::class.java, "updateView", "updateView(Ljava/util/List;)V", 4)
        else -> AdaptedFunctionReference(2, fragment, PhraseFragment::class.java, "updateViewSearch", "updateViewSearch(Ljava/util/List;)V", 4)
    }
    /**
     * The cast only checks that the value is a List. Element types are not verified here.
     */
    @Suppress("UNCHECKED_CAST") override suspend fun emit(value: Any?) = when (kind) {
        0 -> fragment.updateView(value as List<Nothing>)
        else -> fragment.updateViewSearch(value as List<Nothing>)
    }
    /**
     * Any FunctionAdapter collector whose delegate equals this one's counts as equal, even across
     * classes.
     */
    override fun equals(other: Any?): Boolean = other is kotlinx.coroutines.flow.FlowCollector<*> && other is kotlin.jvm.internal.FunctionAdapter && this.getFunctionDelegate() == other.getFunctionDelegate()
    override fun hashCode(): Int = this.getFunctionDelegate().hashCode()
}
