package unnamed;

/** Passthrough adapter that extends {@link GatewayAdapter}, but does not add any additional functions. */
public final class PassthroughAdapter extends GatewayAdapter {
    /**
     * Only forwards both arguments to the GatewayAdapter constructor.
     */
    public PassthroughAdapter(Gateway gateway, ServiceHub services) {
        super(gateway, services);
    }
}
