/*
 * Coroutine context element that carries a value alongside the ThreadLocal it belongs to, keyed by
 * a ThreadLocalElementKey built from that ThreadLocal. As a single element it answers get only for
 * its own key, leaves the empty context on minusKey of that key, and folds by applying the
 * operation once.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;

public final class ThreadLocalContextElement implements ContextElement {
   public final Object value;
   public final ThreadLocal threadLocal;
   public final ThreadLocalElementKey key;

   public ThreadLocalContextElement(androidx.room.coroutines.c value, ThreadLocal threadLocal) {
      this.value = value;
      this.threadLocal = threadLocal;
      this.key = new ThreadLocalElementKey(threadLocal);
   }

   @Override
   public CoroutineCtx plus(CoroutineCtx context) {
      return ContextOps.plus(this, context);
   }

   @Override
   public ContextElement get(ContextKey key) {
      if (this.key.equals(key)) {
         return this;
      }
      return null;
   }

   @Override
   public ContextKey getKey() {
      return key;
   }

   @Override
   public CoroutineCtx minusKey(ContextKey key) {
      return this.key.equals(key) ? EmptyCoroutineContext.INSTANCE : this;
   }

   @Override
   public Object fold(Object initial, TwoArgFunction operation) {
      return operation.invoke(initial, this);
   }

   @Override
   public String toString() {
      return "ThreadLocal(value=" + this.value + ", threadLocal = " + this.threadLocal + ')';
   }
}
