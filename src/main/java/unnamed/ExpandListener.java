package unnamed;

/** Called with the row item (a language group or one of its languages) the user tapped. */
public interface ExpandListener<T> {
    void invoke(T item);
}
