/*
 * Rebuilds the app's parcelled models through one creator class that switches on an integer type.
 * createFromParcel and newArray each delegate to a private switch on that same type, so both
 * switches must list the same cases. Nested models are read inline through their own CREATOR, and
 * lists through ParcelListReader, so every case consumes values in exactly the order the matching
 * writer wrote them; one value out of place shifts every later read.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.raltevo.all.language.translate.camera.voice.data.local.entities.AntonymsEntity;
import com.raltevo.all.language.translate.camera.voice.data.local.entities.HistoryDictionaryEntity;
import com.raltevo.all.language.translate.camera.voice.data.local.entities.HistoryEntity;
import com.raltevo.all.language.translate.camera.voice.data.local.entities.LanguageEntity;
import com.raltevo.all.language.translate.camera.voice.data.local.entities.MeaningsEntity;
import com.raltevo.all.language.translate.camera.voice.data.local.entities.PhoneticsEntity;
import com.raltevo.all.language.translate.camera.voice.data.local.entities.SynonymsEntity;
import com.raltevo.all.language.translate.camera.voice.domain.model.FavoriteModel;
import com.raltevo.all.language.translate.camera.voice.domain.model.GoogleAuthToken;
import com.raltevo.all.language.translate.camera.voice.domain.model.HistoryModel;
import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel;
import com.raltevo.all.language.translate.camera.voice.domain.model.MeaningsModel;

import java.util.ArrayList;

/**
 * The shared Parcelable.Creator of the app's entities and domain models that name it (the entities
 * name it IndexedParcelableCreator): the type given to the constructor picks the class built
 * (0 FavoriteModel, 3 GoogleAuthToken, 4 HistoryDictionaryEntity, 5 HistoryEntity, 6 HistoryModel,
 * 14 LanguageEntity, 15 LanguageModel, 18 MeaningsEntity,
 * 19 MeaningsModel, 28 PhoneticsEntity). Each case reads the fields
 * in the order the class's writeToParcel writes them; booleans travel as ints, non-zero is true.
 */
public final class ParcelCreatorFactory<T> implements Parcelable.Creator<T> {
    /**
     * Set once; it picks both the class built and the array's element type.
     */
    public final int type;

    /**
     * Any int is accepted here; an unlisted value only fails later, with IllegalArgumentException,
     * when a parcel or an array is requested.
     */
    public ParcelCreatorFactory(int i) {
        this.type = i;
    }

    /**
     * The cast is unchecked: the caller must pair the type number with T, or a ClassCastException
     * appears where the result is used, not here.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final T createFromParcel(Parcel parcel) {
        return (T) create(parcel);
    }

    /**
     * Each case starts at the parcel's current position and reads only the values of its own
     * class.
     */
    private Object create(Parcel parcel) {
        switch (this.type) {
            case 0: {
                long timeStamp = parcel.readLong();
                // The nested LanguageModels are read in place, each consuming its own seven values
                // before the next read.
                LanguageModel from = LanguageModel.CREATOR.createFromParcel(parcel);
                LanguageModel to = LanguageModel.CREATOR.createFromParcel(parcel);
                // Java evaluates arguments left to right, so the first readString fills the fourth
                // constructor argument and the second fills the fifth.
                return new FavoriteModel(timeStamp, from, to, parcel.readString(), parcel.readString());
            }
            case 3:
                // Order is int, then string, then long.
                return new GoogleAuthToken(parcel.readInt(), parcel.readString(), parcel.readLong());
            case 4: {
                String text = parcel.readString();
                // Each of the four lists is a count followed by that many elements.
                int phoneticsSize = parcel.readInt();
                // A negative count makes the ArrayList constructor throw.
                ArrayList<PhoneticsEntity> phonetics = new ArrayList<>(phoneticsSize);
                // readNext adds one element and returns i + 1; for a count of 2, i goes 0, 1, 2
                // and the loop stops, while a count of 0 reads nothing.
                for (int i = 0; i != phoneticsSize; i = ParcelListReader.readNext(PhoneticsEntity.CREATOR, parcel, phonetics, i, 1)) {}
                int meaningsSize = parcel.readInt();
                ArrayList<MeaningsEntity> meanings = new ArrayList<>(meaningsSize);
                for (int i = 0; i != meaningsSize; i = ParcelListReader.readNext(MeaningsEntity.CREATOR, parcel, meanings, i, 1)) {}
                int synonymsSize = parcel.readInt();
                ArrayList<SynonymsEntity> synonyms = new ArrayList<>(synonymsSize);
                for (int i = 0; i != synonymsSize; i = ParcelListReader.readNext(SynonymsEntity.CREATOR, parcel, synonyms, i, 1)) {}
                int antonymsSize = parcel.readInt();
                ArrayList<AntonymsEntity> antonyms = new ArrayList<>(antonymsSize);
                for (int i = 0; i != antonymsSize; i = ParcelListReader.readNext(AntonymsEntity.CREATOR, parcel, antonyms, i, 1)) {}
                // The trailing flag is read only after all four lists.
                return new HistoryDictionaryEntity(text, phonetics, meanings, synonyms, antonyms, parcel.readInt() != 0);
            }
            case 5: {
                long timeStamp = parcel.readLong();
                LanguageEntity from = LanguageEntity.CREATOR.createFromParcel(parcel);
                LanguageEntity to = LanguageEntity.CREATOR.createFromParcel(parcel);
                return new HistoryEntity(timeStamp, from, to, parcel.readString(), parcel.readString());
            }
            case 6: {
                long timeStamp = parcel.readLong();
                // Here the flag comes straight after the timestamp, before the languages, unlike
                // case 0.
                boolean isFavorite = parcel.readInt() != 0;
                LanguageModel from = LanguageModel.CREATOR.createFromParcel(parcel);
                LanguageModel to = LanguageModel.CREATOR.createFromParcel(parcel);
                String text = parcel.readString();
                String translatedText = parcel.readString();
                // A second flag closes the record.
                return new HistoryModel(timeStamp, isFavorite, from, to, text, translatedText, parcel.readInt() != 0);
            }
            case 14:
                // Four strings, in constructor order.
                return new LanguageEntity(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            case 15: {
                String code = parcel.readString();
                String languageCode = parcel.readString();
                String name = parcel.readString();
                String flag = parcel.readString();
                // Three flags follow the four strings, each an int where non-zero means true.
                boolean isDownloaded = parcel.readInt() != 0;
                boolean isOfflineAvailable = parcel.readInt() != 0;
                return new LanguageModel(code, languageCode, name, flag, isDownloaded, isOfflineAvailable,
                        parcel.readInt() != 0);
            }
            case 18:
                return new MeaningsEntity(parcel.readString(), parcel.readString(), parcel.readString());
            case 19:
                return new MeaningsModel(parcel.readString(), parcel.readString(), parcel.readString());
            case 28:
                return new PhoneticsEntity(parcel.readString(), parcel.readString());
            // Reached for any type the class Javadoc does not list.
            default:
                throw new IllegalArgumentException("Unknown parcel type " + this.type);
        }
    }

    /**
     * Like createFromParcel, the cast relies on the type matching T.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final T[] newArray(int i) {
        return (T[]) array(i);
    }

    /**
     * Each array is created with the concrete class of its case, so a correctly paired T[] cast
     * holds at runtime.
     */
    private Object[] array(int i) {
        switch (this.type) {
            case 0:
                return new FavoriteModel[i];
            case 3:
                return new GoogleAuthToken[i];
            case 4:
                return new HistoryDictionaryEntity[i];
            case 5:
                return new HistoryEntity[i];
            case 6:
                return new HistoryModel[i];
            case 14:
                return new LanguageEntity[i];
            case 15:
                return new LanguageModel[i];
            case 18:
                return new MeaningsEntity[i];
            case 19:
                return new MeaningsModel[i];
            case 28:
                return new PhoneticsEntity[i];
            default:
                throw new IllegalArgumentException("Unknown parcel type " + this.type);
        }
    }
}
