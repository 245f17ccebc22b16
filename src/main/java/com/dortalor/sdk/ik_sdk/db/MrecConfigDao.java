/*
 * Writes IKSdkMRECDto objects into ik_sdk_mrec_config through Room. Each call to bind fills the
 * same five columns as the other ad config adapters. Null fields become SQL NULL, and the adapter
 * list is stored as text produced by the SdkDbDaoImpl converter.
 */
package com.dortalor.sdk.ik_sdk.db;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkMRECDto;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

public final class MrecConfigDao extends EntityInsertAdapter {
    public final SdkDbDaoImpl daoImpl;

    public MrecConfigDao(SdkDbDaoImpl sdkDbDaoImpl) {
        super();
        this.daoImpl = sdkDbDaoImpl;
    }

    @Override // androidx.room.EntityInsertAdapter
    public final void bind(SQLiteStatement statement, Object obj) {
        IKSdkMRECDto iKSdkMRECDto = (IKSdkMRECDto) obj;
        statement.bindLong(1, iKSdkMRECDto.getIdAuto());
        if (iKSdkMRECDto.getLoadMode() == null) {
            statement.bindNull(2);
        } else {
            statement.bindText(2, iKSdkMRECDto.getLoadMode());
        }
        if (iKSdkMRECDto.getMaxQueue() == null) {
            statement.bindNull(3);
        } else {
            // Only reached when maxQueue is not null, since unboxing null would throw.
            statement.bindLong(3, iKSdkMRECDto.getMaxQueue().intValue());
        }
        if (iKSdkMRECDto.getLabel() == null) {
            statement.bindNull(4);
        } else {
            statement.bindText(4, iKSdkMRECDto.getLabel());
        }
        String adapterDtoConverter = this.daoImpl.__ikAdapterDtoConverter.fromList(iKSdkMRECDto.getAdapters());
        if (adapterDtoConverter == null) {
            statement.bindNull(5);
        } else {
            statement.bindText(5, adapterDtoConverter);
        }
    }

    @Override // androidx.room.EntityInsertAdapter
    public final String createQuery() {
        // A bound id of 0 is stored as NULL through nullif. Any other id replaces the row with
        // that key.
        return "INSERT OR REPLACE INTO `ik_sdk_mrec_config` (`idAuto`,`loadMode`,`maxQueue`,`label`,`adapters`) VALUES (nullif(?, 0),?,?,?,?)";
    }
}
