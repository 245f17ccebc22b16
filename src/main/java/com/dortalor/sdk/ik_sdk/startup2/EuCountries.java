/*
 * Supplies lowercase two-letter country codes taken from a fixed comma-separated string, split and
 * stripped of empty pieces. euCountrySet builds a Set from that list once, on first access to its
 * value, and reuses it; lookups must use lowercase, since "DE" would not match.
 */
package com.dortalor.sdk.ik_sdk.startup2;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

public abstract class EuCountries {

    public static final kotlin.Lazy euCountrySet = kotlin.LazyKt.lazy(() -> CollectionsKt.toSet(getEuCountryCodes()));

    public static final List getEuCountryCodes() {
        Sequence<String> countries = StringsKt.splitToSequence("at,be,bg,hr,cy,cz,dk,ee,fi,fr,de,gr,hu,is,ie,it,lv,li,lt,lu,mt,nl,no,pl,pt,ro,sk,si,es,se,gb,uk,ch", new String[]{","}, false, 0);
        return SequencesKt.toList(SequencesKt.filter(countries, EuCountries::isNonEmpty));
    }

    public static final boolean isNonEmpty(String value) {
        value.getClass();
        return value.length() > 0;
    }
}
