/*
 * A two-argument function whose behaviour depends on kind. Kind 0 joins context elements into a
 * comma-separated string. Kind 1 adds an element to a coroutine context chain and keeps the
 * interceptor entry as its own outer node. Kinds 2 and 3 resolve a serializer for a list of
 * annotations, with 3 making it nullable. Any other kind merges two voice recognition results.
 * Callers fold through invoke, passing the accumulated value first.
 */
package unnamed;

import com.raltevo.all.language.translate.camera.voice.domain.model.VoiceRecognizedResult;
import com.raltevo.all.language.translate.camera.voice.presentation.translator.real_time.TranslateRealTimeViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class Combiner implements SuspendTransform {
    public final int kind;

    public Combiner(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                String acc = (String) obj;
                ContextElement element = (ContextElement) obj2;
                // With an empty accumulator the element starts the string, so folding A and then B
                // gives "A, B" with no leading separator.
                if (acc.length() == 0) {
                    return element.toString();
                }
                return acc + ", " + element;
            case 1:
                ContextChain acc2 = (ContextChain) obj;
                ContextElement element2 = (ContextElement) obj2;
                // Removing the element's key first means a newer element replaces an older one
                // with the same key instead of appearing twice.
                ContextChain minusKey = acc2.minusKey(element2.getKey());
                EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.a;
                // If nothing else is left, the element alone is the whole context.
                if (minusKey == emptyCoroutineContext) {
                    return element2;
                }
                InterceptorKey interceptorKey = InterceptorKey.INSTANCE;
                // Any entry under InterceptorKey is taken out of the rest and placed in a separate
                // outer node around the others.
                kotlinx.coroutines.b dispatcher = (kotlinx.coroutines.b) minusKey.get(interceptorKey);
                if (dispatcher == null) {
                    return new CombinedContext(element2, minusKey);
                }
                ContextChain minusKey2 = minusKey.minusKey(interceptorKey);
                // Without this split, the interceptor entry would sit buried inside the remaining
                // chain.
                return minusKey2 == emptyCoroutineContext ? new CombinedContext(dispatcher, element2) : new CombinedContext(dispatcher, new CombinedContext(element2, minusKey2));
            case 2:
                SerializerModule module = (SerializerModule) obj;
                List annotations = (List) obj2;
                // The annotations are resolved against the default state first. The provider's
                // second argument is the only difference between kinds 2 and 3.
                ArrayList serializers = SerializerResolver.resolveAll(DefaultStateHolder.defaultState, annotations, true);
                return SerializerResolver.resolve(module, serializers, new TypeArgumentsProvider(annotations, 0));
            case 3:
                SerializerModule module2 = (SerializerModule) obj;
                List annotations2 = (List) obj2;
                ArrayList serializers2 = SerializerResolver.resolveAll(DefaultStateHolder.defaultState, annotations2, true);
                KSerializer serializer = SerializerResolver.resolve(module2, serializers2, new TypeArgumentsProvider(annotations2, 1));
                // A failed lookup stays null instead of being wrapped as nullable.
                if (serializer != null) {
                    return SerializerExtensions.nullable(serializer);
                }
                return null;
            default:
                // Every kind other than 0 to 3 lands here, including negative values.
                return TranslateRealTimeViewModel.combineResults((VoiceRecognizedResult) obj, (VoiceRecognizedResult) obj2);
        }
    }
}
