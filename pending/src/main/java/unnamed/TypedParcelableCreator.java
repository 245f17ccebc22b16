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

/**
 * One Parcelable.Creator serves many unrelated classes; the type passed to the constructor picks
 * which one is built and which array type newArray returns.
 */
public final class TypedParcelableCreator implements Parcelable.Creator {
    public final int type;

    public TypedParcelableCreator(int i) {
        this.type = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Each case must read fields in exactly the order and with the same primitive kinds that
        // the matching class writes them, or every later field shifts. Booleans travel as ints,
        // where any non-zero value means true.
        switch (this.type) {
            case 0:
                return new PhraseDetailModel(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt() != 0);
            // A phrase holds a string, an int, then a list written as a count followed by that
            // many PhraseDetailModel entries. A count of 0 yields an empty list.
            case 1:
                String readString = parcel.readString();
                int readInt = parcel.readInt();
                int readInt2 = parcel.readInt();
                ArrayList arrayList = new ArrayList(readInt2);
                int i = 0;
                // The loop relies on readItem returning the advanced index. It stops only on exact
                // equality, so the index must step by one each pass.
                while (i != readInt2) {
                    i = ParcelLists.readItem(PhraseDetailModel.CREATOR, parcel, arrayList, i, 1);
                }
                return new PhraseModel(readString, readInt, arrayList);
            case 2:
                return new PictureFrame(parcel);
            case 3:
                return new PriceModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readDouble());
            case 4:
                return new PrivFrame(parcel);
            case 5:
                return new PrivateCommand(parcel);
            case 6:
                return new PronunciationPhoneticAndOther(parcel.readString(), parcel.readString());
            // Each nullable Integer is a presence int followed by the value only when that int is
            // non-zero. For example, 0 reads as null and consumes 4 bytes, while 1, 42 reads as 42
            // and consumes 8 bytes.
            case 7:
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
            // Nothing is read for this command, so it consumes no bytes of the parcel.
            case 10:
                return new SpliceNullCommand();
            case 11:
                return new SpliceScheduleCommand(parcel);
            case 12:
                return new SynonymModel(parcel.readString(), parcel.readString());
            case 13:
                return new SynonymsEntity(parcel.readString(), parcel.readString());
            // The id and the values array must be non-null, otherwise reading fails with
            // NullPointerException. The description string may be null.
            case 14:
                String readString2 = parcel.readString();
                Objects.requireNonNull(readString2);
                String readString3 = parcel.readString();
                String[] createStringArray = parcel.createStringArray();
                Objects.requireNonNull(createStringArray);
                return new TextInformationFrame(readString2, readString3, ImmutableList.copyOf((String[]) createStringArray));
            case 15:
                return new TimeSignalCommand(parcel.readLong(), parcel.readLong());
            // The two nested LanguageModel values are read in place with their own creator, in the
            // order they were written, before the remaining strings and flags.
            case 16:
                long readLong = parcel.readLong();
                Parcelable.Creator creator = LanguageModel.CREATOR;
                LanguageModel languageModel = (LanguageModel) creator.createFromParcel(parcel);
                LanguageModel languageModel2 = (LanguageModel) creator.createFromParcel(parcel);
                String readString4 = parcel.readString();
                String readString5 = parcel.readString();
                boolean z = parcel.readInt() != 0;
                boolean z2 = parcel.readInt() != 0;
                boolean z3 = parcel.readInt() != 0;
                return new TranslateFloatingExpandModel(readLong, languageModel, languageModel2, readString4, readString5, z, z2, z3);
            case 17:
                return new TranslateRequest(parcel.readString(), parcel.readString(), parcel.readString());
            case 18:
                return new TranslateResultNormal(parcel.readString(), parcel.readString());
            case 19:
                String readString6 = parcel.readString();
                return new Translation(readString6, parcel.readLong());
            case 20:
                return new UrlLinkFrame(parcel);
            case 21:
                return new UsageMeaningPhoneticAndOther(parcel.readString(), parcel.readString());
            case 22:
                return new VorbisComment(parcel);
            // Any type outside 0 to 22, negatives included, builds the flac VorbisComment. Case 22
            // builds the VorbisComment type imported at the top.
            default:
                return new androidx.media3.extractor.metadata.flac.VorbisComment(parcel);
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Must map each type to the same class as createFromParcel, so arrays match the objects
        // the creator produces.
        switch (this.type) {
            case 0:
                return new PhraseDetailModel[i];
            case 1:
                return new PhraseModel[i];
            case 2:
                return new PictureFrame[i];
            case 3:
                return new PriceModel[i];
            case 4:
                return new PrivFrame[i];
            case 5:
                return new PrivateCommand[i];
            case 6:
                return new PronunciationPhoneticAndOther[i];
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
            case 12:
                return new SynonymModel[i];
            case 13:
                return new SynonymsEntity[i];
            case 14:
                return new TextInformationFrame[i];
            case 15:
                return new TimeSignalCommand[i];
            case 16:
                return new TranslateFloatingExpandModel[i];
            case 17:
                return new TranslateRequest[i];
            case 18:
                return new TranslateResultNormal[i];
            case 19:
                return new Translation[i];
            case 20:
                return new UrlLinkFrame[i];
            case 21:
                return new UsageMeaningPhoneticAndOther[i];
            case 22:
                return new VorbisComment[i];
            default:
                return new androidx.media3.extractor.metadata.flac.VorbisComment[i];
        }
    }
}
