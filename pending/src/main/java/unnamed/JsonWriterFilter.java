/*
 * Predicate bound to a GenericRecordJsonWriter. Depending on kind, it hands either a Map.Entry or
 * a GenericRecord to a static helper of that writer and returns the helper's answer.
 */
package unnamed;

import java.util.Map;
import java.util.function.Predicate;

import org.apache.poi.common.usermodel.GenericRecord;
import org.apache.poi.util.GenericRecordJsonWriter;

public final class JsonWriterFilter implements Predicate {

    public JsonWriterFilter(GenericRecordJsonWriter jsonWriter, int kind) {
        this.kind = kind;
        this.writer = jsonWriter;
    }
	
	
    @Override
	public final boolean test(Object obj) {
		final int kind = this.kind;
		final GenericRecordJsonWriter writer = this.writer;
        switch (kind) {
            case 0: {
                return GenericRecordJsonWriter.d(writer, (Map.Entry) obj);
            }
            // Any kind other than 0 expects a GenericRecord; other objects throw
            // ClassCastException.
            default: {
                return GenericRecordJsonWriter.b(writer, (GenericRecord) obj);
            }
        }
    }
	
	
    public final GenericRecordJsonWriter writer;
	public final int kind;
}
