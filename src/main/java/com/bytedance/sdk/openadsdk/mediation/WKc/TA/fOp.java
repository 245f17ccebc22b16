/*
 * Runs a layered ad-loading sequence whenever WKc_3.WKc() is true; otherwise each overridden hook
 * passes straight to the superclass. Layer ids taken from RZ key the states in vNc. vNc() starts
 * the first layers. xr(plan, ...) marks a layer loading and calls dio(level), which arms a timeout
 * Message on Ld_3 and requests every config of that level. Success comes back through WKc(list,
 * layerInfo), failure through sy(error, layerInfo) and timeouts through xr(Message); each of these
 * may deliver with mn(), report error 20005 or 20006, or advance through sy(idx, ...), QF(plan,
 * layerId, ...) or XlZ. MLX resets cP before each start so the layers after the P layers can start
 * again.
 */
package com.bytedance.sdk.openadsdk.mediation.WKc.TA;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;

import com.bytedance.JProtect;
import com.bytedance.sdk.openadsdk.mediation.WKc.Ld.Ik;
import com.bytedance.sdk.openadsdk.mediation.dio.hW;
import com.bytedance.sdk.openadsdk.mediation.dio.yn;
import com.bytedance.sdk.openadsdk.mediation.xr.QF_2;
import com.bytedance.sdk.openadsdk.mediation.xr.sy_2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.HashUtils;

/**
 * Layered waterfall loader: starts the configured layers in order, tracks the state of each layer
 * and decides when to deliver the loaded ads or report a failure.
 */
public abstract class fOp extends TA {

    // Per-layer state: 0 pending, 1 loading, 2 loaded, 3 failed, 4 timed out
    protected Map<Integer, Integer> vNc = new HashMap<>();
    // Set once the layers following the finished P layers have been started
    protected boolean cP = false;

    public fOp(Context context, String adSlotId) {
        super(context, adSlotId);
    }

    // Next pending layer of any kind after fromIdx
    public int uf(int fromIdx) {
        // Checks indexes fromIdx+1 up to the last index; the j bound stops the loop from reading
        // past the end. With four entries and fromIdx 1, only indexes 2 and 3 are tried. A fromIdx
        // of -1 starts the scan at index 0. A layer with no vNc entry never counts as pending.
        for (int i = 0; i < RZ.size(); i++) {
            int j = fromIdx + i + 1;
            if (j < RZ.size()) {
                Integer layer = RZ.get(j);
                Integer state = vNc.get(layer);
                if (state != null && state == 0) return j;
            }
        }
        return -1;
    }

    // Next pending P layer (layer < -100) after fromIdx
    public int KNe(int fromIdx) {
        for (int i = 0; i < RZ.size(); i++) {
            int j = fromIdx + i + 1;
            if (j < RZ.size()) {
                int layer = RZ.get(j);
                Integer state = vNc.get(layer);
                // -100 fails the layer < -100 test, so it is not treated as a P layer; only ids
                // such as -101 match.
                if (layer < -100 && state != null && state == 0) return j;
            }
        }
        return -1;
    }

    // Next pending normal layer (layer > 0) after fromIdx
    public int XlZ(int fromIdx) {
        for (int i = 0; i < RZ.size(); i++) {
            int j = fromIdx + i + 1;
            if (j < RZ.size()) {
                int layer = RZ.get(j);
                Integer state = vNc.get(layer);
                // Layer 0 and every negative id are skipped, so only ids of 1 and above can be
                // returned.
                if (layer > 0 && state != null && state == 0) return j;
            }
        }
        return -1;
    }

    // True when no P layer is still pending or loading
    public boolean cP() {
        // A P layer with no vNc entry counts as settled, and a list with no P layers returns true
        // at once.
        for (int i = 0; i < RZ.size(); i++) {
            int layer = RZ.get(i);
            if (layer < -100) {
                Integer state = vNc.get(layer);
                if (state != null && (state == 0 || state == 1)) return false;
            }
        }
        return true;
    }

    /**
     * Called when a P layer fails or times out. It first tries the next pending P layer and
     * returns after starting it. Only when none is pending and no P layer is loading does it start
     * the following layers.
     */
    public void sy(int currentIdx, boolean fromFailCallback) {
        // Next P layer that hasn't started
        int nextP = KNe(currentIdx);
        if (nextP >= 0) {
            QF(nextP, fromFailCallback);
            return;
        }
        // All P layers done: start the next pending layer, only once
        if (cP() && !cP) {
            // Setting the flag before the start means a later P failure or timeout cannot start
            // the same follow-on layers a second time.
            cP = true;
            int nextNormal = uf(currentIdx);
            // A result of 0 or -1 starts nothing here.
            if (nextNormal > 0) {
                int layer = RZ.get(nextNormal);
                if (layer > 0) {
                    // Starts lH() consecutive indexes from the found one. For example, lH() of 3
                    // at index 2 starts indexes 2, 3 and 4, and any of them past the end is
                    // skipped.
                    for (int k = 0; k < lH(); k++) {
                        int idx = nextNormal + k;
                        if (idx < RZ.size()) QF(idx, fromFailCallback);
                    }
                } else if (layer == 0) {
                    QF(nextNormal, fromFailCallback);
                } else if (!qK()) {
                    QF(nextNormal, fromFailCallback);
                }
            }
        }
    }

    // Moves on from the layer at plan once it can't deliver anything more
    public void QF(int plan, int layerId, boolean fromFailCallback) {
        // Advances past a layer that has finished. A P id hands over to sy, -100 starts the very
        // next index, and 0 starts the next lH() indexes. A positive id starts the next pending
        // positive layer unless cyU.xr() is true. Example: layer 0 at plan 1 with lH() of 2 starts
        // indexes 2 and 3.
        if (layerId < -100) {
            sy(plan, fromFailCallback);
            return;
        }
        if (layerId == -100) {
            QF(plan + 1, fromFailCallback);
        } else if (layerId == 0) {
            for (int k = 0; k < lH(); k++) {
                int idx = plan + k + 1;
                if (idx < RZ.size()) QF(idx, fromFailCallback);
            }
        } else {
            if (cyU.xr()) return;
            int next = XlZ(plan);
            if (next >= 0) QF(next, fromFailCallback);
        }
    }

    /**
     * Returns false without arming any timeout when TA_3 is null or holds no configs for the
     * level. Otherwise it returns true if at least one config request returned true.
     */
    public boolean dio(int level) {
        Map<Integer, List<Ik>> map = TA_3;
        if (map == null) return false;
        List<Ik> list = map.get(level);
        if (list == null || list.size() == 0) return false;
        com.bytedance.sdk.openadsdk.mediation.QF.sy.QF.QF("PAGMediationSDK",
                com.bytedance.sdk.openadsdk.mediation.QF.sy.sy.QF(fOp_3)
                        + "loadAdByLoadSort start... Execute the current loading level: loadSort:"
                        + level + "  waterFallConfig.size:" + list.size());

        // The first config's yn() decides the kind of the whole level: 100 is P, 1 or 3 is
        // stepping, 2 is server bidding and 0 is normal.
        boolean isPLayer = list.get(0) != null && list.get(0).yn() == 100;
        boolean isStepping = list.get(0) != null && (list.get(0).yn() == 1 || list.get(0).yn() == 3);
        boolean isServerBidding = list.get(0) != null && list.get(0).yn() == 2;
        boolean isNormal = list.get(0) != null && list.get(0).yn() == 0;

        if (isStepping) IEk.xr(list.size());
        IEk.QF(level, list.size());

        // Timeout message for this level; server bidding levels get none
        Message message = Message.obtain();
        if (isPLayer) {
            message.what = 4;
            message.obj = yn.QF(level);
        } else if (isStepping) {
            message.what = 5;
        } else if (isNormal) {
            message.what = 1;
            message.arg1 = 10003;
            message.obj = yn.QF(level);
        }
        // Stepping levels wait lzE; every other kind waits Ok.
        long ownWaterfallTimeoutStamp = isStepping ? lzE : Ok;
        if (!isServerBidding && Ld_3 != null) {
            // Clears this level's earlier timeout before arming a new one. P timeouts use what 4,
            // normal ones what 1, and both are keyed by yn.QF(level).
            if (message.what == 4) Ld_3.removeMessages(4, yn.QF(level));
            else if (message.arg1 == 10003) Ld_3.removeMessages(1, yn.QF(level));
            else Ld_3.removeMessages(message.what);
            Ld_3.sendMessageDelayed(message, ownWaterfallTimeoutStamp);
        }
        // A non-zero mlJ re-arms message 3 on each level start; xr(Message) turns that message
        // into MwI().
        if (mlJ != 0 && Ld_3 != null) {
            Ld_3.removeMessages(3);
            Ld_3.sendEmptyMessageDelayed(3, mlJ);
        }
        boolean result = false;
        // Each config is requested even if an earlier one throws, because the exception is
        // swallowed per config.
        for (int i = 0; i < list.size(); i++) {
            try {
                boolean ret = QF(list.get(i), list.size());
                if (ret) result = true;
            } catch (Exception ignored) {}
        }
        return result;
    }

    // ========== Helpers ==========
    // Last index of the given layer, or -1
    public int DB(int layerId) {
        // Keeps overwriting idx, so when an id appears more than once the last index wins. For [5,
        // 7, 5] and id 5 it returns 2.
        int idx = -1;
        for (int i = 0; i < RZ.size(); i++) {
            if (RZ.get(i) == layerId) idx = i;
        }
        return idx;
    }

    /**
     * Resets every layer to pending (0). Duplicate ids in RZ collapse into a single key.
     */
    public void ul() {
        for (int i = 0; i < RZ.size(); i++) {
            vNc.put(RZ.get(i), 0);
        }
    }

    /**
     * Returns without starting anything when hW.xr(RZ) is true. For example, with RZ [-101, -102,
     * 5] and lH() of 2, indexes 0 and 1 start as P layers. A first id of -100 or 0 starts only
     * index 0, because xr fans out from there. A positive first id starts the first lH() indexes.
     */
    public void vNc() {
        if (hW.xr(RZ)) return;
        int firstLayer = RZ.get(0);
        if (firstLayer < -100) {
            for (int i = 0; i < lH(); i++) {
                if (i < RZ.size() && RZ.get(i) < -100) QF(i, false);
            }
        } else if (firstLayer == -100 || firstLayer == 0) {
            QF(0, false);
        } else {
            for (int i = 0; i < lH(); i++) {
                if (i < RZ.size()) QF(i, false);
            }
        }
    }

    @Override
    public void kBZ() {
        super.kBZ();
        // Adds new layer ids as pending without touching the states of ids already present.
        if (RZ.size() > vNc.size()) {
            for (Integer layer : RZ) {
                if (!vNc.containsKey(layer)) vNc.put(layer, 0);
            }
        }
    }

    @Override
    @JProtect
    public void MLX() {
        // vNc() does not reset layer states here. The follow-up RZ() may deliver at once when the
        // pool already satisfies the request.
        if (WKc_3 != null && WKc_3.WKc()) {
            cP = false;
            vNc();
            RZ();
            return;
        }
        super.MLX();
    }

    @Override
    public void Mu() {
        // Unlike MLX, this clears every layer back to pending before starting again.
        if (WKc_3 != null && WKc_3.WKc()) {
            ul();
            vNc();
            return;
        }
        super.Mu();
    }

    @Override
    public void RZ() {
        if (WKc_3 != null && WKc_3.WKc()) {
            sy();
            return;
        }
        super.RZ();
    }

    /**
     * Delivers with mn() only when cyU() and Uf() both hold. It then needs WKc_3 to be null,
     * WKc_3.TA() to be false, or Ik_2 to hold fewer than Un() ads; failing that, it still delivers
     * if cyU.QF() is true.
     */
    private void sy() {
        if (cyU()) {
            com.bytedance.sdk.openadsdk.mediation.QF.sy.QF.QF("PAGMediationSDK",
                    com.bytedance.sdk.openadsdk.mediation.QF.sy.sy.QF(fOp_3)
                            + "Throw a successful callback_The number of advertisements in the advertisement pool is satisfied and directly returns...");
            if (Uf()) {
                if (WKc_3 == null || !WKc_3.TA() || Ik_2.size() < Un()) {
                    com.bytedance.sdk.openadsdk.mediation.QF.sy.QF.xr("PAGMediationSDK",
                            com.bytedance.sdk.openadsdk.mediation.QF.sy.sy.QF(fOp_3)
                                    + "There are advertisements in the current advertisement pool and the return conditions of client bididing are met...Give a successful callback...");
                    mn();
                } else if (cyU.QF()) {
                    com.bytedance.sdk.openadsdk.mediation.QF.sy.QF.xr("PAGMediationSDK",
                            com.bytedance.sdk.openadsdk.mediation.QF.sy.sy.QF(fOp_3)
                                    + "price mode, best price ...Give a successful callback...");
                    mn();
                }
            }
        }
    }

    @Override
    @JProtect
    public boolean TA(int level) {
        // Routes level requests to dio so the timeout and state handling in this class apply.
        if (WKc_3 != null && WKc_3.WKc()) {
            return dio(level);
        }
        return super.TA(level);
    }

    /**
     * Starts the layer at index plan. It stops at once if either QF_4 or xr_3 is set, or if Ml is
     * true.
     */
    public void xr(int plan, boolean fromFailCallback) {
        if (QF_4.get() || xr_3.get()) return;
        if (plan < RZ.size()) {
            com.bytedance.sdk.openadsdk.mediation.QF.sy.QF.WKc("PAGMediationSDK",
                    com.bytedance.sdk.openadsdk.mediation.QF.sy.sy.QF(fOp_3)
                            + "layer operation ... Start executing index:" + plan
                            + "layer:" + RZ.get(plan) + " config configuration. ..........");
        }
        if (Ml) {
            HashUtils.C(fOp_3, "layer operation ... have been called Destroy method, no longer continue to advertise requests", "PAGMediationSDK", new StringBuilder());
            return;
        }

        // This branch handles an index past the end or a layer IEk reports as finished.
        if (plan >= RZ.size() || IEk.WKc(RZ.get(plan))) {
            // When IEk.Ld() holds, it delivers if any of Bj, Ik_2 or yn_2 holds ads and Uf() is
            // true. If all three are empty it reports 20005. Ads present with Uf() false fall
            // through to the checks below.
            if (IEk.Ld()) {
                if (Bj.size() > 0 || Ik_2.size() > 0 || yn_2.size() > 0) {
                    com.bytedance.sdk.openadsdk.mediation.QF.sy.QF.WKc("PAGMediationSDK",
                            com.bytedance.sdk.openadsdk.mediation.QF.sy.sy.QF(fOp_3)
                                    + "layer operation ... All advertisements have been loaded and there are advertisements returning ..............invokeAdLoadedOnMSDKThread");
                    if (Uf()) {
                        com.bytedance.sdk.openadsdk.mediation.QF.sy.QF.WKc("PAGMediationSDK",
                                com.bytedance.sdk.openadsdk.mediation.QF.sy.sy.QF(fOp_3)
                                        + "If there is client bidding and the conditions for triggering a successful callback are met, then a successful callback is given....");
                        mn();
                        return;
                    }
                } else {
                    com.bytedance.sdk.openadsdk.mediation.QF.sy.QF.WKc("PAGMediationSDK",
                            com.bytedance.sdk.openadsdk.mediation.QF.sy.sy.QF(fOp_3)
                                    + "layer operation ... all advertisements have been loaded and no advertisement returns ...");
                    xr(new QF_2(20005, QF_2.QF(20005)), null);
                    return;
                }
            }
            // A start that comes from a failure callback never advances past a finished layer
            // here.
            if (fromFailCallback) {
                HashUtils.C(fOp_3, "Layer operation...the advertisement of this layer has been loaded, isFromFailCallback is true....", "PAGMediationSDK", new StringBuilder());
                return;
            }
            if (plan >= RZ.size()) {
                HashUtils.C(fOp_3, "layer operation ... index >= totalSize .........", "PAGMediationSDK", new StringBuilder());
                return;
            }
            // -100 with qK() true stops here instead of falling through to the advance at the next
            // step.
            if (RZ.get(plan) == -100 && qK()) {
                HashUtils.C(fOp_3, "layer operation ... This layer of advertisements have been loaded, PRO and ClientBidding multi -order base advertisement is parallel, and the P layer has been executed and and the PRE has been executed. All requests fail, no need to request the next layer ... ", "PAGMediationSDK", new StringBuilder());
                return;
            }
        }

        // plan is within range by now, because every path with plan past the end has already
        // returned.
        int level = RZ.get(plan);
        if (IEk.WKc(level)) {
            com.bytedance.sdk.openadsdk.mediation.QF.sy.QF.WKc("PAGMediationSDK",
                    com.bytedance.sdk.openadsdk.mediation.QF.sy.sy.QF(fOp_3)
                            + "layer operation ... INDEX:" + plan + "layer:" + RZ.get(plan)
                            + "has been loaded over , Start executing the next layer ........... " + level);
            QF(plan, level, false);
            return;
        }

        if (level < -100) {
            HashUtils.C(fOp_3, "Layer operation...Start executing P-layer advertisement....", "PAGMediationSDK", new StringBuilder());
        } else if (level == -100) {
            HashUtils.C(fOp_3, "layer operation ... Start executing clientBidding and multi -order base price layer advertisements ...", "PAGMediationSDK", new StringBuilder());
        } else if (level == 0) {
            com.bytedance.sdk.openadsdk.mediation.QF.sy.QF.WKc("PAGMediationSDK",
                    com.bytedance.sdk.openadsdk.mediation.QF.sy.sy.QF(fOp_3)
                            + "Layer operation...began to execute serverBidding layer advertisement...hasServerBidding: " + Bj());
        } else {
            HashUtils.C(fOp_3, "Layer operation...began to execute common layer advertisement....", "PAGMediationSDK", new StringBuilder());
        }

        // A server-bidding layer 0 with Bj() true and IEk.uf() false calls IEk.xr(true) first. If
        // WKc(level) is true the layer becomes failed (3) and an error is reported. Otherwise the
        // bidding request is sent with the configs for this layer, and the next lH() indexes start
        // without this layer ever being marked loading.
        if (level == 0 && Bj() && !IEk.uf()) {
            IEk.xr(true);
            if (WKc(level)) {
                vNc.put(RZ.get(plan), 3);
                xr(new QF_2("wrong render type"), null);
                return;
            }
            QF(lH, uf, TA_3.get(RZ.get(plan)), !k_());
            for (int i = 0; i < lH(); i++) {
                int idx = plan + i + 1;
                if (idx < RZ.size()) QF(idx, false);
            }
            return;
        }

        // P ids are kept in vo and all other ids in Mu.
        if (level < -100) vo = level;
        else Mu = level;
        IEk.TA(level);
        IEk.QF(level, true);

        // Mark the layer as loading before requesting it
        Integer state = vNc.get(RZ.get(plan));
        if (state != null && state == 0) {
            vNc.put(RZ.get(plan), 1);
        }

        // false means the level had no configs to request, so the layer is marked failed (3) and
        // the sequence moves on through QF(plan, level, false).
        boolean hasValue = TA(level);
        if (!hasValue) {
            vNc.put(RZ.get(plan), 3);
            QF(plan, level, false);
            return;
        }

        // Layer -100 also starts the next index at once, so the two run side by side.
        if (level == -100) {
            com.bytedance.sdk.openadsdk.mediation.QF.sy.QF.WKc("PAGMediationSDK",
                    com.bytedance.sdk.openadsdk.mediation.QF.sy.sy.QF(fOp_3)
                            + "Layer operation...ClientBidding, multi-level, ServerBidding advertisements initiate requests at the same time...");
            QF(plan + 1, false);
        }
        // Layer 0 also starts the next lH() indexes alongside itself. For example, with plan 0 and
        // lH() of 2, indexes 1 and 2 start.
        if (level == 0) {
            HashUtils.C(fOp_3, "layer operation ... Serverbidding, ordinary advertisements initiate requests at the same time ...", "PAGMediationSDK", new StringBuilder());
            for (int i = 0; i < lH(); i++) {
                int idx = plan + i + 1;
                if (idx < RZ.size()) QF(idx, false);
            }
        }
    }

    @Override
    public void QF(int plan, boolean fromFailCallback) {
        // The QF overrides here differ only in what they route to: this one to xr(plan, ...), the
        // Message one to xr(msg), and the two callback ones to WKc and sy.
        if (WKc_3 != null && WKc_3.WKc()) {
            xr(plan, fromFailCallback);
            return;
        }
        super.QF(plan, fromFailCallback);
    }

    @Override
    @JProtect
    public void QF(Message msg) {
        if (WKc_3 != null && WKc_3.WKc()) {
            xr(msg);
            return;
        }
        super.QF(msg);
    }

    @Override
    @JProtect
    public void QF(List<com.bytedance.sdk.openadsdk.mediation.sy.sy> ads,
            com.bytedance.sdk.openadsdk.mediation.WKc.Ld.fOp layerInfo) {
        if (WKc_3 != null && WKc_3.WKc()) {
            WKc(ads, layerInfo);
            return;
        }
        super.QF(ads, layerInfo);
    }

    @Override
    public void QF(QF_2 error, com.bytedance.sdk.openadsdk.mediation.WKc.Ld.fOp layerInfo) {
        if (WKc_3 != null && WKc_3.WKc()) {
            sy(error, layerInfo);
            return;
        }
        super.QF(error, layerInfo);
    }

    public void WKc(List<com.bytedance.sdk.openadsdk.mediation.sy.sy> list,
            com.bytedance.sdk.openadsdk.mediation.WKc.Ld.fOp layerInfo) {
        // Success callbacks are ignored while Ld_3 or layerInfo is null.
        if (Ld_3 == null || layerInfo == null) return;
        sy(layerInfo.MLX());
        QF(layerInfo.MLX(), layerInfo.dio(), layerInfo.DB(),
                com.bytedance.sdk.openadsdk.mediation.sy.QF.QF(layerInfo.xr(), layerInfo.QF()), 0, "Profit Load");
        sy(list, layerInfo);
        // An ordinary slot (uf() of 0) whose id matches xr(slotId) has its ads moved to fG. The
        // layer keyed by the first ad's yg() is then marked failed (3) and nothing further runs.
        if (layerInfo.uf() == 0 && !hW.xr(list)) {
            String slotId = list.get(0).qnq();
            if (xr(slotId)) {
                fG.addAll(list);
                vNc.put(list.get(0).yg(), 3);
                com.bytedance.sdk.openadsdk.mediation.QF.sy.QF.WKc("PAGMediationSDK",
                        com.bytedance.sdk.openadsdk.mediation.QF.sy.sy.QF(fOp_3)
                                + "returned ordinary advertisements were filtered by Server Bidding ... Slotid:" + slotId);
                return;
            }
        }
        if (!layerInfo.sy()) IEk.QF(layerInfo.MLX());
        if (k_()) xr(list, layerInfo);
        WKc(list);
        sy(list);

        // A server-bidding result sets fmX to 2 and delivers immediately. This happens before the
        // QF_4 and xr_3 checks below.
        if (layerInfo.sy()) {
            fmX = 2;
            mn();
            return;
        }
        if (QF_4.get() || xr_3.get()) return;

        // A first ad with io() true plus xpO() marks its layer loaded (2) and delivers.
        if (!hW.xr(list) && list.get(0).io() && xpO()) {
            com.bytedance.sdk.openadsdk.mediation.QF.sy.QF.WKc("PAGMediationSDK",
                    com.bytedance.sdk.openadsdk.mediation.QF.sy.sy.QF(fOp_3)
                            + "P layer advertisement has successfully returned to loadsort:"
                            + list.get(0).Ml() + ", showsort:" + list.get(0).Ml());
            vNc.put(list.get(0).yg(), 2);
            mn();
            return;
        }

        // Pool check only without server bidding / profit ads, or once server bidding has finished
        boolean poolCheckAllowed = !(Bj() || fG()) || Bj() && IEk() && (fmX == 2 || fmX == 3);
        if (poolCheckAllowed && !hW.xr(list) && cyU()) {
            // Reads as (WKc_3 set and TA() and cyU.QF()) or (!cyU.sy() and the first ad's lH()).
            if (WKc_3 != null && WKc_3.TA() && cyU.QF()
                    || !cyU.sy() && list.get(0).lH()) {
                com.bytedance.sdk.openadsdk.mediation.QF.sy.QF.WKc("PAGMediationSDK",
                        com.bytedance.sdk.openadsdk.mediation.QF.sy.sy.QF(fOp_3)
                                + "Normal layer advertisement has successfully returned loadSort:"
                                + list.get(0).Ml() + " ,showSort:" + list.get(0).yg());
                if (Uf()) {
                    com.bytedance.sdk.openadsdk.mediation.QF.sy.QF.WKc("PAGMediationSDK",
                            com.bytedance.sdk.openadsdk.mediation.QF.sy.sy.QF(fOp_3)
                                    + "Satisfies the return conditions of the advertisement...return directly...");
                    mn();
                    return;
                }
                // Returns even when Uf() is false, so the later delivery checks are not reached in
                // that case.
                return;
            }
        }

        if (layerInfo.sy() && !cyU.sy() && cyU() && Uf()) {
            com.bytedance.sdk.openadsdk.mediation.QF.sy.QF.QF("PAGMediationSDK",
                    com.bytedance.sdk.openadsdk.mediation.QF.sy.sy.QF(fOp_3)
                            + "severbidding ads return the result and meet the clientBidding waiting time, there is an advertisement in the advertisement pool directly ...");
            mn();
            return;
        }

        // The final fallback delivers once IEk reports every level done and Uf() agrees.
        if (IEk.Ld() && Uf()) {
            com.bytedance.sdk.openadsdk.mediation.QF.sy.QF.xr("PAGMediationSDK",
                    com.bytedance.sdk.openadsdk.mediation.QF.sy.sy.QF(fOp_3)
                            + "all levels and all Waterfall have been completed directly ...");
            mn();
        }
    }

    /**
     * Failure callbacks are ignored while Ld_3 or layerInfo is null. A null error skips only the
     * report and log; the state handling below still runs.
     */
    public void sy(QF_2 error, com.bytedance.sdk.openadsdk.mediation.WKc.Ld.fOp layerInfo) {
        if (Ld_3 == null || layerInfo == null) return;
        sy(layerInfo.MLX());
        xr(null, error);
        if (error != null) {
            QF(layerInfo.MLX(), layerInfo.dio(), layerInfo.DB(),
                    com.bytedance.sdk.openadsdk.mediation.sy.QF.QF(layerInfo.xr(), layerInfo.QF()),
                    error.sy, error.WKc);
            com.bytedance.sdk.openadsdk.mediation.QF.sy.QF.WKc("PAGMediationSDK",
                    com.bytedance.sdk.openadsdk.mediation.QF.sy.sy.QF(fOp_3)
                            + "ad load fail...........adnName:" + layerInfo.dio()
                            + " ,slotId:" + layerInfo.MLX() + ",slotType:" + layerInfo.uf()
                            + ",loadSort:" + layerInfo.KNe() + ",showSort:" + layerInfo.XlZ()
                            + " ，adError:" + error.toString());
        }

        // Ordinary slot already filtered by server bidding
        if (layerInfo.uf() == 0 && xr(layerInfo.MLX())) return;
        if (!layerInfo.sy()) IEk.QF(layerInfo.MLX());
        IEk.QF(layerInfo.KNe(), layerInfo.MLX());

        // When the config is flagged by TA() or WKc(), IEk.sy() and st() run before any delivery
        // decision.
        if (layerInfo.TA() || layerInfo.WKc()) {
            IEk.sy();
            st();
        }

        // The server-bidding part uses the same precedence as in WKc: it passes when Bj() is
        // false, or when IEk() holds and fmX is 2 or 3.
        if (WKc_3 != null && WKc_3.TA() && Uf() && cyU.QF()
                && (!Bj() || Bj() && IEk() && (fmX == 2 || fmX == 3))) {
            com.bytedance.sdk.openadsdk.mediation.QF.sy.QF.QF("PAGMediationSDK",
                    com.bytedance.sdk.openadsdk.mediation.QF.sy.sy.QF(fOp_3)
                            + "price mode ... waterfall best price");
            mn();
            return;
        }

        // A failed server-bidding request is handled like message 10. If the pool cannot deliver
        // right away, fmX becomes 2 and the request delivers if sTk() is true, or reports 20006
        // otherwise.
        if (layerInfo.sy()) {
            if (!cyU.sy() && cyU() && Uf()) {
                com.bytedance.sdk.openadsdk.mediation.QF.sy.QF.QF("PAGMediationSDK",
                        com.bytedance.sdk.openadsdk.mediation.QF.sy.sy.QF(fOp_3)
                                + "severbidding ads have a return result and meet the advertisement pool in the advertisement pool when the clientBidding wait time ...");
                mn();
                return;
            }
            fmX = 2;
            if (sTk()) mn();
            else xr(new QF_2(20006, QF_2.QF(20006)), null);
            return;
        }

        if (QF_4.get() || xr_3.get()) return;
        // The pool counts as empty only when all four lists are null or empty.
        boolean poolEmpty = (Bj == null || Bj.size() <= 0)
                && (Ik_2 == null || Ik_2.size() <= 0)
                && (yn_2 == null || yn_2.size() <= 0)
                && (fG == null || fG.size() <= 0);
        if (poolEmpty) {
            // With an empty pool, IEk.QF() false, IEk.Ld() true, and a non-empty mapped value for
            // uf's XlZ(), the original error is passed on and handling stops.
            if (!IEk.QF() && IEk.Ld()) {
                sy_2 item = uf;
                if (item != null && !TextUtils.isEmpty(
                        com.bytedance.sdk.openadsdk.mediation.WKc.dio.QF.QF(item.XlZ()))) {
                    xr(error, layerInfo);
                    return;
                }
            }
        } else if (!IEk.QF() && IEk.Ld() && Uf()) {
            com.bytedance.sdk.openadsdk.mediation.QF.sy.QF.xr("PAGMediationSDK",
                    com.bytedance.sdk.openadsdk.mediation.QF.sy.sy.QF(fOp_3)
                            + "all levels and all Waterfall have been completed directly ...");
            com.bytedance.sdk.openadsdk.mediation.QF.sy.QF.xr("PAGMediationSDK",
                    com.bytedance.sdk.openadsdk.mediation.QF.sy.sy.QF(fOp_3)
                            + "There are advertisements in the current advertisement pool and the return conditions of client bididing are met...Give a successful callback...");
            mn();
            return;
        }

        // Layer-level failure: mark the layer failed and move on
        Integer state = vNc.get(layerInfo.XlZ());
        // A P layer already in state 4 is left alone, because its timeout handler has already
        // advanced the sequence.
        if (layerInfo.XlZ() < -100) {
            if (state != null && state != 4) {
                // Cancels this P layer's pending timeout so it cannot fire after the failure has
                // been handled.
                if (Ld_3 != null) Ld_3.removeMessages(4, yn.QF(layerInfo.XlZ()));
                vNc.put(layerInfo.XlZ(), 3);
                // P layer: continue with the next P layer or the layers after them
                int idx = DB(layerInfo.XlZ());
                if (idx >= 0) {
                    com.bytedance.sdk.openadsdk.mediation.QF.sy.QF.sy("PAGMediationSDK",
                            com.bytedance.sdk.openadsdk.mediation.QF.sy.sy.QF(fOp_3)
                                    + "The current level is: " + layerInfo.XlZ()
                                    + "The P layer request failed -----onAdFailed--" + "》 Load the next layer -nextIdx= " + idx);
                    // Passing true makes xr return early if the next start lands on a layer that
                    // has already finished.
                    sy(idx, true);
                }
            }
        } else if (layerInfo.Ld() && state != null && state != 4) {
            if (Ld_3 != null) Ld_3.removeMessages(1, yn.QF(layerInfo.XlZ()));
            if (!cyU.xr()) {
                vNc.put(layerInfo.XlZ(), 3);
                int idx = DB(layerInfo.XlZ());
                if (idx >= 0) {
                    int next = XlZ(idx);
                    if (next >= 0) {
                        com.bytedance.sdk.openadsdk.mediation.QF.sy.QF.sy("PAGMediationSDK",
                                com.bytedance.sdk.openadsdk.mediation.QF.sy.sy.QF(fOp_3)
                                        + "The current level is: " + layerInfo.XlZ()
                                        + "The normal layer request failed -----onAdFailed--" + "》 Load the next layer -nextIdx= " + next);
                        QF(next, true);
                    }
                }
            }
        }

        // The last check reports 20005 when IEk.QF() or IEk.Ld() holds and Uf() is true.
        if (IEk.QF() || IEk.Ld()) {
            if (Uf()) {
                com.bytedance.sdk.openadsdk.mediation.QF.sy.QF.WKc("PAGMediationSDK",
                        com.bytedance.sdk.openadsdk.mediation.QF.sy.sy.QF(fOp_3)
                                + "all ads have failed to load ....");
                xr(new QF_2(20005, QF_2.QF(20005)), layerInfo);
            }
        }
    }

    /**
     * Dispatches by what. 1 with arg1 10003 is a normal-level timeout, 4 a P-level timeout and 5
     * the stepping timeout. 10 ends server bidding, 2 calls vo(), 3 calls MwI(), and 6 goes to the
     * superclass.
     */
    public void xr(Message msg) {
        switch (msg.what) {
            case 1:
                if (msg.arg1 == 10003) {
                    // obj carries the key that dio stored through yn.QF(level), and it is read
                    // back here as the layer id.
                    int loadSort = (Integer) msg.obj;
                    // The layer becomes timed out (4) whatever state it was in before.
                    vNc.put(loadSort, 4);
                    // While server bidding has not finished, the next positive layer starts unless
                    // cyU.xr() is true.
                    if (Bj() && !IEk()) {
                        StringBuilder builder = new StringBuilder();
                        HashUtils.D(fOp_3, "The current layer timeout .... Server Bidding's request has not returned, and continue to execute the next layer of ordinary layer (not necessarily executed) .... mttcommonadpoolist.size () =", builder);
                        com.bytedance.sdk.openadsdk.mediation.QF.sy.QF.sy("PAGMediationSDK",
                                builder.append(Ik_2.size()).toString());
                        if (!cyU.xr()) {
                            int idx = DB(loadSort);
                            if (idx >= 0) {
                                int next = XlZ(idx);
                                if (next >= 0) QF(next, false);
                            }
                        }
                        return;
                    }
                    if (!cyU()) {
                        StringBuilder builder = new StringBuilder();
                        HashUtils.D(fOp_3, "The current layer timeout .... The ordinary advertising pool has no advertisement to try to execute the lower level (not necessarily executed) .... mttcommonadpoolist.size () =", builder);
                        com.bytedance.sdk.openadsdk.mediation.QF.sy.QF.sy("PAGMediationSDK",
                                builder.append(Ik_2.size()).toString());
                        if (!cyU.xr()) {
                            int idx = DB(loadSort);
                            if (idx >= 0) {
                                int next = XlZ(idx);
                                if (next >= 0) QF(next, false);
                            }
                        }
                        return;
                    }
                    StringBuilder builder = new StringBuilder();
                    HashUtils.D(fOp_3, "The current layer timeout .... The advertising pool already has an advertisement that does not execute the lower level .... mttcommonadpoolist.size () =", builder);
                    com.bytedance.sdk.openadsdk.mediation.QF.sy.QF.sy("PAGMediationSDK",
                            builder.append(Ik_2.size()).toString());
                    if (Uf()) {
                        // When WKc_3.TA() holds and Ik_2 holds at least Un() ads, it delivers only
                        // if cyU.QF() is true; otherwise it returns and keeps waiting.
                        if (WKc_3 != null && WKc_3.TA() && Ik_2.size() >= Un()) {
                            if (cyU.QF()) {
                                com.bytedance.sdk.openadsdk.mediation.QF.sy.QF.xr("PAGMediationSDK",
                                        com.bytedance.sdk.openadsdk.mediation.QF.sy.sy.QF(fOp_3)
                                                + "price mode, best price REQUEST_TIME_OUT_LEVEL  ...Give a successful callback...");
                                mn();
                            }
                            return;
                        }
                        StringBuilder poolBuilder = new StringBuilder();
                        HashUtils.D(fOp_3, "The current layer timeout .... Advertising pools have not executed the lower level and meet the return conditions of client bidding .... mttComMonpoolist.size () =", poolBuilder);
                        com.bytedance.sdk.openadsdk.mediation.QF.sy.QF.sy("PAGMediationSDK",
                                poolBuilder.append(Ik_2.size()).toString());
                        mn();
                    }
                }
                return;
            case 10:
                fmX = 2;
                if (sTk()) mn();
                else xr(new QF_2(20006, QF_2.QF(20006)), null);
                return;
            case 2:
                vo();
                return;
            // Only a layer still loading (1) becomes timed out (4), so loaded or failed states
            // stay as they are.
            case 4: {
                int level = (Integer) msg.obj;
                Integer state = vNc.get(level);
                if (state != null && state == 1) vNc.put(level, 4);
                if (xpO()) {
                    StringBuilder builder = new StringBuilder();
                    HashUtils.D(fOp_3, "The current layer timed out...the advertisement pool already has a P-type advertisement and does not execute the lower layer...mTTPAdPoolList.size()=", builder);
                    com.bytedance.sdk.openadsdk.mediation.QF.sy.QF.sy("PAGMediationSDK",
                            builder.append(Bj.size()).toString());
                    mn();
                    return;
                }
                StringBuilder builder = new StringBuilder();
                HashUtils.D(fOp_3, "The current layer timed out...the P-layer advertising pool has no advertisements or the number is not up to the standard, try to execute the lower layer (not necessarily executed)....mTTPAdPoolList.size()=", builder);
                com.bytedance.sdk.openadsdk.mediation.QF.sy.QF.sy("PAGMediationSDK",
                        builder.append(Bj.size()).toString());
                // When the P pool cannot deliver, the sequence continues from the last index of
                // this layer.
                int idx = DB(level);
                if (idx >= 0) sy(idx, false);
                return;
            }
            case 3:
                MwI();
                return;
            case 5:
                // Th is set before the checks, so it records the stepping timeout even when
                // nothing is delivered.
                Th.set(true);
                if (Bj() && IEk()) {
                    if (cyU()) {
                        if (WKc_3 != null && WKc_3.TA() && Ik_2.size() >= Un()) {
                            if (cyU.QF()) {
                                com.bytedance.sdk.openadsdk.mediation.QF.sy.QF.xr("PAGMediationSDK",
                                        com.bytedance.sdk.openadsdk.mediation.QF.sy.sy.QF(fOp_3)
                                                + "REQUEST_TIME_OUT_LEVEL_CLENT price mode, best price ...Give a successful callback...");
                                mn();
                            }
                        } else {
                            com.bytedance.sdk.openadsdk.mediation.QF.sy.QF.QF("PAGMediationSDK",
                                    com.bytedance.sdk.openadsdk.mediation.QF.sy.sy.QF(fOp_3)
                                            + "severbidding advertisement successfully returned and reached clientBidding, the number of advertisements in the advertising pool is satisfied ... directly ...");
                            mn();
                        }
                    }
                    // After the pool check, once IEk.QF() is false and IEk.Ld() true, it reports
                    // 20005 if all four lists are empty and delivers otherwise.
                    if (!IEk.QF() && IEk.Ld()) {
                        HashUtils.C(fOp_3, "all ads have been loaded ...", "PAGMediationSDK", new StringBuilder());
                        if ((Bj == null || Bj.size() <= 0)
                                && (Ik_2 == null || Ik_2.size() <= 0)
                                && (yn_2 == null || yn_2.size() <= 0)
                                && (fG == null || fG.size() <= 0)) {
                            xr(new QF_2(20005, QF_2.QF(20005)), null);
                            return;
                        }
                        com.bytedance.sdk.openadsdk.mediation.QF.sy.QF.QF("PAGMediationSDK",
                                com.bytedance.sdk.openadsdk.mediation.QF.sy.sy.QF(fOp_3)
                                        + "severbidding advertisement returns and reaches clientBidding, all the advertisements have returned results ... directly ...");
                        mn();
                    }
                }
                return;
            case 6:
                super.QF(msg);
                return;
            // Other values are ignored, including what 0, which dio sends for a level whose type
            // matched no kind.
            default:
                return;
        }
    }
}
