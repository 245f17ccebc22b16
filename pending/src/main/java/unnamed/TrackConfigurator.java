/*
 * Configuration callback that sets the held player's mode to 2 and flags to 22 on every call,
 * ignoring both arguments.
 */
package unnamed;

public final class TrackConfigurator implements TrackConfigCallback {
    public final PlayerController adapter;

    public TrackConfigurator(PlayerController adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onConfigure(EventSource source, Timeline firstReference) {
        PlaybackEngine player = ((PlayerHolder) adapter.holder).player;
        player.setMode(2);
        player.setFlags(22);
    }
}
