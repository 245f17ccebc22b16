/*
 * Supplies one field of a UserEditAtom, chosen by property fixed at construction. Values 0 to 6
 * select a specific getter, any other value reads getEncryptSessionPersistIdRef, and primitive
 * results are autoboxed.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hslf.record.UserEditAtom;

public final class UserEditAtomGetter implements Supplier {
   public final int property;
   public final UserEditAtom atom;

   public UserEditAtomGetter(UserEditAtom userEditAtom, int i) {
      this.property = i;
      this.atom = userEditAtom;
   }

   @Override // java.util.function.Supplier
   public final Object get() {
      switch (this.property) {
         case 0:
            return this.atom.getLastViewedSlideID();
         case 1:
            // Looks up the pptVersion supplier in the generic property map and calls it. If that
            // key is absent, the lookup yields null and this line throws NullPointerException.
            return this.atom.getGenericProperties().get("pptVersion").get();
         case 2:
            return this.atom.getLastUserEditAtomOffset();
         case 3:
            return this.atom.getPersistPointersOffset();
         case 4:
            return this.atom.getDocPersistRef();
         case 5:
            return this.atom.getMaxPersistWritten();
         case 6:
            return this.atom.getLastViewType();
         default:
            return this.atom.getEncryptSessionPersistIdRef();
      }
   }
}
