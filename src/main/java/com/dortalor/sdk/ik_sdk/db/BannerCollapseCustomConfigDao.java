/*
 * Turns one IKSdkBannerCollapseCustomDto into an INSERT OR REPLACE on ik_sdk_banner_cl_custom for
 * Room's insert adapter. Nullable text and number fields become SQL NULL. The adapter list is
 * serialized through the converter on the SdkDbDaoImpl passed to the constructor.
 */
package com.dortalor.sdk.ik_sdk.db;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerCollapseCustomDto;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

public final class BannerCollapseCustomConfigDao extends EntityInsertAdapter {
    public final SdkDbDaoImpl daoImpl;

    public BannerCollapseCustomConfigDao(SdkDbDaoImpl sdkDbDaoImpl) {
        super();
        this.daoImpl = sdkDbDaoImpl;
    }

    @Override // androidx.room.EntityInsertAdapter
    public final void bind(SQLiteStatement statement, Object obj) {
        IKSdkBannerCollapseCustomDto iKSdkBannerCollapseCustomDto = (IKSdkBannerCollapseCustomDto) obj;
        statement.bindLong(1, iKSdkBannerCollapseCustomDto.getIdAuto());
        // Each nullable field is checked before binding, so a missing value becomes SQL NULL
        // instead of a default.
        if (iKSdkBannerCollapseCustomDto.getLoadMode() == null) {
            statement.bindNull(2);
        } else {
            statement.bindText(2, iKSdkBannerCollapseCustomDto.getLoadMode());
        }
        if (iKSdkBannerCollapseCustomDto.getMaxQueue() == null) {
            statement.bindNull(3);
        } else {
            // maxQueue is a boxed Integer, so the null check must come first because intValue on
            // null would throw. The int then widens to long for bindLong.
            statement.bindLong(3, iKSdkBannerCollapseCustomDto.getMaxQueue().intValue());
        }
        if (iKSdkBannerCollapseCustomDto.getLabel() == null) {
            statement.bindNull(4);
        } else {
            statement.bindText(4, iKSdkBannerCollapseCustomDto.getLabel());
        }
        String adapterDtoConverter = this.daoImpl.__ikAdapterDtoConverter.fromList(iKSdkBannerCollapseCustomDto.getAdapters());
        if (adapterDtoConverter == null) {
            statement.bindNull(5);
        } else {
            statement.bindText(5, adapterDtoConverter);
        }
    }

    @Override // androidx.room.EntityInsertAdapter
    public final String createQuery() {
        // With an id of 0, nullif passes NULL, which lets an INTEGER PRIMARY KEY column assign the
        // key. With an id of 7, the value 7 is kept and replaces any existing row 7.
        return "INSERT OR REPLACE INTO `ik_sdk_banner_cl_custom` (`idAuto`,`loadMode`,`maxQueue`,`label`,`adapters`) VALUES (nullif(?, 0),?,?,?,?)";
    }
}
