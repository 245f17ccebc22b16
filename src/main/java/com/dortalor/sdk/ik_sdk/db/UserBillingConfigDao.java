/*
 * Saves a UserBillingDetail as an orderId and endDate pair in ik_sdk_user_billing_config. Both
 * values are bound as text, and null becomes SQL NULL. Unlike the ad config adapters, it needs no
 * converter or owning dao.
 */
package com.dortalor.sdk.ik_sdk.db;

import com.dortalor.android.sdk.data.dto.sdk.data.UserBillingDetail;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

public final class UserBillingConfigDao extends EntityInsertAdapter {
    @Override // androidx.room.EntityInsertAdapter
    public final void bind(SQLiteStatement statement, Object obj) {
        UserBillingDetail userBillingDetail = (UserBillingDetail) obj;
        if (userBillingDetail.getOrderId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindText(1, userBillingDetail.getOrderId());
        }
        if (userBillingDetail.getEndDate() == null) {
            statement.bindNull(2);
        } else {
            // endDate is stored exactly as the string the dto holds, with no parsing or
            // reformatting.
            statement.bindText(2, userBillingDetail.getEndDate());
        }
    }

    @Override // androidx.room.EntityInsertAdapter
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `ik_sdk_user_billing_config` (`orderId`,`endDate`) VALUES (?,?)";
    }
}
