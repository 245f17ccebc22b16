// Stand-in for the Pangle mediation SDK (not served by any registry): the price of an answer, its
// cpm in the currency of the exchange rate (the cpm itself without a rate).
package com.bytedance.sdk.openadsdk.mediation.sy;

public final class QF {
    private QF() {
    }

    public static String QF(String cpm, String exchangeRate) {
        try {
            if (exchangeRate == null || exchangeRate.isEmpty()) return cpm;
            return String.valueOf(Double.parseDouble(cpm) * Double.parseDouble(exchangeRate));
        } catch (RuntimeException e) {
            return cpm;
        }
    }
}
