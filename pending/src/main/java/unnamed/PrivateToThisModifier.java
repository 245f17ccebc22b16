/*
 * Visibility modifier whose keyword text writes plain private followed by a block comment marking
 * it private to this instance.
 */
package unnamed;

public final class PrivateToThisModifier extends VisibilityModifier {
    public static final PrivateToThisModifier PRIVATE_TO_THIS = new PrivateToThisModifier("private_to_this", false);

    @Override
    public final String getKeyword() {
        return "private/*private to this*/";
    }

    public PrivateToThisModifier(String s, boolean flag) {
        super(s, flag);
    }
}
