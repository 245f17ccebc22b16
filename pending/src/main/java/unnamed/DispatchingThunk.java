/*
 * Defers the handing of items to target until invoke runs, with id choosing which of four static
 * delivery methods is called. One class thus serves four kinds of deferred callback.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class DispatchingThunk implements Function0 {
	public final int id;
	public final List items;
	public final RequestTarget target;

	public DispatchingThunk(RequestTarget receiver, List items, int id) {
		this.id = id;
		target = receiver;
		this.items = items;
	}

	@Override
	public Object invoke() {
		switch (id) {
		case 0:
			return com.dortalor.sdk.ik_sdk.billing.ProductDetailsCallback.notifyProductDetails(target, items);
		case 1:
			return com.dortalor.sdk.ik_sdk.billing.ProductDetailsQueryCallback.notifyProductDetails(target, items);
		case 2:
			return com.dortalor.sdk.ik_sdk.billing.ProductDetailsDispatcher2.deliverProducts(target, items);
		// Any id other than 0, 1 or 2, including negatives, falls through to this fourth delivery
		// method.
		default:
			return com.dortalor.sdk.ik_sdk.billing.ProductDetailsDispatcher3.deliverProducts(target, items);
		}
	}
}
