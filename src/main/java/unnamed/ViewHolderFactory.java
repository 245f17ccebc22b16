/*
 * Single-method factory that creates a ByteWriter for an integer type.
 */
package unnamed;

public interface ViewHolderFactory {
    ByteWriter createViewHolder(int type);
}
