/*
 * Rebuilds the app's Parcelable models and entities from a Parcel, with one creator instance per
 * target class chosen by the int passed at construction. createFromParcel and newArray each
 * delegate to a private switch, create and array, that uses the same case values. This keeps the
 * element type of an array in line with the objects it holds. Each case reads fields in one fixed
 * order that must mirror how the matching object wrote them. Nested language objects are read
 * through their own CREATOR, and lists are read as a size prefix followed by calls to
 * ParcelListReader.readNext. The explicit cases are 1, 2, 3, 6, 14 to 18, 20 to 24 and 26; any
 * other value, including 0, takes the FavoriteEntity branch.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;


import com.raltevo.all.language.translate.camera.voice.data.local.entities.AntonymsEntity;
import com.raltevo.all.language.translate.camera.voice.data.local.entities.ConversationEntity;
import com.raltevo.all.language.translate.camera.voice.data.local.entities.ConversationsEntity;
import com.raltevo.all.language.translate.camera.voice.data.local.entities.DocumentEntity;
import com.raltevo.all.language.translate.camera.voice.data.local.entities.FavoriteEntity;
import com.raltevo.all.language.translate.camera.voice.data.local.entities.LanguageEntity;
import com.raltevo.all.language.translate.camera.voice.data.remote.request.DictionaryRequest;
import com.raltevo.all.language.translate.camera.voice.domain.model.AlbumModel;
import com.raltevo.all.language.translate.camera.voice.domain.model.AntonymModel;
import com.raltevo.all.language.translate.camera.voice.domain.model.ArrayTranslation;
import com.raltevo.all.language.translate.camera.voice.domain.model.ConfigDataNotificationDailyNew;
import com.raltevo.all.language.translate.camera.voice.domain.model.DataLayoutNewNative;
import com.raltevo.all.language.translate.camera.voice.domain.model.DetailFileModel;
import com.raltevo.all.language.translate.camera.voice.domain.model.DictionaryModel;
import com.raltevo.all.language.translate.camera.voice.domain.model.DocumentModel;
import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel;
import com.raltevo.all.language.translate.camera.voice.domain.model.MeaningsModel;
import com.raltevo.all.language.translate.camera.voice.domain.model.PhoneticsModel;
import com.raltevo.all.language.translate.camera.voice.domain.model.SynonymModel;
import com.raltevo.all.language.translate.camera.voice.domain.model.TranslateFileType;
import com.raltevo.all.language.translate.camera.voice.model.ConversationModel;
import com.raltevo.all.language.translate.camera.voice.model.DownloadLanguageState;

import java.util.ArrayList;

/**
 * One creator serves many Parcelable classes and picks the class by the type it was built with.
 * Values 0 to 28 each select one class, and any other value falls through to FavoriteEntity in
 * both createFromParcel and newArray.
 * The app's classes only: the library types that shared this creator (Media3 frames, Material,
 * Activity Result, the image picker's modifiers) are split out to ParcelCreatorLibrary.
 */
public final class ParcelCreator<T> implements Parcelable.Creator<T> {
    /**
     * Set once in the constructor and read by both switches. The caller must pick the value whose
     * class matches T.
     */
    public final int type;

    public ParcelCreator(int i) {
        this.type = i;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T createFromParcel(Parcel parcel) {
        // The cast is unchecked because of erasure, so a type that does not match T fails with
        // ClassCastException only where the caller uses the result, not here.
        return (T) create(parcel);
    }

    private Object create(Parcel parcel) {
        switch (this.type) {
            case 1: {
                long longValue = parcel.readLong();
                // The Uri is read as a nested Parcelable using AlbumModel's class loader. It is
                // null if a null was written.
                Uri uri = (Uri) parcel.readParcelable(AlbumModel.class.getClassLoader());
                String text = parcel.readString();
                // An optional int is written as a presence marker followed by the value. Ints 1,
                // 42 give 42. A lone 0 gives null and reads no value, so the next int is taken as
                // intValue.
                Integer optionalInt = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                int intValue = parcel.readInt();
                return new AlbumModel(longValue, uri, text, optionalInt, intValue);
            }
            case 2: {
                String first = parcel.readString();
                String second = parcel.readString();
                return new AntonymModel(first, second);
            }
            case 3: {
                String first = parcel.readString();
                String second = parcel.readString();
                return new AntonymsEntity(first, second);
            }
            case 6: {
                // The whole list is one length-prefixed string array, read in a single call.
                ArrayList<String> list = parcel.createStringArrayList();
                return new ArrayTranslation(list);
            }
            case 14: {
                // Booleans travel as ints, and any non-zero value reads as true. This encoding is
                // used by every flag in this switch.
                boolean enabled = parcel.readInt() != 0;
                ArrayList<String> list = parcel.createStringArrayList();
                int first = parcel.readInt();
                int second = parcel.readInt();
                int third = parcel.readInt();
                return new ConfigDataNotificationDailyNew(enabled, list, first, second, third);
            }
            case 15: {
                long longValue = parcel.readLong();
                boolean firstFlag = parcel.readInt() != 0;
                // Source and target languages are read back to back by the same nested creator.
                // Each one consumes its own fields from the parcel before the texts that follow.
                Parcelable.Creator<LanguageEntity> languageCreator = LanguageEntity.CREATOR;
                LanguageEntity sourceLanguage = languageCreator.createFromParcel(parcel);
                LanguageEntity targetLanguage = languageCreator.createFromParcel(parcel);
                String firstText = parcel.readString();
                String secondText = parcel.readString();
                boolean secondFlag = parcel.readInt() != 0;
                boolean thirdFlag = parcel.readInt() != 0;
                boolean fourthFlag = parcel.readInt() != 0;
                return new ConversationEntity(longValue, firstFlag, sourceLanguage, targetLanguage, firstText, secondText,
                        secondFlag, thirdFlag, fourthFlag);
            }
            case 16: {
                // Same layout as case 15, except that the two languages are LanguageModel rather
                // than LanguageEntity.
                long longValue = parcel.readLong();
                boolean firstFlag = parcel.readInt() != 0;
                Parcelable.Creator<LanguageModel> languageCreator = LanguageModel.CREATOR;
                LanguageModel sourceLanguage = languageCreator.createFromParcel(parcel);
                LanguageModel targetLanguage = languageCreator.createFromParcel(parcel);
                String firstText = parcel.readString();
                String secondText = parcel.readString();
                boolean secondFlag = parcel.readInt() != 0;
                boolean thirdFlag = parcel.readInt() != 0;
                boolean fourthFlag = parcel.readInt() != 0;
                return new ConversationModel(longValue, firstFlag, sourceLanguage, targetLanguage, firstText, secondText,
                        secondFlag, thirdFlag, fourthFlag);
            }
            case 17: {
                long longValue = parcel.readLong();
                // The element count comes first. A count of 0 skips the loop and gives an empty
                // list, and a negative count makes the ArrayList constructor throw
                // IllegalArgumentException.
                int size = parcel.readInt();
                ArrayList<ConversationEntity> list = new ArrayList<>(size);
                // each step reads one element into the list and returns the next index
                for (int i = 0; i != size; i = ParcelListReader.readNext(ConversationEntity.CREATOR, parcel, list, i, 1)) {}
                return new ConversationsEntity(longValue, list);
            }
            case 18: {
                // Nine flags in a fixed order, passed positionally, so reordering the reads swaps
                // which setting each one controls.
                boolean first = parcel.readInt() != 0;
                boolean second = parcel.readInt() != 0;
                boolean third = parcel.readInt() != 0;
                boolean fourth = parcel.readInt() != 0;
                boolean fifth = parcel.readInt() != 0;
                boolean sixth = parcel.readInt() != 0;
                boolean seventh = parcel.readInt() != 0;
                boolean eighth = parcel.readInt() != 0;
                boolean ninth = parcel.readInt() != 0;
                return new DataLayoutNewNative(first, second, third, fourth, fifth, sixth, seventh, eighth, ninth);
            }
            case 20: {
                // Five strings in order; any of them may read back as null if null was written.
                String first = parcel.readString();
                String second = parcel.readString();
                String third = parcel.readString();
                String fourth = parcel.readString();
                String fifth = parcel.readString();
                return new DetailFileModel(first, second, third, fourth, fifth);
            }
            case 21: {
                String word = parcel.readString();
                String secondText = parcel.readString();
                // Four size-prefixed lists in a fixed order: phonetics, meanings, synonyms,
                // antonyms. Each count is read just before its own elements, so the lists cannot
                // be read in any other order.
                int phoneticsSize = parcel.readInt();
                ArrayList<PhoneticsModel> phonetics = new ArrayList<>(phoneticsSize);
                for (int i = 0; i != phoneticsSize; i = ParcelListReader.readNext(PhoneticsModel.CREATOR, parcel, phonetics, i, 1)) {}
                int meaningsSize = parcel.readInt();
                ArrayList<MeaningsModel> meanings = new ArrayList<>(meaningsSize);
                for (int i = 0; i != meaningsSize; i = ParcelListReader.readNext(MeaningsModel.CREATOR, parcel, meanings, i, 1)) {}
                int synonymsSize = parcel.readInt();
                ArrayList<SynonymModel> synonyms = new ArrayList<>(synonymsSize);
                for (int i = 0; i != synonymsSize; i = ParcelListReader.readNext(SynonymModel.CREATOR, parcel, synonyms, i, 1)) {}
                int antonymsSize = parcel.readInt();
                ArrayList<AntonymModel> antonyms = new ArrayList<>(antonymsSize);
                for (int i = 0; i != antonymsSize; i = ParcelListReader.readNext(AntonymModel.CREATOR, parcel, antonyms, i, 1)) {}
                // The two flags come after all four lists have been fully consumed.
                boolean firstFlag = parcel.readInt() != 0;
                boolean secondFlag = parcel.readInt() != 0;
                return new DictionaryModel(word, secondText, phonetics, meanings, synonyms, antonyms, firstFlag, secondFlag);
            }
            case 22: {
                String text = parcel.readString();
                return new DictionaryRequest(text);
            }
            case 23: {
                String firstText = parcel.readString();
                String secondText = parcel.readString();
                long firstLong = parcel.readLong();
                // Here the fourth field stays a plain String, whereas case 24, at the same
                // position, decodes it into a TranslateFileType.
                String thirdText = parcel.readString();
                Parcelable.Creator<LanguageEntity> languageCreator = LanguageEntity.CREATOR;
                LanguageEntity sourceLanguage = languageCreator.createFromParcel(parcel);
                LanguageEntity targetLanguage = languageCreator.createFromParcel(parcel);
                long secondLong = parcel.readLong();
                boolean flag = parcel.readInt() != 0;
                return new DocumentEntity(firstText, secondText, firstLong, thirdText, sourceLanguage, targetLanguage,
                        secondLong, flag);
            }
            case 24: {
                String firstText = parcel.readString();
                String secondText = parcel.readString();
                long firstLong = parcel.readLong();
                // Enum.valueOf throws NullPointerException for a null name and
                // IllegalArgumentException for a name that is not a constant, so a bad value
                // aborts the whole read.
                TranslateFileType fileType = TranslateFileType.valueOf(parcel.readString());
                Parcelable.Creator<LanguageModel> languageCreator = LanguageModel.CREATOR;
                LanguageModel sourceLanguage = languageCreator.createFromParcel(parcel);
                LanguageModel targetLanguage = languageCreator.createFromParcel(parcel);
                long secondLong = parcel.readLong();
                boolean flag = parcel.readInt() != 0;
                return new DocumentModel(firstText, secondText, firstLong, fileType, sourceLanguage, targetLanguage,
                        secondLong, flag);
            }
            case 26:
                // The enum is stored by name and is subject to the same valueOf failures as in
                // case 24; no fields follow it.
                return DownloadLanguageState.valueOf(parcel.readString());
            // Reached by every value without its own case, so an unintended type value quietly
            // reads the parcel as a FavoriteEntity.
            default: {
                long longValue = parcel.readLong();
                Parcelable.Creator<LanguageEntity> languageCreator = LanguageEntity.CREATOR;
                LanguageEntity sourceLanguage = languageCreator.createFromParcel(parcel);
                LanguageEntity targetLanguage = languageCreator.createFromParcel(parcel);
                String firstText = parcel.readString();
                String secondText = parcel.readString();
                return new FavoriteEntity(longValue, sourceLanguage, targetLanguage, firstText, secondText);
            }
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T[] newArray(int i) {
        // The array's runtime class is the concrete model class, so the cast to T[] works only
        // when T matches the chosen type.
        return (T[]) array(i);
    }

    private Object[] array(int i) {
        // Case values must stay in step with create. A case added there but not here would make
        // newArray return FavoriteEntity[] for that type.
        switch (this.type) {
            case 1:
                return new AlbumModel[i];
            case 2:
                return new AntonymModel[i];
            case 3:
                return new AntonymsEntity[i];
            case 6:
                return new ArrayTranslation[i];
            case 14:
                return new ConfigDataNotificationDailyNew[i];
            case 15:
                return new ConversationEntity[i];
            case 16:
                return new ConversationModel[i];
            case 17:
                return new ConversationsEntity[i];
            case 18:
                return new DataLayoutNewNative[i];
            case 20:
                return new DetailFileModel[i];
            case 21:
                return new DictionaryModel[i];
            case 22:
                return new DictionaryRequest[i];
            case 23:
                return new DocumentEntity[i];
            case 24:
                return new DocumentModel[i];
            case 26:
                return new DownloadLanguageState[i];
            default:
                return new FavoriteEntity[i];
        }
    }
}
