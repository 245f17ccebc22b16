/*
 * Stateless marker for loading; every LoadingState instance equals every other, so hashCode is a
 * fixed constant and the text is LOADING.
 */
package unnamed;

public final class LoadingState implements PageRenderState {
   public static final LoadingState INSTANCE = new LoadingState();

   @Override
   public boolean equals(Object other) {
      return this == other ? true : other instanceof LoadingState;
   }

   @Override
   public int hashCode() {
      return -981057047;
   }

   @Override
   public String toString() {
      return "LOADING";
   }
}
