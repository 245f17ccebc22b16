/*
 * Maps one Message to another through a single transform call.
 */
package unnamed;

public interface Transformer {
    Message transform(Message message);
}
