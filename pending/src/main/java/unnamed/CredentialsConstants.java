/*
 * Four shared FormatSpec constants, one for each pairing of a null or TextFormatter.TYPE_19 first
 * argument with a true or false flag.
 */
package unnamed;

public abstract class CredentialsConstants {
    public static final FormatSpec NULL_SECURE = new FormatSpec(null, true);

    public static final FormatSpec NULL_PLAIN = new FormatSpec(null, false);

    public static final FormatSpec PLAIN = new FormatSpec(TextFormatter.TYPE_19, false);

    public static final FormatSpec SECURE = new FormatSpec(TextFormatter.TYPE_19, true);
}
