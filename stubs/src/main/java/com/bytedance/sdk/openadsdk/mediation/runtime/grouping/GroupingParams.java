// Stand-in for the Pangle mediation SDK (not served by any registry): the audience grouping of
// the user; no grouping is set here, so it is empty and there is no user-defined one.
package com.bytedance.sdk.openadsdk.mediation.runtime.grouping;

import org.json.JSONObject;

public final class GroupingParams {
    private GroupingParams() {
    }

    public static JSONObject getGroupingParams() {
        return new JSONObject();
    }

    public static JSONObject getUserDefinedGroupingParams() {
        return null;
    }
}
