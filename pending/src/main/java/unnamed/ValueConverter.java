/*
 * A single Function whose selector, fixed at construction, chooses the conversion applied to the
 * argument. Selectors 0 to 28 each pick one conversion: a constructor, a getter, a copy, a static
 * helper, or a map-entry key or value. Any other selector treats the argument as a List and
 * returns its stream. Selector 15 builds a protobuf load-stats message from a map entry.
 */
package unnamed;

import com.google.protobuf.AbstractMessage;
import com.microsoft.schemas.office.visio.x2012.main.RowType;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.endpoint.v3.EndpointLoadMetricStats;

import java.io.File;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.AbstractMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import org.apache.commons.compress.harmony.unpack200.IcBands;
import org.apache.poi.ddf.EscherContainerRecord;
import org.apache.poi.ddf.EscherSpRecord;
import org.apache.poi.hslf.model.textproperties.HSLFTabStop;
import org.apache.poi.hslf.record.HSLFEscherClientDataRecord;
import org.apache.poi.hslf.record.PPDrawing;
import org.apache.poi.hslf.record.Record;
import org.apache.poi.hslf.record.TextSpecInfoRun;
import org.apache.poi.hslf.usermodel.HSLFShapePlaceholderDetails;
import org.apache.poi.hslf.usermodel.HSLFSlideShowImpl;
import org.apache.poi.hslf.usermodel.HSLFTextRun;
import org.apache.poi.hsmf.parsers.POIFSChunkParser;
import org.apache.poi.hssf.eventusermodel.HSSFRequest;
import org.apache.poi.hssf.record.HSSFRecordTypes;
import org.apache.poi.hssf.record.SubRecord;
import org.apache.poi.hssf.record.cf.Threshold;
import org.apache.poi.hwpf.model.TabDescriptor;
import org.apache.poi.java.awt.Color;
import org.apache.poi.sl.usermodel.TextParagraph;
import org.apache.poi.sl.usermodel.TextRun;
import org.apache.poi.sl.usermodel.TextShape;
import org.apache.poi.util.LocaleID;
import org.apache.poi.xdgf.usermodel.section.geometry.InfiniteLine;
import org.apache.xmlbeans.XmlError;

public final class ValueConverter implements Function {
   public final int selector;
   public ValueConverter(int selectorx) {
      this.selector = selectorx;
   }

   public final Object apply(Object a) {
        // Each branch casts the argument to the type it needs. A mismatch shows up only when apply
        // runs: for example, an Integer with selector 2 throws ClassCastException.
        return switch (selector) {
         case 0 -> new InfiniteLine((RowType)a);
         case 1 -> HSLFShapePlaceholderDetails.c((Record)a);
         case 2 -> ((TextSpecInfoRun)a).getLangId();
         case 3 -> HSLFShapePlaceholderDetails.a((Short)a);
         case 4 -> HSLFSlideShowImpl.a((Integer)a);
         case 5 -> ((HSLFTabStop)a).copy();
         case 6 -> HSLFTextRun.b((TextShape)a);
         case 7 -> HSLFTextRun.a((TextParagraph)a);
         case 8 -> ((TextRun)a).getFieldType();
         case 9 -> ((HSSFRecordTypes)a).getSid();
         case 10 -> HSSFRequest.a((Short)a);
         // Selectors 11 and 12 split a map entry: 11 returns the key as a Float and 12 returns the
         // value as a Color.
         case 11 -> (Float)((Map.Entry)a).getKey();
         case 12 -> (Color)((Map.Entry)a).getValue();
         case 13 -> IcBands.b((String)a);
         case 14 -> ((Threshold)a).copy();
         // Turns an entry from metric name to MetricTotals into an EndpointLoadMetricStats
         // message. The key fills metricName, and the totals fill requestCount and totalValue.
         // Each field sets its presence bit (1, 2, 4) and calls onChanged, as protobuf builders
         // do.
         case 15 -> {
             final Map.Entry entry = (Map.Entry) a;
             final LoadMetricStatsBuilder newBuilder = EndpointLoadMetricStats.e.toBuilder();
             {
                 final String key = (String) entry.getKey();
                 // getClass throws NullPointerException for a null key before it reaches the
                 // builder.
                 key.getClass();
                 newBuilder.metricName = key;
                 newBuilder.bitField0 |= 1;
                 newBuilder.onChanged();
             }
             {
                 newBuilder.requestCount = ((MetricTotals) entry.getValue()).requestCount;
                 newBuilder.bitField0 |= 2;
                 newBuilder.onChanged();
             }
             {
                 newBuilder.totalValue = ((MetricTotals) entry.getValue()).totalValue;
                 newBuilder.bitField0 |= 4;
                 newBuilder.onChanged();
             }
             // buildPartial skips the initialization check, so it is repeated here. A message
             // missing required fields then raises the standard uninitialized-message exception,
             // as build() would.
             final EndpointLoadMetricStats buildPartial = newBuilder.buildPartial();
             if (!buildPartial.isInitialized()) {
                 throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
             }
             yield buildPartial;
         }
         case 16 -> DateTimeFormatter.ofLocalizedDate((FormatStyle)a);
         // Selector 17 needs an AbstractMap.SimpleEntry specifically; any other Map.Entry fails
         // the cast.
         case 17 -> (LocaleID)((AbstractMap.SimpleEntry)a).getKey();
         case 18 -> ((LocaleID)a).getLanguageTag();
         case 19 -> ((LocaleID)a).getLcid();
         case 20 -> ((XmlError)a).toString();
         case 21 -> ((SubRecord)a).copy();
         case 22 -> ((TabDescriptor)a).copy();
         case 23 -> new File((String)a);
         case 24 -> POIFSChunkParser.a((Integer)a);
         case 25 -> POIFSChunkParser.b((Map.Entry)a);
         case 26 -> PPDrawing.f((EscherContainerRecord)a);
         case 27 -> ((EscherSpRecord)a).getShapeId();
         case 28 -> ((HSLFEscherClientDataRecord)a).getHSLFChildRecords();
         // This branch covers selector 29 and any negative or larger selector.
         default -> ((List)a).stream();
      };
   }
}
