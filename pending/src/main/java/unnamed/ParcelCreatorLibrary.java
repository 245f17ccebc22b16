/*
 * Rebuilds objects of many Parcelable classes from a Parcel, with the class fixed by the int given
 * at construction. For media3 and some other classes, createFromParcel hands the parcel to that
 * class's own constructor. For the rest it reads each field itself in a fixed order and then calls
 * the constructor or sets fields. Reads are positional with no tags, so a branch must consume
 * exactly what the matching writer wrote, in the same order and encoding, or every later read is
 * shifted. newArray must map each type to the same class as createFromParcel, and both switches
 * list the same fourteen cases.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.ActivityResult;
import androidx.media3.common.DrmInitData;
import androidx.media3.extractor.metadata.dvbsi.AppInfoTable;
import androidx.media3.extractor.metadata.emsg.EventMessage;
import androidx.media3.extractor.metadata.id3.ApicFrame;
import androidx.media3.extractor.metadata.id3.BinaryFrame;
import androidx.media3.extractor.metadata.id3.ChapterFrame;
import androidx.media3.extractor.metadata.id3.ChapterTocFrame;
import androidx.media3.extractor.metadata.id3.CommentFrame;

import com.elnetec.core.dto.BaseCursorModel;
import com.elnetec.core.modifiers.TitleTextModifier;
import com.elnetec.core.modifiers.base.BaseSinglePickerModifier;
import com.elnetec.core.modifiers.multi.DoneButtonModifier;
import com.elnetec.core.modifiers.single.ImageModifier;
import com.google.android.material.badge.BadgeState$State;
import com.google.android.material.datepicker.DateValidatorPointForward;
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
import java.util.Locale;
import java.util.Objects;

/**
 * One creator serves many Parcelable classes and picks the class by the type it was built with.
 * Values 0 to 28 each select one class, and any other value falls through to FavoriteEntity in
 * both createFromParcel and newArray.
 */
public final class ParcelCreatorLibrary implements Parcelable.Creator {
    /**
     * Final and set in the constructor. Values 1 to 3, 6, 14 to 18, 20 to 24 and 26 have no case
     * in either switch and so take the FavoriteEntity branch.
     */
    public final int type;

    public ParcelCreatorLibrary(int i) {
        this.type = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The parcel's read position moves forward with every read, so a branch that reads too
        // little or too much leaves the parcel misaligned for whatever is read after this object.
        switch (this.type) {
            case 0: {
                // The result code comes first and is taken as any int, without a range check.
                int resultCode = parcel.readInt();
                // An int presence flag comes before the Intent: 0 means no Intent was written and
                // data stays null, and anything else means an Intent follows.
                Intent data = parcel.readInt() != 0 ? Intent.CREATOR.createFromParcel(parcel) : null;
                return new ActivityResult(resultCode, data);
            }
            // For ApicFrame and the other frame types below, the wire layout is defined by the
            // class's own Parcel constructor, not here.
            case 4:
                return new ApicFrame(parcel);
            case 5: {
                // The url is written before the control code, although the constructor takes them
                // in the opposite order.
                String url = parcel.readString();
                // A null string read here makes Objects.requireNonNull throw NullPointerException,
                // so no AppInfoTable is built without a url.
                Objects.requireNonNull(url);
                int controlCode = parcel.readInt();
                return new AppInfoTable(controlCode, url);
            }
            case 7: {
                BadgeState$State state = new BadgeState$State(0);
                state.i = 255;
                state.k = -2;
                state.l = -2;
                state.m = -2;
                state.t = Boolean.TRUE;
                // The reads from here on fix the wire layout for BadgeState$State. Every boxed
                // field goes through readSerializable, so it can come back null, and the casts
                // require the writer to have stored exactly Integer, Boolean or Locale.
                state.a = parcel.readInt();
                state.b = (Integer) parcel.readSerializable();
                state.c = (Integer) parcel.readSerializable();
                state.d = (Integer) parcel.readSerializable();
                state.e = (Integer) parcel.readSerializable();
                state.f = (Integer) parcel.readSerializable();
                state.g = (Integer) parcel.readSerializable();
                state.h = (Integer) parcel.readSerializable();
                state.i = parcel.readInt();
                // readString can return null, so j, o and p may all be null.
                state.j = parcel.readString();
                state.k = parcel.readInt();
                state.l = parcel.readInt();
                state.m = parcel.readInt();
                state.o = parcel.readString();
                state.p = parcel.readString();
                state.q = parcel.readInt();
                state.s = (Integer) parcel.readSerializable();
                state.u = (Integer) parcel.readSerializable();
                state.v = (Integer) parcel.readSerializable();
                state.w = (Integer) parcel.readSerializable();
                state.x = (Integer) parcel.readSerializable();
                state.y = (Integer) parcel.readSerializable();
                state.z = (Integer) parcel.readSerializable();
                // The wire order here is D, then A, then C, not alphabetical, so the writer must
                // keep that same order.
                state.D = (Integer) parcel.readSerializable();
                state.A = (Integer) parcel.readSerializable();
                state.C = (Integer) parcel.readSerializable();
                // t was set to TRUE above, but this read replaces it, so a null written value
                // leaves t null rather than TRUE.
                state.t = (Boolean) parcel.readSerializable();
                // The Locale comes back through Java serialization, and a missing one stays null
                // and is not replaced by any default here.
                state.n = (Locale) parcel.readSerializable();
                state.G = (Boolean) parcel.readSerializable();
                return state;
            }
            case 8: {
                // The leading long is read with no presence flag, so it cannot be absent.
                long longValue = parcel.readLong();
                String firstText = parcel.readString();
                // Worked case: a flag of 0 gives null and the next read is the Uri, while a flag
                // of 1 is followed by one long, which becomes the value.
                Long firstOptionalLong = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
                // Uri is read in the middle of the record, between the two optional longs, with
                // BaseCursorModel's class loader.
                Uri uri = (Uri) parcel.readParcelable(BaseCursorModel.class.getClassLoader());
                Long secondOptionalLong = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
                String secondText = parcel.readString();
                // Both optional ints follow the same rule: one int for an absent value, two ints
                // for a present one.
                Integer firstOptionalInt = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer secondOptionalInt = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                // This uses the same flag-then-value rule as the lines above, with the ternary
                // branches swapped: a non-zero flag means a value follows.
                Integer thirdOptionalInt = parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null;
                // thirdText comes after all three optional ints and before the boolean flag.
                String thirdText = parcel.readString();
                // Booleans travel as ints, and any non-zero value reads as true.
                boolean flag = parcel.readInt() != 0;
                // Arguments are passed in the same order as they were read, so each read value
                // lands in the matching constructor slot.
                return new BaseCursorModel(longValue, firstText, firstOptionalLong, uri, secondOptionalLong, secondText,
                        firstOptionalInt, secondOptionalInt, thirdOptionalInt, thirdText, flag);
            }
            case 9: {
                // The same creator reads both title modifiers. The order is title, then image,
                // then the second title.
                Parcelable.Creator<TitleTextModifier> titleCreator = TitleTextModifier.CREATOR;
                // Each modifier is read through CREATOR directly rather than readParcelable, so no
                // class name or null marker precedes it and none of the three may be absent on the
                // wire.
                TitleTextModifier title = titleCreator.createFromParcel(parcel);
                ImageModifier image = ImageModifier.CREATOR.createFromParcel(parcel);
                TitleTextModifier secondTitle = titleCreator.createFromParcel(parcel);
                // This optional int sits between the second title and the serialized option.
                Integer optionalInt = parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null;
                // The option is read through Java serialization, so its class must still
                // deserialize from the stored form.
                PickerModifierOption option = (PickerModifierOption) parcel.readSerializable();
                return new BaseSinglePickerModifier(title, image, secondTitle, optionalInt, option);
            }
            case 10:
                return new BinaryFrame(parcel);
            case 11:
                return new ChapterFrame(parcel);
            case 12:
                return new ChapterTocFrame(parcel);
            case 13:
                return new CommentFrame(parcel);
            case 19: {
                // The whole validator travels as a single long, read with no flag, so it is never
                // null.
                long point = parcel.readLong();
                return new DateValidatorPointForward(point);
            }
            case 25: {
                // All twelve optional values are read first, in field order a to l, and then
                // assigned to the new modifier.
                Integer value1 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer value2 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer value3 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer value4 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer value5 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer value6 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer value7 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer value8 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer value9 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer value10 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer value11 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer value12 = parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null;
                // The modifier is built empty and filled after all reads finish, so a read that
                // throws leaves no half-filled object behind.
                DoneButtonModifier modifier = new DoneButtonModifier();
                modifier.a = value1;
                modifier.b = value2;
                modifier.c = value3;
                modifier.d = value4;
                modifier.e = value5;
                modifier.f = value6;
                modifier.g = value7;
                modifier.h = value8;
                modifier.i = value9;
                modifier.j = value10;
                modifier.k = value11;
                modifier.l = value12;
                return modifier;
            }
            case 27:
                // DrmInitData and EventMessage, like the frames, read their own layout in their
                // constructors.
                return new DrmInitData(parcel);
            case 28:
                return new EventMessage(parcel);
            default: {
                // This fallback handles every type value not listed above.
                long longValue = parcel.readLong();
                Parcelable.Creator<LanguageEntity> languageCreator = LanguageEntity.CREATOR;
                // The same creator reads source then target, each in full with no presence flag,
                // so the writer must have written both languages.
                LanguageEntity sourceLanguage = languageCreator.createFromParcel(parcel);
                LanguageEntity targetLanguage = languageCreator.createFromParcel(parcel);
                String firstText = parcel.readString();
                String secondText = parcel.readString();
                return new FavoriteEntity(longValue, sourceLanguage, targetLanguage, firstText, secondText);
            }
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new ActivityResult[i];
            case 4:
                return new ApicFrame[i];
            case 5:
                return new AppInfoTable[i];
            case 7:
                return new BadgeState$State[i];
            case 8:
                return new BaseCursorModel[i];
            case 9:
                return new BaseSinglePickerModifier[i];
            case 10:
                return new BinaryFrame[i];
            case 11:
                return new ChapterFrame[i];
            case 12:
                return new ChapterTocFrame[i];
            case 13:
                return new CommentFrame[i];
            case 19:
                return new DateValidatorPointForward[i];
            case 25:
                return new DoneButtonModifier[i];
            case 27:
                return new DrmInitData[i];
            case 28:
                return new EventMessage[i];
            // Mirrors the default in createFromParcel, so an unlisted type gets FavoriteEntity
            // arrays as well as FavoriteEntity objects.
            default:
                return new FavoriteEntity[i];
        }
    }
}
