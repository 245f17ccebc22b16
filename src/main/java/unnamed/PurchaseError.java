/*
 * Value object for a failed purchase, made of a product id and an error code; equals, hashCode and
 * toString all use both fields.
 */
package unnamed;

public final class PurchaseError extends PurchaseResult {
	public final int errorCode;

	public final String productId;


	public PurchaseError ( String productId, int errorCode ) {
		this.productId = productId;
		this.errorCode = errorCode;
	}


	@Override
	public final boolean equals ( Object other ) {
		if ( this == other ) {
			return true;
		}
		if ( !(other instanceof PurchaseError) ) {
			return false;
		}
		PurchaseError purchaseError = ( PurchaseError ) other;
		// Intrinsics.areEqual accepts a null productId on either side, so two errors with a null
		// id and code 3 are equal.
		return kotlin.jvm.internal.Intrinsics.areEqual ( this.productId, purchaseError.productId ) && this.errorCode == purchaseError.errorCode;
	}


	@Override
	public final int hashCode() {
		// Example: id "a" (hash 97) with code 2 gives 97 * 31 + 2 = 3009.
		return Integer.hashCode ( this.errorCode ) + (this.productId.hashCode() * 31);
	}


	@Override
	public final String toString() {
		return "Error(productId=" + this.productId + ", errorCode=" + this.errorCode + ')';
	}
}
