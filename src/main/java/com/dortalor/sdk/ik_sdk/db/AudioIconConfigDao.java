/*
 * Maps one IKSdkAudioIconDto onto a row of the ik_sdk_audio_icon table for Room. Room takes the
 * SQL from createQuery and calls bind once per entity to fill its five placeholders. The adapters
 * column is turned into text by the converter held on the owning SdkDbDaoImpl, so that instance
 * must be passed in before any insert runs.
 */
package com.dortalor.sdk.ik_sdk.db;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkAudioIconDto;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

public final class AudioIconConfigDao extends EntityInsertAdapter {
    /**
     * Owner whose __ikAdapterDtoConverter bind uses; if it is null, the first bind throws a
     * NullPointerException.
     */
    public final SdkDbDaoImpl daoImpl;

    public AudioIconConfigDao(SdkDbDaoImpl sdkDbDaoImpl) {
        super();
        this.daoImpl = sdkDbDaoImpl;
    }

    @Override // androidx.room.EntityInsertAdapter
    public final void bind(SQLiteStatement statement, Object obj) {
        IKSdkAudioIconDto iKSdkAudioIconDto = (IKSdkAudioIconDto) obj;
        // Written as a plain long; the nullif in the query stores 0 as NULL.
        statement.bindLong(1, iKSdkAudioIconDto.getIdAuto());
        if (iKSdkAudioIconDto.getLoadMode() == null) {
            statement.bindNull(2);
        } else {
            statement.bindText(2, iKSdkAudioIconDto.getLoadMode());
        }
        if (iKSdkAudioIconDto.getMaxQueue() == null) {
            statement.bindNull(3);
        } else {
            statement.bindLong(3, iKSdkAudioIconDto.getMaxQueue().intValue());
        }
        if (iKSdkAudioIconDto.getLabel() == null) {
            statement.bindNull(4);
        } else {
            statement.bindText(4, iKSdkAudioIconDto.getLabel());
        }
        // fromList joins the adapter list into one text value, and a null result is stored as SQL
        // NULL rather than as text.
        String adapterDtoConverter = this.daoImpl.__ikAdapterDtoConverter.fromList(iKSdkAudioIconDto.getAdapters());
        if (adapterDtoConverter == null) {
            statement.bindNull(5);
        } else {
            statement.bindText(5, adapterDtoConverter);
        }
    }

    @Override // androidx.room.EntityInsertAdapter
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `ik_sdk_audio_icon` (`idAuto`,`loadMode`,`maxQueue`,`label`,`adapters`) VALUES (nullif(?, 0),?,?,?,?)";
    }
}
