/*
 * Holds an entry's header, item list, source and tag in final fields. The list is stored as
 * passed, so changes made through the caller's reference stay visible here.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EntryBundle {

  public static final int NONE;

  public final EntryHeader header;
  public final List items;
  public final EntrySource source;
  public final String tag;

  static {
    NONE = 0;
    Collections.unmodifiableList(new ArrayList<>());
  }

  public EntryBundle(EntryHeader header, List items, EntrySource source, String tag) {
    this.header = header;
    this.items = items;
    this.source = source;
    this.tag = tag;
  }

}
