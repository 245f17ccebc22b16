/*
 * Defines, as constants built once at class load, the list of remote config key names and a
 * separate list of four exit trigger names. Both are plain data kept in declaration order; nothing
 * here reads or validates them against a config source.
 */
package com.dortalor.sdk.ik_sdk.startup2;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class RemoteConfigKeys {

    public final static List remoteConfigKeys = CollectionsKt.listOf(
            "sdk_data_inter",
            "sdk_data_banner",
            "sdk_data_native",
            "sdk_data_reward",
            "sdk_data_open",
            "prod_data_inter",
            "prod_data_widget",
            "prod_data_reward",
            "prod_data_open",
            "sdk_data_ncl",
            "enable_loadingNCL",
            "other_pur_id",
            "other_sub_id",
            "cache_config",
            "sdk_data_first_config",

            "purchase_user_ignore",
            "update_app_config",
            "max_mediation_config",
            "key_cmp_request_enable",

            "sdk_data_bn_cl",

            "sdk_data_bn_cl_custom",

            "sdk_data_default_config",

            "sdk_data_banner_inline",
            "sdk_data_nt_fs",
            "sdk_data_adi",
            "enable_loadingNCL",
            "sdk_data_reward_inter",

            "prod_data_hp5",
            "prod_data_threshold_config",

            "sdk_data_backup_config"
    );

    /**
     * Independent of the key list above: four lowercase exit trigger names in the order given.
     */
    public final static List exitTriggers = CollectionsKt.listOf(
            "exit",
            "exit_app",
            "back_app",
            "exit_dialog"
    );

}
