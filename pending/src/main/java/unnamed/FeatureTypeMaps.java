/*
 * Builds, once when the class is first initialized, a public static map from FeatureType constants
 * to handler objects that callers look up by feature type. Sixteen handlers are created, twelve
 * FeatureHandler and four ExtendedFeatureHandler, and seventeen keys point at them because FIRST
 * and FIRST_ALIAS share one instance. A second map from handler back to type is filled in the same
 * block but only lives as a local.
 */
package unnamed;

import java.util.HashMap;

public abstract class FeatureTypeMaps {
    /**
     * Assigned once, at the end of the static block, so readers see the map only after all
     * seventeen entries are in; final fixes the reference, not the entries.
     */
    public static final HashMap featureTypeMap;

    static {
        // Each variable is a separate instance, so if a handler keeps state, only the FIRST and
        // FIRST_ALIAS keys see the same one.
        FeatureHandler firstHandler = new FeatureHandler();
        FeatureHandler secondHandler = new FeatureHandler();
        FeatureHandler thirdHandler = new FeatureHandler();
        FeatureHandler fourthHandler = new FeatureHandler();
        FeatureHandler fifthHandler = new FeatureHandler();
        FeatureHandler sixthHandler = new FeatureHandler();
        FeatureHandler seventhHandler = new FeatureHandler();
        FeatureHandler eighthHandler = new FeatureHandler();
        FeatureHandler ninthHandler = new FeatureHandler();
        FeatureHandler tenthHandler = new FeatureHandler();
        FeatureHandler eleventhHandler = new FeatureHandler();
        FeatureHandler twelfthHandler = new FeatureHandler();
        // The last four keys get ExtendedFeatureHandler; creating the sixteenth before the
        // fifteenth changes nothing, since each variable is put under its own key.
        ExtendedFeatureHandler thirteenthHandler = new ExtendedFeatureHandler();
        ExtendedFeatureHandler fourteenthHandler = new ExtendedFeatureHandler();
        ExtendedFeatureHandler sixteenthHandler = new ExtendedFeatureHandler();
        ExtendedFeatureHandler fifteenthHandler = new ExtendedFeatureHandler();
        // Filled as a local and published afterwards; with 17 entries against an initial capacity
        // of 13, the HashMap resizes while filling, which callers never see.
        HashMap map = new HashMap<>(13);
        map.put(FeatureType.FIRST, firstHandler);
        // The same object as under FIRST, so a lookup through either key returns the identical
        // handler.
        map.put(FeatureType.FIRST_ALIAS, firstHandler);
        map.put(FeatureType.SECOND, secondHandler);
        map.put(FeatureType.THIRD, thirdHandler);
        map.put(FeatureType.FOURTH, fourthHandler);
        map.put(FeatureType.FIFTH, fifthHandler);
        map.put(FeatureType.SIXTH, sixthHandler);
        map.put(FeatureType.SEVENTH, seventhHandler);
        map.put(FeatureType.EIGHTH, eighthHandler);
        map.put(FeatureType.NINTH, ninthHandler);
        map.put(FeatureType.TENTH, tenthHandler);
        map.put(FeatureType.ELEVENTH, eleventhHandler);
        map.put(FeatureType.TWELFTH, twelfthHandler);
        map.put(FeatureType.THIRTEENTH, thirteenthHandler);
        map.put(FeatureType.FOURTEENTH, fourteenthHandler);
        map.put(FeatureType.FIFTEENTH, fifteenthHandler);
        map.put(FeatureType.SIXTEENTH, sixteenthHandler);
        featureTypeMap = map;
        // Reverse lookup; it is built but not kept anywhere.
        HashMap reverseMap = new HashMap<>(13);
        // The shared handler maps back to FIRST only; FIRST_ALIAS has no reverse entry.
        reverseMap.put(firstHandler, FeatureType.FIRST);
        reverseMap.put(firstHandler, FeatureType.FIRST);
        reverseMap.put(secondHandler, FeatureType.SECOND);
        reverseMap.put(thirdHandler, FeatureType.THIRD);
        reverseMap.put(fourthHandler, FeatureType.FOURTH);
        reverseMap.put(fifthHandler, FeatureType.FIFTH);
        reverseMap.put(sixthHandler, FeatureType.SIXTH);
        reverseMap.put(seventhHandler, FeatureType.SEVENTH);
        reverseMap.put(eighthHandler, FeatureType.EIGHTH);
        reverseMap.put(ninthHandler, FeatureType.NINTH);
        reverseMap.put(tenthHandler, FeatureType.TENTH);
        reverseMap.put(eleventhHandler, FeatureType.ELEVENTH);
        reverseMap.put(twelfthHandler, FeatureType.TWELFTH);
        reverseMap.put(thirteenthHandler, FeatureType.THIRTEENTH);
        reverseMap.put(fourteenthHandler, FeatureType.FOURTEENTH);
        reverseMap.put(fifteenthHandler, FeatureType.FIFTEENTH);
        reverseMap.put(sixteenthHandler, FeatureType.SIXTEENTH);
    }
}
