/*
 * Passes its message string to OrderedConstant and shares one TypeDescriptor built from 2.
 */
package unnamed;

public class CodedException extends OrderedConstant {
    public static final TypeDescriptor CLIENT_ERROR_TYPE = new TypeDescriptor(2);

    public CodedException(String str) {
        super(str);
    }
}
