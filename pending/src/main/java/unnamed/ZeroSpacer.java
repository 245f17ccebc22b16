package unnamed;

/**
 * Spacer whose spacing is always zero.
 */
public final class ZeroSpacer extends BaseSpacer {

	@Override
	public float getSpacing() {
		return 0;
	}

	/**
	 * All configuration goes to the base class; spacing stays 0 regardless.
	 */
	public ZeroSpacer(SpacerConfig config) {
		super(config);
	}
}
