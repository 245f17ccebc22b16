// Stand-in for the Pangle mediation SDK (not served by any registry): how far one mediation load
// has come: the layers started and the answers each has had, the client-bidding answers still
// awaited, whether server bidding was asked and whether the whole load has timed out.
package com.bytedance.sdk.openadsdk.mediation.WKc.TA;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class LoadProgress {
    private final Map<Integer, Integer> sizes = new HashMap<>();
    private final Map<Integer, Integer> answers = new HashMap<>();
    private final Set<Integer> started = new HashSet<>();
    private final Set<String> answeredSlots = new HashSet<>();
    private List<Integer> levels = new ArrayList<>();
    private int clientBiddingAwaited;
    private boolean serverBiddingAsked;
    private boolean timedOut;
    private int currentLevel;

    void reset(List<Integer> levels) {
        this.levels = new ArrayList<>(levels);
        sizes.clear();
        answers.clear();
        started.clear();
        answeredSlots.clear();
        clientBiddingAwaited = 0;
        serverBiddingAsked = false;
        timedOut = false;
    }

    int clientBiddingAwaited() {
        return clientBiddingAwaited;
    }

    void setTimedOut() {
        timedOut = true;
    }

    /** A client-bidding layer of n slots was started: n more answers are awaited. */
    public void xr(int slots) {
        clientBiddingAwaited += slots;
    }

    /** One client-bidding answer came. */
    public void sy() {
        if (clientBiddingAwaited > 0) clientBiddingAwaited--;
    }

    /** The number of slots the level asks. */
    public void QF(int level, int slots) {
        sizes.put(level, slots);
    }

    /** Whether the level was started and all its slots have answered. */
    public boolean WKc(int level) {
        Integer size = sizes.get(level);
        Integer count = answers.get(level);
        return started.contains(level) && (count == null ? 0 : count) >= (size == null ? 0 : size);
    }

    /** Whether every layer of the load is done. */
    public boolean Ld() {
        for (Integer level : levels) {
            if (!WKc(level)) return false;
        }
        return true;
    }

    /** Whether the whole load has timed out. */
    public boolean QF() {
        return timedOut;
    }

    public boolean uf() {
        return serverBiddingAsked;
    }

    public void xr(boolean asked) {
        serverBiddingAsked = asked;
    }

    /** The level now being started. */
    public void TA(int level) {
        currentLevel = level;
    }

    public void QF(int level, boolean isStarted) {
        if (isStarted) started.add(level);
        else started.remove(level);
    }

    /** A slot (other than server bidding) answered. */
    public void QF(String slotId) {
        answeredSlots.add(slotId);
    }

    /** A slot of the level answered. */
    public void QF(int level, String slotId) {
        Integer count = answers.get(level);
        answers.put(level, count == null ? 1 : count + 1);
    }
}
