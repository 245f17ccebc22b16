/*
 * Room insert adapter for IKSdkBannerInlineDto rows in ik_sdk_banner_inline_config. createQuery
 * supplies the statement, and bind fills its five placeholders in order. The adapter list is
 * stored as text through the SdkDbDaoImpl converter, so the column holds one serialized value per
 * row.
 */
package com.dortalor.sdk.ik_sdk.db;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerInlineDto;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

public final class BannerInlineConfigDao extends EntityInsertAdapter {
    public final SdkDbDaoImpl daoImpl;

    public BannerInlineConfigDao(SdkDbDaoImpl sdkDbDaoImpl) {
        super();
        this.daoImpl = sdkDbDaoImpl;
    }

    @Override // androidx.room.EntityInsertAdapter
    public final void bind(SQLiteStatement statement, Object obj) {
        IKSdkBannerInlineDto iKSdkBannerInlineDto = (IKSdkBannerInlineDto) obj;
        // Unboxed getter result, bound directly; an id of 0 means the database assigns the key, as
        // set by the nullif.
        statement.bindLong(1, iKSdkBannerInlineDto.getIdAuto());
        if (iKSdkBannerInlineDto.getLoadMode() == null) {
            statement.bindNull(2);
        } else {
            statement.bindText(2, iKSdkBannerInlineDto.getLoadMode());
        }
        if (iKSdkBannerInlineDto.getMaxQueue() == null) {
            statement.bindNull(3);
        } else {
            statement.bindLong(3, iKSdkBannerInlineDto.getMaxQueue().intValue());
        }
        if (iKSdkBannerInlineDto.getLabel() == null) {
            statement.bindNull(4);
        } else {
            statement.bindText(4, iKSdkBannerInlineDto.getLabel());
        }
        // Serialized by the owning dao's converter, so this adapter and the other ad config
        // adapters here store lists in the same text format.
        String adapterDtoConverter = this.daoImpl.__ikAdapterDtoConverter.fromList(iKSdkBannerInlineDto.getAdapters());
        if (adapterDtoConverter == null) {
            statement.bindNull(5);
        } else {
            statement.bindText(5, adapterDtoConverter);
        }
    }

    @Override // androidx.room.EntityInsertAdapter
    public final String createQuery() {
        // Column order here defines the meaning of placeholder indexes 1 to 5 used in bind.
        return "INSERT OR REPLACE INTO `ik_sdk_banner_inline_config` (`idAuto`,`loadMode`,`maxQueue`,`label`,`adapters`) VALUES (nullif(?, 0),?,?,?,?)";
    }
}
