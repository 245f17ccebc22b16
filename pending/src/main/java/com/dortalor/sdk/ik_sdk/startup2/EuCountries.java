package com.dortalor.sdk.ik_sdk.startup2;

import java.util.List;

import unnamed.AdPayloadMapper;
import unnamed.SequenceFilter;
import unnamed.MappedSequence;
import unnamed.LazyDefaults;
import unnamed.TextUtils2;

public abstract class EuCountries {

    public static final kotlin.Lazy euCountrySet = kotlin.LazyKt.lazy(new LazyDefaults(13));

    /**
     * Splits the comma-separated codes and drops empty parts, so a stray comma adds no entry. The
     * list is built again on each call.
     */
    public static final List getEuCountryCodes() {
        MappedSequence countries = TextUtils2.splitToSequence("at,be,bg,hr,cy,cz,dk,ee,fi,fr,de,gr,hu,is,ie,it,lv,li,lt,lu,mt,nl,no,pl,pt,ro,sk,si,es,se,gb,uk,ch", new String[]{","});
        AdPayloadMapper nonEmptyMapper = new AdPayloadMapper(5);
        return kotlin.sequences.a.I(new SequenceFilter(countries, true, nonEmptyMapper));
    }

    public static final boolean isNonEmpty(String value) {
        // A null value throws NullPointerException here.
        value.getClass();
        return value.length() > 0;
    }
}
