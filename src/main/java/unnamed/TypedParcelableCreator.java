package unnamed;

import android.os.Parcel;
import android.os.Parcelable;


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

/**
 * One Parcelable.Creator serves many unrelated classes; the type passed to the constructor picks
 * which one is built and which array type newArray returns.
 * The app's classes only: the Media3 and image-picker types that shared this creator are split out
 * to TypedParcelableCreatorLibrary.
 */
public final class TypedParcelableCreator<T> implements Parcelable.Creator<T> {
    public final int type;

    public TypedParcelableCreator(int i) {
        this.type = i;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T createFromParcel(Parcel parcel) {
        return (T) create(parcel);
    }

    private Object create(Parcel parcel) {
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
                    i = ParcelListReader.readNext(PhraseDetailModel.CREATOR, parcel, arrayList, i, 1);
                }
                return new PhraseModel(readString, readInt, arrayList);
            case 3:
                return new PriceModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readDouble());
            case 6:
                return new PronunciationPhoneticAndOther(parcel.readString(), parcel.readString());
            // Each nullable Integer is a presence int followed by the value only when that int is
            // non-zero. For example, 0 reads as null and consumes 4 bytes, while 1, 42 reads as 42
            // and consumes 8 bytes.
            case 12:
                return new SynonymModel(parcel.readString(), parcel.readString());
            case 13:
                return new SynonymsEntity(parcel.readString(), parcel.readString());
            // The id and the values array must be non-null, otherwise reading fails with
            // NullPointerException. The description string may be null.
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
                return new Translation(parcel.readString(), parcel.readLong());
            case 21:
                return new UsageMeaningPhoneticAndOther(parcel.readString(), parcel.readString());
            default:
                throw new IllegalArgumentException("Unknown parcel type " + this.type);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T[] newArray(int i) {
        return (T[]) array(i);
    }

    private Object[] array(int i) {
        // Must map each type to the same class as createFromParcel, so arrays match the objects
        // the creator produces.
        switch (this.type) {
            case 0:
                return new PhraseDetailModel[i];
            case 1:
                return new PhraseModel[i];
            case 3:
                return new PriceModel[i];
            case 6:
                return new PronunciationPhoneticAndOther[i];
            case 12:
                return new SynonymModel[i];
            case 13:
                return new SynonymsEntity[i];
            case 16:
                return new TranslateFloatingExpandModel[i];
            case 17:
                return new TranslateRequest[i];
            case 18:
                return new TranslateResultNormal[i];
            case 19:
                return new Translation[i];
            case 21:
                return new UsageMeaningPhoneticAndOther[i];
            default:
                throw new IllegalArgumentException("Unknown parcel type " + this.type);
        }
    }
}
