/*
 * Caches one protobuf Schema per message class for the DataStore protobuf runtime, with a shared
 * DEFAULT instance. getSchema returns a cached entry when one exists. Otherwise it checks the
 * class against f and j.a and gets MessageInfo from the factory's MessageInfoFactory. It then
 * builds a schema from the info's flags and from whether the class is assignable to f, which picks
 * the LITE or FULL constants. The map is a ConcurrentHashMap, so lookups take no lock.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.f;
import androidx.datastore.preferences.protobuf.h;
import androidx.datastore.preferences.protobuf.i;
import androidx.datastore.preferences.protobuf.j;
import androidx.datastore.preferences.protobuf.k;
import androidx.datastore.preferences.protobuf.m;

import java.util.concurrent.ConcurrentHashMap;

public final class SchemaCache {
    public static final SchemaCache DEFAULT = new SchemaCache();
    public final CharacteristicsLegacy factory = new CharacteristicsLegacy(1);
    public final ConcurrentHashMap schemaCache = new ConcurrentHashMap();

    public final Schema getSchema(Class cls) {
        Internal.checkNotNull(cls, "messageType");
        ConcurrentHashMap concurrentHashMap = this.schemaCache;
        Schema schema = (Schema) concurrentHashMap.get(cls);
        if (schema != null) {
            return schema;
        }
        CharacteristicsLegacy characteristicsLegacy = this.factory;
        characteristicsLegacy.getClass();
        Class generatedMessageClass = j.a;
        // A class passes if it is assignable to f, or to j.a when j.a is non-null; when j.a is
        // null every class passes.
        if (!f.class.isAssignableFrom(cls)) {
            Class fullMessageClass = j.a;
            if (fullMessageClass != null && !fullMessageClass.isAssignableFrom(cls)) {
                ErrorReporter.throwIllegalArgumentMessage("Message classes must extend GeneratedMessage or GeneratedMessageLite");
                return null;
            }
        }
        MessageInfo messageInfo = ((MessageInfoFactory) characteristicsLegacy.messageInfoFactory).messageInfoFor(cls);
        // Flag bit 2 picks the i-based schema built from the default instance, for example flags 3
        // selects it and flags 4 does not.
        boolean hasSchemaFlag = (messageInfo.flags & 2) == 2;
        Schema newSchema;
        if (hasSchemaFlag) {
            if (f.class.isAssignableFrom(cls)) {
                newSchema = new i(j.c, ExtensionSchemas.LITE, messageInfo.defaultInstance);
            } else {
                k fullFieldSchema = j.b;
                ExtensionSchema extensionSchema = ExtensionSchemas.FULL;
                // The FULL extension schema is needed only on branches that use it. If it is null
                // there, getSchema stops with the runtime-not-loaded error.
                if (extensionSchema == null) {
                    ErrorReporter.throwIllegalStateMessage("Protobuf runtime is not correctly loaded.");
                    return null;
                }
                newSchema = new i(fullFieldSchema, extensionSchema, messageInfo.defaultInstance);
            }
        } else if (f.class.isAssignableFrom(cls)) {
            MapFieldSchema mapFieldSchema = MapFieldSchemas.LITE;
            UnknownFieldSchema unknownFieldSchema = UnknownFieldSchemas.LITE;
            m liteFieldSchema = j.c;
            // When the syntax ordinal is 1, no extension schema is passed to h.s.
            ExtensionSchema extensionSchema = messageInfo.syntax().ordinal() != 1 ? ExtensionSchemas.LITE : null;
            MapFieldMerger mapFieldMerger = MapFieldMergers.LITE;
            if (!(messageInfo instanceof MessageInfo)) {
                int[] schemaTable = h.n;
                Logger2.reportError();
                return null;
            }
            newSchema = h.s(messageInfo, mapFieldSchema, unknownFieldSchema, liteFieldSchema, extensionSchema, mapFieldMerger);
        } else {
            MapFieldSchema mapFieldSchema2 = MapFieldSchemas.FULL;
            UnknownFieldSchema unknownFieldSchema2 = UnknownFieldSchemas.FULL;
            k fullFieldSchema = j.b;
            ExtensionSchema extensionSchema2;
            if (messageInfo.syntax().ordinal() != 1) {
                extensionSchema2 = ExtensionSchemas.FULL;
                if (extensionSchema2 == null) {
                    ErrorReporter.throwIllegalStateMessage("Protobuf runtime is not correctly loaded.");
                    return null;
                }
            } else {
                extensionSchema2 = null;
            }
            MapFieldMerger mapFieldMerger2 = MapFieldMergers.FULL;
            if (!(messageInfo instanceof MessageInfo)) {
                int[] schemaTable = h.n;
                Logger2.reportError();
                return null;
            }
            newSchema = h.s(messageInfo, mapFieldSchema2, unknownFieldSchema2, fullFieldSchema, extensionSchema2, mapFieldMerger2);
        }
        // putIfAbsent keeps the first schema stored for a class, and a thread that loses the race
        // drops its own and returns the stored one.
        Schema schema2 = (Schema) concurrentHashMap.putIfAbsent(cls, newSchema);
        return schema2 != null ? schema2 : newSchema;
    }
}
