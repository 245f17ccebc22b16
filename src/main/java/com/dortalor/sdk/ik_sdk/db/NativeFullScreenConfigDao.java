/*
 * Room insert adapter that saves an IKSdkNativeFullScreenDto as one row of
 * ik_sdk_native_fs_config. Room prepares the statement from createQuery once, then calls bind for
 * each entity. Binding reads the dto's five values in column order. The nested adapter list is
 * flattened to a single text value by the converter on the SdkDbDaoImpl passed to the constructor.
 */
package com.dortalor.sdk.ik_sdk.db;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeFullScreenDto;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

public final class NativeFullScreenConfigDao extends EntityInsertAdapter {
    /**
     * Needed only for its adapter list converter; bind reads it each time it runs.
     */
    public final SdkDbDaoImpl daoImpl;

    public NativeFullScreenConfigDao(SdkDbDaoImpl sdkDbDaoImpl) {
        super();
        this.daoImpl = sdkDbDaoImpl;
    }

    @Override // androidx.room.EntityInsertAdapter
    public final void bind(SQLiteStatement statement, Object obj) {
        IKSdkNativeFullScreenDto iKSdkNativeFullScreenDto = (IKSdkNativeFullScreenDto) obj;
        statement.bindLong(1, iKSdkNativeFullScreenDto.getIdAuto());
        if (iKSdkNativeFullScreenDto.getLoadMode() == null) {
            statement.bindNull(2);
        } else {
            statement.bindText(2, iKSdkNativeFullScreenDto.getLoadMode());
        }
        if (iKSdkNativeFullScreenDto.getMaxQueue() == null) {
            statement.bindNull(3);
        } else {
            statement.bindLong(3, iKSdkNativeFullScreenDto.getMaxQueue().intValue());
        }
        if (iKSdkNativeFullScreenDto.getLabel() == null) {
            statement.bindNull(4);
        } else {
            statement.bindText(4, iKSdkNativeFullScreenDto.getLabel());
        }
        // A null return from fromList is bound as SQL NULL, so readers must handle a missing
        // adapters value.
        String adapterDtoConverter = this.daoImpl.__ikAdapterDtoConverter.fromList(iKSdkNativeFullScreenDto.getAdapters());
        if (adapterDtoConverter == null) {
            statement.bindNull(5);
        } else {
            statement.bindText(5, adapterDtoConverter);
        }
    }

    @Override // androidx.room.EntityInsertAdapter
    public final String createQuery() {
        // INSERT OR REPLACE makes saving idempotent per key: writing the same non-zero id twice
        // leaves one row holding the latest values.
        return "INSERT OR REPLACE INTO `ik_sdk_native_fs_config` (`idAuto`,`loadMode`,`maxQueue`,`label`,`adapters`) VALUES (nullif(?, 0),?,?,?,?)";
    }
}
