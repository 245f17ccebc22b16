/*
 * Exposes an UncheckedBufferedReader through three Commons IO functional interfaces, with the id
 * fixed at construction choosing which static UncheckedBufferedReader method the one-argument
 * apply and get forward to. For apply, id 0 takes a char[], id 2 a CharBuffer and every other id a
 * Long; for get, ids 1 and 5 have their own targets and the rest share b. The three-argument apply
 * ignores the id.
 */
package unnamed;

import java.nio.CharBuffer;

import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOSupplier;
import org.apache.commons.io.function.IOTriFunction;
import org.apache.commons.io.input.UncheckedBufferedReader;

public final class UncheckedReaderAdapter implements IOFunction, IOSupplier, IOTriFunction {

   public final int id;
   public final UncheckedBufferedReader reader;

   public UncheckedReaderAdapter(UncheckedBufferedReader reader, int id) {
      this.id = id;
      this.reader = reader;
   }

   @Override
   public Object apply(Object obj) {
      switch(this.id) {
      case 0:
         return UncheckedBufferedReader.w(this.reader, (char[])obj);
      case 1:
      case 3:
      case 4:
      case 5:
      default:
         // An argument of the wrong type for the id fails with ClassCastException at the cast.
         return UncheckedBufferedReader.a(this.reader, (Long)obj);
      case 2:
         return UncheckedBufferedReader.h(this.reader, (CharBuffer)obj);
      }
   }

   @Override
   public Object apply(Object obj, Object obj2, Object obj3) {
      return UncheckedBufferedReader.u(this.reader, (char[])obj, ((Integer)obj2).intValue(), ((Integer)obj3).intValue());
   }

   @Override
   public Object get() {
      switch(this.id) {
      case 0:
      case 4:
      case 2:
      case 3:
      default:
         return UncheckedBufferedReader.b(this.reader);
      case 1:
         return UncheckedBufferedReader.r(this.reader);
      case 5:
         return UncheckedBufferedReader.d(this.reader);
      }
   }
}
