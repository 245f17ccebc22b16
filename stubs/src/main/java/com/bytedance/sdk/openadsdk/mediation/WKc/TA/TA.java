// Stand-in for the Pangle mediation SDK (not served by any registry): the base of its waterfall ad
// loaders. A load (loadAd) walks the layers RZ of the slot, each a list of network slots in TA_3;
// a subclass starts one network slot (QF(Ik, int)) and hands its answer back through
// QF(List, fOp) or QF(QF_2, fOp). The ads go into pools (P layers Bj, normal layers Ik_2, server
// bidding yn_2, filtered by server bidding fG); mn() delivers the pools, xr(QF_2, fOp) the error,
// once per load. Timers run on the main looper (what 1 and 4 a layer, 3 the whole load, 5 client
// bidding, 10 server bidding). Without the layered mode the base walks the layers one after the
// other. Prices are not modelled: the best price is known once no client-bidding answer is awaited.
package com.bytedance.sdk.openadsdk.mediation.WKc.TA;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.bytedance.sdk.openadsdk.mediation.WKc.Ld.Ik;
import com.bytedance.sdk.openadsdk.mediation.WKc.Ld.fOp;
import com.bytedance.sdk.openadsdk.mediation.xr.QF_2;
import com.bytedance.sdk.openadsdk.mediation.xr.sy_2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class TA {
    private static final String TAG = "PAGMediationSDK";

    /** What a load ends with. */
    public interface LoadListener {
        void onAdLoaded(List<com.bytedance.sdk.openadsdk.mediation.sy.sy> ads);

        void onAdFailed(QF_2 error);
    }

    protected final Context lH;
    protected final String fOp_3;
    protected sy_2 uf;
    protected final LoadMode WKc_3 = new LoadMode();
    protected final Map<Integer, List<Ik>> TA_3 = new LinkedHashMap<>();
    protected List<Integer> RZ = new ArrayList<>();
    protected final LoadProgress IEk = new LoadProgress();
    protected final PoolRule cyU = new PoolRule(this);
    protected final Handler Ld_3 = new Handler(Looper.getMainLooper(), msg -> {
        QF(msg);
        return true;
    });
    /** Layer timeout, client-bidding wait and whole-load timeout (0: none), in ms. */
    protected long Ok = 3000;
    protected long lzE = 2000;
    protected long mlJ = 0;
    /** Delivered, failed, client-bidding wait over. */
    protected final AtomicBoolean QF_4 = new AtomicBoolean();
    protected final AtomicBoolean xr_3 = new AtomicBoolean();
    protected final AtomicBoolean Th = new AtomicBoolean();
    /** Destroyed. */
    protected boolean Ml;
    protected final List<com.bytedance.sdk.openadsdk.mediation.sy.sy> Bj = new ArrayList<>();
    protected final List<com.bytedance.sdk.openadsdk.mediation.sy.sy> Ik_2 = new ArrayList<>();
    protected final List<com.bytedance.sdk.openadsdk.mediation.sy.sy> yn_2 = new ArrayList<>();
    protected final List<com.bytedance.sdk.openadsdk.mediation.sy.sy> fG = new ArrayList<>();
    /** Server bidding: 0 not asked, 1 asked, 2 answered, 3 timed out. */
    protected int fmX;
    /** The last P level and the last other level started. */
    protected int vo;
    protected int Mu;

    private final Set<String> serverBidSlots = new HashSet<>();
    private LoadListener listener;

    public TA(Context context, String adSlotId) {
        this.lH = context;
        this.fOp_3 = adSlotId;
        this.uf = new sy_2(adSlotId, "");
    }

    /** Starts one network slot of a level of the given size; false when nothing was asked. */
    public abstract boolean QF(Ik entry, int levelSize);

    /** Loads the slot's waterfall; the listener hears the end once. */
    public void loadAd(LoadListener listener) {
        this.listener = listener;
        QF_4.set(false);
        xr_3.set(false);
        Th.set(false);
        fmX = 0;
        Bj.clear();
        Ik_2.clear();
        yn_2.clear();
        fG.clear();
        serverBidSlots.clear();
        kBZ();
        IEk.reset(RZ);
        if (mlJ > 0) Ld_3.sendEmptyMessageDelayed(3, mlJ);
        MLX();
    }

    int poolSize() {
        return Bj.size() + Ik_2.size() + yn_2.size();
    }

    /** The layers of the slot, in the order of its config. */
    public void kBZ() {
        RZ = new ArrayList<>(TA_3.keySet());
    }

    public int lH() {
        return WKc_3.parallelNum;
    }

    public int Un() {
        return WKc_3.adCount;
    }

    /** Whether a P layer has been started. */
    public boolean qK() {
        return vo < -100;
    }

    /** Whether the slot has a server-bidding layer (0). */
    public boolean Bj() {
        List<Ik> list = TA_3.get(0);
        return list != null && !list.isEmpty();
    }

    /** Whether server bidding has ended. */
    public boolean IEk() {
        return fmX == 2 || fmX == 3;
    }

    /** Whether the slot has client bidding. */
    public boolean k_() {
        for (List<Ik> list : TA_3.values()) {
            if (!list.isEmpty() && list.get(0) != null && list.get(0).yn() == 1) return true;
        }
        return false;
    }

    /** Whether the pool holds an ad. */
    public boolean cyU() {
        return poolSize() > 0;
    }

    /** Whether the P pool holds the ads asked for. */
    public boolean xpO() {
        return Bj.size() >= Un();
    }

    public boolean fG() {
        return !fG.isEmpty();
    }

    /** Whether client bidding lets the load deliver now. */
    public boolean Uf() {
        return cyU.QF();
    }

    /** Whether a server-bidding answer of the pool decides. */
    public boolean sTk() {
        return cyU();
    }

    /** Whether the level's render type differs from the slot's; render types are not modelled. */
    public boolean WKc(int level) {
        return false;
    }

    /** Whether server bidding already answered for this ordinary slot. */
    public boolean xr(String slotId) {
        return serverBidSlots.contains(slotId);
    }

    public void MLX() {
        QF(0, false);
    }

    public void Mu() {
        MLX();
    }

    public void RZ() {
        if (cyU() && Uf()) mn();
    }

    public boolean TA(int level) {
        List<Ik> list = TA_3.get(level);
        if (list == null) return false;
        IEk.QF(level, list.size());
        boolean asked = false;
        for (Ik entry : list) {
            if (QF(entry, list.size())) asked = true;
        }
        return asked;
    }

    /** Starts the layer at index plan, and the one after it when nothing was asked. */
    public void QF(int plan, boolean fromFailCallback) {
        if (Ml || QF_4.get() || xr_3.get()) return;
        if (plan >= RZ.size()) {
            if (cyU()) mn();
            else xr(new QF_2(20005, QF_2.QF(20005)), null);
            return;
        }
        int level = RZ.get(plan);
        IEk.TA(level);
        IEk.QF(level, true);
        if (!TA(level)) QF(plan + 1, fromFailCallback);
    }

    /** Server bidding: asks the level's slots at once; message 10 ends its wait. */
    public void QF(Context context, sy_2 slot, List<Ik> entries, boolean waitForClientBidding) {
        fmX = 1;
        IEk.QF(0, true);
        IEk.QF(0, entries == null ? 0 : entries.size());
        if (entries != null) {
            for (Ik entry : entries) QF(entry, entries.size());
        }
        Ld_3.sendEmptyMessageDelayed(10, Ok);
    }

    public void QF(Message msg) {
        switch (msg.what) {
            case 2:
                vo();
                return;
            case 3:
                MwI();
                return;
            case 10:
                fmX = 3;
                if (cyU() && Uf()) mn();
                return;
            default:
        }
    }

    /** Server bidding has timed out. */
    public void vo() {
        fmX = 3;
        if (cyU() && Uf()) mn();
    }

    /** The whole load has timed out: the pool is delivered, or the load fails. */
    public void MwI() {
        IEk.setTimedOut();
        if (cyU()) mn();
        else xr(new QF_2(20005, QF_2.QF(20005)), null);
    }

    public void QF(List<com.bytedance.sdk.openadsdk.mediation.sy.sy> ads, fOp layerInfo) {
        sy(ads, layerInfo);
        mn();
    }

    public void QF(QF_2 error, fOp layerInfo) {
        IEk.QF(layerInfo.KNe(), layerInfo.MLX());
        int idx = RZ.indexOf(layerInfo.XlZ());
        if (IEk.WKc(layerInfo.XlZ()) && idx >= 0) QF(idx + 1, true);
    }

    /** Puts the answer's ads into their pool and counts the answer for its layer. */
    public void sy(List<com.bytedance.sdk.openadsdk.mediation.sy.sy> ads, fOp layerInfo) {
        IEk.QF(layerInfo.KNe(), layerInfo.MLX());
        if (ads == null) return;
        for (com.bytedance.sdk.openadsdk.mediation.sy.sy ad : ads) {
            if (layerInfo.sy()) {
                serverBidSlots.add(ad.qnq());
                yn_2.add(ad);
            } else if (layerInfo.uf() == 0 && xr(ad.qnq())) {
                // kept in fG by the caller
            } else if (ad.io()) {
                Bj.add(ad);
            } else {
                Ik_2.add(ad);
            }
        }
    }

    /** Delivers the pools, once per load. */
    public void mn() {
        if (QF_4.get() || xr_3.get()) return;
        QF_4.set(true);
        Ld_3.removeCallbacksAndMessages(null);
        List<com.bytedance.sdk.openadsdk.mediation.sy.sy> ads = new ArrayList<>(Bj);
        ads.addAll(Ik_2);
        ads.addAll(yn_2);
        if (listener != null) listener.onAdLoaded(ads);
    }

    /** Ends the load with the error, once per load. */
    public void xr(QF_2 error, fOp layerInfo) {
        if (QF_4.get() || xr_3.get()) return;
        xr_3.set(true);
        Ld_3.removeCallbacksAndMessages(null);
        if (listener != null) listener.onAdFailed(error);
    }

    /** A slot answered. */
    public void sy(String slotId) {
        Log.d(TAG, "slot answered: " + slotId);
    }

    /** The report of one slot's answer. */
    public void QF(String slotId, String adnName, int showSort, String price, int code, String message) {
        Log.d(TAG, "slot " + slotId + " (" + adnName + ", show sort " + showSort + ", price " + price + "): " + code + " " + message);
    }

    /** The error of one slot's answer. */
    public void xr(com.bytedance.sdk.openadsdk.mediation.sy.sy ad, QF_2 error) {
        Log.d(TAG, "slot error: " + error);
    }

    /** Client-bidding answers; prices are not modelled. */
    public void xr(List<com.bytedance.sdk.openadsdk.mediation.sy.sy> ads, fOp layerInfo) {
        Log.d(TAG, "client bidding answer of " + layerInfo.MLX());
    }

    /** Orders the pool by price; prices are not modelled. */
    public void WKc(List<com.bytedance.sdk.openadsdk.mediation.sy.sy> ads) {
    }

    /** Marks the answer's ads as loaded. */
    public void sy(List<com.bytedance.sdk.openadsdk.mediation.sy.sy> ads) {
    }

    /** A client-bidding slot failed; prices are not modelled. */
    public void st() {
        Log.d(TAG, "client bidding slot failed, awaited: " + IEk.clientBiddingAwaited());
    }
}
