package unnamed;

/** String-building helper of the shrunk build: a builder that starts with the given text. */
public final class HashUtilV2 {

    private HashUtilV2() {
    }

    public static StringBuilder builderOf(String prefix) {
        StringBuilder builder = new StringBuilder();
        builder.append(prefix);
        return builder;
    }
}
