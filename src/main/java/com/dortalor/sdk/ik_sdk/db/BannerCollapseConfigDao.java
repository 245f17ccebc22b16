/*
 * Lets Room write an IKSdkBannerCollapseDto as one row of ik_sdk_banner_cl_config. The five-column
 * layout matches the other ad config adapters in this package. bind fills the placeholders of
 * createQuery in column order, so a column added or moved in one method must be matched in the
 * other.
 */
package com.dortalor.sdk.ik_sdk.db;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerCollapseDto;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

public final class BannerCollapseConfigDao extends EntityInsertAdapter {
    public final SdkDbDaoImpl daoImpl;

    public BannerCollapseConfigDao(SdkDbDaoImpl sdkDbDaoImpl) {
        super();
        this.daoImpl = sdkDbDaoImpl;
    }

    @Override // androidx.room.EntityInsertAdapter
    public final void bind(SQLiteStatement statement, Object obj) {
        IKSdkBannerCollapseDto iKSdkBannerCollapseDto = (IKSdkBannerCollapseDto) obj;
        // Placeholder indexes start at 1 and follow the column list in createQuery: idAuto,
        // loadMode, maxQueue, label, adapters.
        statement.bindLong(1, iKSdkBannerCollapseDto.getIdAuto());
        if (iKSdkBannerCollapseDto.getLoadMode() == null) {
            statement.bindNull(2);
        } else {
            statement.bindText(2, iKSdkBannerCollapseDto.getLoadMode());
        }
        if (iKSdkBannerCollapseDto.getMaxQueue() == null) {
            statement.bindNull(3);
        } else {
            statement.bindLong(3, iKSdkBannerCollapseDto.getMaxQueue().intValue());
        }
        if (iKSdkBannerCollapseDto.getLabel() == null) {
            statement.bindNull(4);
        } else {
            statement.bindText(4, iKSdkBannerCollapseDto.getLabel());
        }
        String adapterDtoConverter = this.daoImpl.__ikAdapterDtoConverter.fromList(iKSdkBannerCollapseDto.getAdapters());
        if (adapterDtoConverter == null) {
            statement.bindNull(5);
        } else {
            statement.bindText(5, adapterDtoConverter);
        }
    }

    @Override // androidx.room.EntityInsertAdapter
    public final String createQuery() {
        // INSERT OR REPLACE deletes any row whose key clashes before inserting, so saving a dto
        // with an existing id overwrites that row.
        return "INSERT OR REPLACE INTO `ik_sdk_banner_cl_config` (`idAuto`,`loadMode`,`maxQueue`,`label`,`adapters`) VALUES (nullif(?, 0),?,?,?,?)";
    }
}
