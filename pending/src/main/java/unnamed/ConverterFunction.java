/*
 * Packs twenty-nine unrelated one-argument conversions into a single Function, with the int given
 * at construction picking which one apply runs. Each branch casts the raw input to the type its
 * conversion needs and returns the converted value, so the caller must pair each selector with a
 * matching input type. The branches cover length and string reads, index lookups on pack200 and
 * POI objects, XML value reads, path resolution, list copies, finishing Guava immutable builders,
 * and copying mutable collections into immutable ones.
 */
package unnamed;

import com.google.common.collect.ImmutableBiMap;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableListMultimap;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableRangeMap;
import com.google.common.collect.ImmutableRangeSet;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableSetMultimap;
import com.google.common.collect.ImmutableSortedMap;
import com.google.common.collect.ImmutableSortedSet;
import com.google.common.collect.ListMultimap;
import com.google.common.collect.SetMultimap;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;
import java.util.function.Function;

import org.apache.commons.compress.harmony.pack200.CPClass;
import org.apache.commons.compress.harmony.pack200.CPMethodOrField;
import org.apache.commons.compress.harmony.pack200.ClassBands;
import org.apache.commons.compress.harmony.unpack200.bytecode.ClassConstantPool;
import org.apache.commons.compress.harmony.unpack200.bytecode.ClassFileEntry;
import org.apache.commons.io.ByteOrderMark;
import org.apache.poi.hsmf.datatypes.Chunks;
import org.apache.poi.hsmf.datatypes.MAPIProperty;
import org.apache.poi.hssf.record.CFRuleBase;
import org.apache.poi.hssf.record.aggregates.CFRecordsAggregate;
import org.apache.poi.hwpf.usermodel.BookmarksImpl;
import org.apache.poi.ss.format.CellFormat;
import org.apache.xmlbeans.SimpleValue;

public final class ConverterFunction implements Function {
   /**
    * Fixed for the life of the instance; 0 through 28 name explicit branches, and every other
    * value, negatives included, falls to the default branch.
    */
   public final int selector;

   public ConverterFunction(int selector) {
      this.selector = selector;
   }

   @Override
   public final Object apply(Object input) {
      // The cast happens before any work, so an input of the wrong type fails at once with
      // ClassCastException instead of returning a value.
      switch (this.selector) {
         case 0:
            return ((ByteOrderMark)input).length();
         case 1:
            return input.toString();
         case 2:
            return ((CPMethodOrField)input).getIndexInClass();
         case 3:
            return ((CPMethodOrField)input).getIndexInClassForConstructor();
         case 4:
            return BookmarksImpl.a((Integer)input);
         case 5:
            return CFRecordsAggregate.b((CFRuleBase)input);
         case 6:
            return ((SimpleValue)input).getStringValue();
         case 7:
            return ((SimpleValue)input).getBigIntegerValue();
         case 8:
            return ((SimpleValue)input).getCalendarValue();
         case 9:
            return ((io.grpc.xds.i)input).a;
         case 10:
            return ((io.grpc.xds.f)input).a;
         case 11:
            // Selector 11 ignores its input and hands back a fresh empty list on each call.
            return new ArrayList();
         case 12:
            return CellFormat.a((Locale)input);
         case 13:
            return ((Path)input).toAbsolutePath();
         case 14:
            return Chunks.a((MAPIProperty)input);
         case 15:
            // Selector 15 returns a new mutable copy, so changes to the result do not touch the
            // input list.
            return new ArrayList((List)input);
         case 16:
            return ClassBands.f((CPClass)input);
         case 17:
            return ClassConstantPool.d((ClassFileEntry)input);
         case 18:
            return ClassConstantPool.b((ClassFileEntry)input);
         case 19:
            // buildOrThrow rejects duplicate keys with IllegalArgumentException, and for a bimap
            // it also rejects duplicate values.
            return ((ImmutableBiMap.Builder)input).buildOrThrow();
         case 20:
            return ((ImmutableRangeSet.Builder)input).build();
         case 21:
            return ((ImmutableList.Builder)input).build();
         case 22:
            return ((ImmutableSet.Builder)input).build();
         case 23:
            return ImmutableListMultimap.copyOf((ListMultimap)input);
         case 24:
            return ((ImmutableRangeMap.Builder)input).build();
         case 25:
            return ImmutableSetMultimap.copyOf((SetMultimap)input);
         case 26:
            // copyOfSorted keeps the TreeMap's comparator, so the result iterates in the same
            // order as the input.
            return ImmutableSortedMap.copyOfSorted((TreeMap)input);
         case 27:
            return ((ImmutableMap.Builder)input).buildOrThrow();
         case 28:
            return ((ImmutableSortedSet.Builder)input).build();
         default:
            return ((ImmutableListMultimap.Builder)input).build();
      }
   }
}
