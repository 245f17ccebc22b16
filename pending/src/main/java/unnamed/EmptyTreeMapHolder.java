/*
 * Defines the constant zero; loading the class also wraps a new empty TreeMap in an
 * UnmodifiableSortedMap when that map is not a td9.
 */
package unnamed;

import java.util.TreeMap;

import org.apache.commons.collections4.map.UnmodifiableSortedMap;

public abstract class EmptyTreeMapHolder
{
    public static final int zero;
    
    static {
        zero = 0;
    TreeMap treeMap = new TreeMap();
        if (!(treeMap instanceof td9)) {
            new UnmodifiableSortedMap(treeMap);
        }
    }
}
