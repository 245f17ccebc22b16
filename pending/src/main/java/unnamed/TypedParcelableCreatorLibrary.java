/*
 * A single Parcelable.Creator whose type code picks one of several Media3 metadata classes or
 * SelectIconModifier. createFromParcel and newArray switch on the same codes, so each code yields
 * objects and arrays of one matching class. Most cases hand the Parcel to the class's own
 * constructor, while cases 7, 14 and 15 read their fields here. Any unlisted code falls to the
 * FLAC VorbisComment class instead of raising an error.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.media3.extractor.metadata.flac.PictureFrame;
import androidx.media3.extractor.metadata.id3.PrivFrame;
import androidx.media3.extractor.metadata.id3.TextInformationFrame;
import androidx.media3.extractor.metadata.id3.UrlLinkFrame;
import androidx.media3.extractor.metadata.mp4.SmtaMetadataEntry;
import androidx.media3.extractor.metadata.scte35.PrivateCommand;
import androidx.media3.extractor.metadata.scte35.SpliceInsertCommand;
import androidx.media3.extractor.metadata.scte35.SpliceNullCommand;
import androidx.media3.extractor.metadata.scte35.SpliceScheduleCommand;
import androidx.media3.extractor.metadata.scte35.TimeSignalCommand;
import androidx.media3.extractor.metadata.vorbis.VorbisComment;

import com.elnetec.core.modifiers.multi.SelectIconModifier;
import com.google.common.collect.ImmutableList;
import com.raltevo.all.language.translate.camera.voice.data.local.entities.SynonymsEntity;
import com.raltevo.all.language.translate.camera.voice.data.remote.request.TranslateRequest;
import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel;
import com.raltevo.all.language.translate.camera.voice.domain.model.PronunciationPhoneticAndOther;
import com.raltevo.all.language.translate.camera.voice.domain.model.SynonymModel;
import com.raltevo.all.language.translate.camera.voice.domain.model.TranslateFloatingExpandModel;
import com.raltevo.all.language.translate.camera.voice.domain.model.TranslateResultNormal;
import com.raltevo.all.language.translate.camera.voice.domain.model.Translation;
import com.raltevo.all.language.translate.camera.voice.domain.model.UsageMeaningPhoneticAndOther;
import com.raltevo.all.language.translate.camera.voice.domain.model.iap.PriceModel;
import com.raltevo.all.language.translate.camera.voice.model.PhraseDetailModel;
import com.raltevo.all.language.translate.camera.voice.model.PhraseModel;

import java.util.ArrayList;
import java.util.Objects;

public final class TypedParcelableCreatorLibrary implements Parcelable.Creator {
    /**
     * Set once by the constructor. The codes in use are 2, 4, 5, 7, 8, 9, 10, 11, 14, 15, 20 and
     * 22, and every other code takes the default branch.
     */
    public final int type;

    public TypedParcelableCreatorLibrary(int i) {
        this.type = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 2:
                return new PictureFrame(parcel);
            case 4:
                return new PrivFrame(parcel);
            case 5:
                return new PrivateCommand(parcel);
            case 7:
                // Each of the eight fields is read as a flag int and, only when the flag is
                // nonzero, a value int; e.g. ints 1, 42, 0 give a = 42 and b = null. The order a
                // to h must match the writer.
                SelectIconModifier selectIconModifier = new SelectIconModifier();
                selectIconModifier.a = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                selectIconModifier.b = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                selectIconModifier.c = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                selectIconModifier.d = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                selectIconModifier.e = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                selectIconModifier.f = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                selectIconModifier.g = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                selectIconModifier.h = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                return selectIconModifier;
            case 8:
                return new SmtaMetadataEntry(parcel);
            case 9:
                return new SpliceInsertCommand(parcel);
            case 10:
                // Reads nothing from the parcel.
                return new SpliceNullCommand();
            case 11:
                return new SpliceScheduleCommand(parcel);
            case 14:
                String readString2 = parcel.readString();
                // The id and the value array must be present, or a NullPointerException is thrown;
                // the description may be null.
                Objects.requireNonNull(readString2);
                String readString3 = parcel.readString();
                String[] createStringArray = parcel.createStringArray();
                Objects.requireNonNull(createStringArray);
                // The array is copied into an ImmutableList.
                return new TextInformationFrame(readString2, readString3, ImmutableList.copyOf((String[]) createStringArray));
            case 15:
                // Two longs, read in write order, feed the constructor's two arguments.
                return new TimeSignalCommand(parcel.readLong(), parcel.readLong());
            case 20:
                return new UrlLinkFrame(parcel);
            case 22:
                return new VorbisComment(parcel);
            default:
                // Reached for any unlisted code, using the FLAC package class and not the vorbis
                // one used in case 22.
                return new androidx.media3.extractor.metadata.flac.VorbisComment(parcel);
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 2:
                return new PictureFrame[i];
            case 4:
                return new PrivFrame[i];
            case 5:
                return new PrivateCommand[i];
            case 7:
                return new SelectIconModifier[i];
            case 8:
                return new SmtaMetadataEntry[i];
            case 9:
                return new SpliceInsertCommand[i];
            case 10:
                return new SpliceNullCommand[i];
            case 11:
                return new SpliceScheduleCommand[i];
            case 14:
                return new TextInformationFrame[i];
            case 15:
                return new TimeSignalCommand[i];
            case 20:
                return new UrlLinkFrame[i];
            case 22:
                return new VorbisComment[i];
            default:
                return new androidx.media3.extractor.metadata.flac.VorbisComment[i];
        }
    }
}
