/*
 * Persists each rule's RuleState in SharedPreferences through SharedPrefsWriter and keeps an
 * in-memory cache in front of it. saveState writes the full JSON plus separate qualified, revenue
 * and count keys, and also writes a backup copy once a state is qualified or has revenue. getState
 * serves from the cache first, then parses the stored JSON; on a parse failure it falls back to
 * the backup, then to a zeroed state. It caches whatever it returns. resetState overwrites a rule
 * with a zeroed state and removes its backup.
 */
package com.dortalor.sdk.ik_sdk.customevent;

import android.content.SharedPreferences;

import com.dortalor.android.sdk.tracking.customevent.model.RuleState;
import com.dortalor.sdk.ik_sdk.startup2.SdkLog;
import com.dortalor.sdk.ik_sdk.storage.SharedPrefsWriter;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Unit;

public final class RuleStateStore {
    /**
     * The cache is keyed by rule id and filled by both saveState and getState. Once a rule is
     * cached, getState never rereads preferences for it.
     */
    public final ConcurrentHashMap<String, RuleState> stateCache = new ConcurrentHashMap<>();

    public final void saveState(RuleState state) {
        try {
            // An exception at any step is logged and skips the remaining writes and the cache
            // update, while writes already made stay in place.
            String json = toJson(state).toString();
            SharedPrefsWriter.setString(stateKey(state.getRuleId()), json);
            // When the state is neither qualified nor has positive revenue, an existing backup is
            // left as it was rather than overwritten.
            if (state.isQualified() || state.getAccumulatedRevenue() > 0.0d) {
                SharedPrefsWriter.setString(backupKey(state.getRuleId()), json);
            }
            SharedPrefsWriter.setBoolean(qualifiedKey(state.getRuleId()), state.isQualified());
            // Revenue is narrowed to float for this key, while the JSON keeps the full double.
            SharedPrefsWriter.setFloat(revenueKey(state.getRuleId()), (float) state.getAccumulatedRevenue());
            SharedPrefsWriter.setInt(countKey(state.getRuleId()), state.getEventCount());
            this.stateCache.put(state.getRuleId(), state);
        } catch (Exception e) {
            SdkLog.logError("IKCustomEvent", () -> saveErrorMessage(state, e));
        }
    }

    public final RuleState getState(String ruleId) {
        RuleState ruleState = this.stateCache.get(ruleId);
        if (ruleState != null) {
            return ruleState;
        }
        String key = stateKey(ruleId);
        SharedPreferences prefs = SharedPrefsWriter.prefs;
        // Missing preferences or an absent key leave the string empty, which parseState turns into
        // a zeroed state.
        String json = "";
        if (prefs != null) {
            String stored = prefs.getString(key, "");
            if (stored != null) {
                json = stored;
            }
        }
        RuleState loadedState;
        try {
            loadedState = parseState(ruleId, json);
        } catch (Exception e) {
            SdkLog.logError("IKCustomEvent", () -> stateParseErrorMessage(ruleId, e));
            // A malformed primary entry is replaced by the backup when one parses, else by a
            // zeroed state; neither replacement is written back to preferences.
            loadedState = loadState(ruleId);
            if (loadedState == null) {
                loadedState = new RuleState(ruleId, false, 0, 0.0d, 0L, 0L, 0.0d, 0, kotlin.collections.MapsKt.emptyMap());
            }
        }
        this.stateCache.put(ruleId, loadedState);
        return loadedState;
    }

    /**
     * The rule id comes from the argument, not from the JSON. Missing fields default to false or
     * zero through opt*, and the last field is always an empty map. Text that is not a JSON object
     * throws JSONException to the caller.
     */
    public static RuleState parseState(String ruleId, String json) throws JSONException {
        if (json.length() == 0) {
            return new RuleState(ruleId, false, 0, 0.0d, 0L, 0L, 0.0d, 0, kotlin.collections.MapsKt.emptyMap());
        }
        JSONObject jsonObject = new JSONObject(json);
        return new RuleState(ruleId, jsonObject.optBoolean("isQualified", false), jsonObject.optInt("eventCount", 0), jsonObject.optDouble("accumulatedRevenue", 0.0d), jsonObject.optLong("lastEventTime", 0L), jsonObject.optLong("firstEventTime", 0L), jsonObject.optDouble("lastSentRevenue", 0.0d), jsonObject.optInt("triggerCount", 0), kotlin.collections.MapsKt.emptyMap());
    }

    /**
     * Returns null both when no backup is stored and when the backup fails to parse, so callers
     * must handle null.
     */
    public static RuleState loadState(String ruleId) {
        try {
            String backupKey = backupKey(ruleId);
            SharedPreferences prefs = SharedPrefsWriter.prefs;
            String backupJson = "";
            if (prefs != null) {
                String stored = prefs.getString(backupKey, "");
                if (stored != null) {
                    backupJson = stored;
                }
            }
            if (backupJson.length() > 0) {
                SdkLog.logDebug("IKCustomEvent", () -> restoringBackupMessage(ruleId));
                return parseState(ruleId, backupJson);
            }
            return null;
        } catch (Exception e) {
            SdkLog.logError("IKCustomEvent", () -> backupRestoreFailedMessage(ruleId, e));
            return null;
        }
    }

    public static final String restoringBackupMessage(String ruleId) {
        return "Restoring state from backup for " + ruleId;
    }

    /**
     * Sets a single fixed flag that is not tied to any rule and is not reset by resetState.
     */
    public static void markCeoAdjustTriggered() {
        SharedPrefsWriter.setBoolean("custom_event_ceo_adjust_triggered", true);
        SdkLog.logDebug("IKCustomEvent", () -> ceoAdjustTriggeredMessage());
    }

    /**
     * The zeroed state is not qualified and has no revenue, so saveState writes no backup; the
     * existing backup is then removed explicitly. A failed removal is only logged.
     */
    public final Unit resetState(String ruleId) {
        RuleState ruleState = new RuleState(ruleId, false, 0, 0.0d, 0L, 0L, 0.0d, 0, kotlin.collections.MapsKt.emptyMap());
        saveState(ruleState);
        try {
            SharedPrefsWriter.removeKey(backupKey(ruleId));
        } catch (Exception e) {
            SdkLog.logError("IKCustomEvent", () -> backupRemoveErrorMessage(e));
        }
        return Unit.INSTANCE;
    }

    public static String stateKey(String ruleId) {
        return "custom_event_state_" + ruleId;
    }

    public static String qualifiedKey(String ruleId) {
        return "custom_event_qualified_" + ruleId;
    }

    public static String revenueKey(String ruleId) {
        return "custom_event_revenue_" + ruleId;
    }

    public static String countKey(String ruleId) {
        return "custom_event_count_" + ruleId;
    }

    /**
     * For rule "r1" this gives "custom_event_state_r1_backup".
     */
    public static String backupKey(String ruleId) {
        return stateKey(ruleId) + "_backup";
    }

    /**
     * ruleId is written here although parseState ignores it, and the map field of RuleState is not
     * serialized at all.
     */
    public static JSONObject toJson(RuleState ruleState) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("ruleId", ruleState.getRuleId());
        json.put("isQualified", ruleState.isQualified());
        json.put("eventCount", ruleState.getEventCount());
        json.put("accumulatedRevenue", ruleState.getAccumulatedRevenue());
        json.put("lastEventTime", ruleState.getLastEventTime());
        json.put("firstEventTime", ruleState.getFirstEventTime());
        json.put("lastSentRevenue", ruleState.getLastSentRevenue());
        json.put("triggerCount", ruleState.getTriggerCount());
        return json;
    }

    public static final String ceoAdjustTriggeredMessage() {
        return "✅ CEO Adjust marked as triggered (lifetime)";
    }

    public static final String stateParseErrorMessage(String ruleId, Exception exc) {
        return "Error parsing state for " + ruleId + ": " + exc.getMessage();
    }

    public static final String backupRestoreFailedMessage(String ruleId, Exception exc) {
        return "Backup restore failed for " + ruleId + ": " + exc.getMessage();
    }

    public static final String saveErrorMessage(RuleState ruleState, Exception exc) {
        return "Error saving state for " + ruleState.getRuleId() + ": " + exc.getMessage();
    }

    public static final String backupRemoveErrorMessage(Exception exc) {
        return "Error removing backup: " + exc.getMessage();
    }
}
