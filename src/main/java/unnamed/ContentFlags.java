/*
 * Builds immutable flag records whose constructor takes defaults from a bit mask; DEFAULT is
 * chained from a fully defaulted seed record.
 */
package unnamed;

/**
 * Immutable flag set. Each set bit of the constructor's mask replaces the
 * matching argument with its default value.
 */
public final class ContentFlags {

    public static final ContentFlags DEFAULT;

    public final boolean enabled;
    public final boolean visible;
    public final boolean checked;
    public final boolean expanded;
    public final boolean locked;
    public final ContentFlags parent;
    public final boolean inherited;
    public final ContentFlags startFallback;
    public final ContentFlags endFallback;
    public final boolean resolved;

    static {
        // Mask 1023 sets all ten bits. enabled and visible become true, and checked, expanded and
        // locked false. parent and both fallbacks become null, inherited true and resolved false.
        ContentFlags seed =
                new ContentFlags(false, false, false, false, false, null, false, null, null, 1023);
        ContentFlags stage1;
        // Mask 988 is 0x3DC, which leaves bits 0x1, 0x2 and 0x20 clear. enabled and visible stay
        // false and parent stays the seed, while both fallbacks become the seed, inherited is true
        // and resolved is false.
        stage1 = new ContentFlags(false, false, false, false, false, seed, false, null, null, 988);
        DEFAULT = stage1;
    }

    public ContentFlags(
            boolean enabled,
            boolean visible,
            boolean checked,
            boolean expanded,
            boolean locked,
            ContentFlags parent,
            boolean inherited,
            ContentFlags startFallback,
            ContentFlags endFallback,
            int defaultsMask) {
        if ((defaultsMask & 1) != 0) {
            enabled = true;
        }
        if ((defaultsMask & 2) != 0) {
            visible = true;
        }
        if ((defaultsMask & 4) != 0) {
            checked = false;
        }
        if ((defaultsMask & 8) != 0) {
            expanded = false;
        }
        if ((defaultsMask & 0x10) != 0) {
            locked = false;
        }
        if ((defaultsMask & 0x20) != 0) {
            parent = null;
        }
        // parent has already been nulled when bit 0x20 is set, so 0x20 combined with 0x80 or 0x100
        // gives null fallbacks.
        boolean resolvedInherited = (defaultsMask & 0x40) != 0 ? true : inherited;
        // Both fallbacks default to the parent.
        ContentFlags resolvedStart = (defaultsMask & 0x80) != 0 ? parent : startFallback;
        ContentFlags resolvedEnd = (defaultsMask & 0x100) != 0 ? parent : endFallback;
        // Unlike the other bits, 0x200 clears its field: set gives resolved false, and clear gives
        // true.
        boolean resolvedFlag = (defaultsMask & 0x200) == 0;
        this.enabled = enabled;
        this.visible = visible;
        this.checked = checked;
        this.expanded = expanded;
        this.locked = locked;
        this.parent = parent;
        this.inherited = resolvedInherited;
        this.startFallback = resolvedStart;
        this.endFallback = resolvedEnd;
        this.resolved = resolvedFlag;
    }
}
