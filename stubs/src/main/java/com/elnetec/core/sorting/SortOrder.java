// Stand-in for the private image picker library's image sort order (com.elnetec, not served): the constants the app sorts by.
package com.elnetec.core.sorting;

public enum SortOrder {
    DATE_ADDED_DESC, DATE_ADDED_ASC, NAME_DESC, NAME_ASC, DATE_MODIFIED_DESC, DATE_MODIFIED_ASC, SIZE_ASC, SIZE_DESC
}
