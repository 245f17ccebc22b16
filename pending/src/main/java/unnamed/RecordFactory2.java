/*
 * One class fills several roles, chosen by an integer fixed at construction. As a record
 * constructor it builds one of 25 HSLF record classes from an array and two ints. As a converter
 * it either passes objects through or serializes a MediaPipe log extension to bytes. Static
 * helpers always throw security, state or argument exceptions, with messages joined from their
 * arguments.
 */
package unnamed;

import com.google.mediapipe.proto.MediaPipeLoggingProto;

import java.security.GeneralSecurityException;

import org.apache.poi.hslf.record.AnimationInfo;
import org.apache.poi.hslf.record.AnimationInfoAtom;
import org.apache.poi.hslf.record.BinaryTagDataBlob;
import org.apache.poi.hslf.record.Comment2000;
import org.apache.poi.hslf.record.Comment2000Atom;
import org.apache.poi.hslf.record.DateTimeMCAtom;
import org.apache.poi.hslf.record.DocInfoListContainer;
import org.apache.poi.hslf.record.DocumentEncryptionAtom;
import org.apache.poi.hslf.record.Environment;
import org.apache.poi.hslf.record.ExAviMovie;
import org.apache.poi.hslf.record.ExControlAtom;
import org.apache.poi.hslf.record.ExMCIMovie;
import org.apache.poi.hslf.record.ExMediaAtom;
import org.apache.poi.hslf.record.ExObjList;
import org.apache.poi.hslf.record.ExObjListAtom;
import org.apache.poi.hslf.record.ExOleObjStg;
import org.apache.poi.hslf.record.ExVideoContainer;
import org.apache.poi.hslf.record.MainMaster;
import org.apache.poi.hslf.record.Notes;
import org.apache.poi.hslf.record.NotesAtom;
import org.apache.poi.hslf.record.PPDrawing;
import org.apache.poi.hslf.record.PPDrawingGroup;
import org.apache.poi.hslf.record.PersistPtrHolder;
import org.apache.poi.hslf.record.Record;
import org.apache.poi.hslf.record.RecordTypes;
import org.apache.poi.hslf.record.RoundTripHFPlaceholder12;
import org.apache.poi.hslf.record.SlidePersistAtom;

public final class RecordFactory2 implements RecordTypes.RecordConstructor, RecordConstructorBase, SerializerBase {
    /**
     * apply and convert both branch on this number, and each reads it differently. For example, 26
     * has no case in apply, so it builds a DocInfoListContainer there, while in convert it is the
     * pass-through.
     */
    public final int type;

    public RecordFactory2(int i) {
        this.type = i;
    }

    @Override
    public final Record apply(byte[] bArr, int i, int i2) {
        switch (this.type) {
            case 0:
                return new DateTimeMCAtom(bArr, i, i2);
            case 1:
                return new ExControlAtom(bArr, i, i2);
            case 2:
                return new ExObjList(bArr, i, i2);
            case 3:
                return new ExMediaAtom(bArr, i, i2);
            case 4:
                return new ExVideoContainer(bArr, i, i2);
            case 5:
                return new ExAviMovie(bArr, i, i2);
            case 6:
                return new ExMCIMovie(bArr, i, i2);
            case 7:
                return new ExOleObjStg(bArr, i, i2);
            case 8:
                return new Notes(bArr, i, i2);
            case 9:
                return new AnimationInfo(bArr, i, i2);
            case 10:
                return new AnimationInfoAtom(bArr, i, i2);
            case 11:
                return new BinaryTagDataBlob(bArr, i, i2);
            case 12:
                return new PersistPtrHolder(bArr, i, i2);
            case 13:
                return new ExObjListAtom(bArr, i, i2);
            case 14:
                return new Comment2000(bArr, i, i2);
            case 15:
                return new Comment2000Atom(bArr, i, i2);
            case 16:
                return new DocumentEncryptionAtom(bArr, i, i2);
            case 17:
                return new NotesAtom(bArr, i, i2);
            case 18:
                return new Environment(bArr, i, i2);
            case 19:
                return new SlidePersistAtom(bArr, i, i2);
            case 20:
                return new MainMaster(bArr, i, i2);
            case 21:
                return new PPDrawingGroup(bArr, i, i2);
            case 22:
                return new PPDrawing(bArr, i, i2);
            case 23:
                return new RoundTripHFPlaceholder12(bArr, i, i2);
            // Any type outside 0 to 23, including negative values, builds a DocInfoListContainer,
            // so an unexpected number does not fail here.
            default:
                return new DocInfoListContainer(bArr, i, i2);
        }
    }

    @Override
    public final Object convert(Object obj) {
        // Only 26 returns the input unchanged. Every other type, for example 0, casts to
        // MediaPipeLogExtension and serializes it, so any other object raises ClassCastException.
        switch (this.type) {
            case 26:
                return obj;
            default:
                return ((MediaPipeLoggingProto.MediaPipeLogExtension) obj).toByteArray();
        }
    }

    public static void throwGeneralSecurity(Object obj, Object obj2, String str) throws GeneralSecurityException {
        // The message is str followed by both objects with no separator. For example, "bad key: ",
        // 3 and "x" give "bad key: 3x", and null objects appear as "null".
        throw new GeneralSecurityException(str + obj + obj2);
    }

    public static void throwIllegalState(Object obj, Object obj2, Object obj3, Throwable th) {
        // The empty-string prefix turns the three objects into one string, with nulls shown as
        // "null", and th becomes the cause.
        throw new IllegalStateException("" + obj + obj2 + obj3, th);
    }

    public static void throwIllegalArgument(String str, Throwable th) {
        // Always throws, keeping th as the cause.
        throw new IllegalArgumentException(str, th);
    }
}
