/*
 * Each case reads fields in exactly the order the matching writer wrote them, so a change to a
 * model's parcel layout needs the same change in its case here. createFromParcel and newArray
 * delegate to create and array, which switch on the same codes and throw IllegalArgumentException
 * for any unlisted code. The casts to T are unchecked, so a creator given a code that does not fit
 * T fails only when the caller uses the result.
 */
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
    /**
     * The codes in use are 0, 1, 3, 6, 12, 13, 16, 17, 18, 19 and 21.
     */
    public final int type;

    public TypedParcelableCreator(int type) {
        this.type = type;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T createFromParcel(Parcel parcel) {
        return (T) create(parcel);
    }

    private Object create(Parcel parcel) {
        switch (this.type) {
            case 0:
                // Reads an int, two strings and an int flag, where any nonzero flag becomes true.
                return new PhraseDetailModel(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt() != 0);
            case 1:
                String title = parcel.readString();
                int iconId = parcel.readInt();
                // The element count is read before the elements; a count of 0 yields an empty
                // list.
                int size = parcel.readInt();
                ArrayList listDetailPhrase = new ArrayList(size);
                int i = 0;
                while (i != size) {
                    // The loop ends only when the index returned by readNext equals size, with
                    // each element read through PhraseDetailModel.CREATOR into listDetailPhrase.
                    i = ParcelListReader.readNext(PhraseDetailModel.CREATOR, parcel, listDetailPhrase, i, 1);
                }
                return new PhraseModel(title, iconId, listDetailPhrase);
            case 3:
                // Reads four strings, a boolean stored as an int, two more strings and a double,
                // in that order.
                return new PriceModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readDouble());
            case 6:
                return new PronunciationPhoneticAndOther(parcel.readString(), parcel.readString());
            case 12:
                return new SynonymModel(parcel.readString(), parcel.readString());
            case 13:
                return new SynonymsEntity(parcel.readString(), parcel.readString());
            case 16:
                long timeStamp = parcel.readLong();
                Parcelable.Creator creator = LanguageModel.CREATOR;
                // Both language models are read inline through the same creator, source before
                // target.
                LanguageModel languageFrom = (LanguageModel) creator.createFromParcel(parcel);
                LanguageModel languageTo = (LanguageModel) creator.createFromParcel(parcel);
                String text = parcel.readString();
                String translatedText = parcel.readString();
                // Three flags follow the two texts, each an int where nonzero means true.
                boolean isSelected = parcel.readInt() != 0;
                boolean isSelectMode = parcel.readInt() != 0;
                boolean needToTranslate = parcel.readInt() != 0;
                return new TranslateFloatingExpandModel(timeStamp, languageFrom, languageTo, text, translatedText, isSelected, isSelectMode, needToTranslate);
            case 17:
                return new TranslateRequest(parcel.readString(), parcel.readString(), parcel.readString());
            case 18:
                return new TranslateResultNormal(parcel.readString(), parcel.readString());
            case 19:
                // Reads a string followed by a long.
                return new Translation(parcel.readString(), parcel.readLong());
            case 21:
                return new UsageMeaningPhoneticAndOther(parcel.readString(), parcel.readString());
            default:
                // Unknown codes fail here instead of returning a default object.
                throw new IllegalArgumentException("Unknown parcel type " + this.type);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T[] newArray(int size) {
        // Same unchecked cast as createFromParcel; the runtime array type comes from array.
        return (T[]) array(size);
    }

    private Object[] array(int size) {
        switch (this.type) {
            case 0:
                return new PhraseDetailModel[size];
            case 1:
                return new PhraseModel[size];
            case 3:
                return new PriceModel[size];
            case 6:
                return new PronunciationPhoneticAndOther[size];
            case 12:
                return new SynonymModel[size];
            case 13:
                return new SynonymsEntity[size];
            case 16:
                return new TranslateFloatingExpandModel[size];
            case 17:
                return new TranslateRequest[size];
            case 18:
                return new TranslateResultNormal[size];
            case 19:
                return new Translation[size];
            case 21:
                return new UsageMeaningPhoneticAndOther[size];
            default:
                // Mirrors create, so both methods reject the same codes.
                throw new IllegalArgumentException("Unknown parcel type " + this.type);
        }
    }
}
