/*
 * Interface giving implementers the shared ConstantsHolderCompanion.INSTANCE through its constant
 * field.
 */
package unnamed;

public interface ConstantsHolder {
    ConstantsHolderCompanion constant = ConstantsHolderCompanion.INSTANCE;
}
