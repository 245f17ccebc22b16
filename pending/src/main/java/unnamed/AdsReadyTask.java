/*
 * Runnable that runs one of two actions on an ADS owner, picked by the int kind fixed at
 * construction. Kind 0 checks whether the stream's current owner has a ready, unclosed response
 * stream and logs the result at DEBUG. On the first ready call for this owner it starts requests.
 * Any other kind closes the owner's response stream.
 */
package unnamed;

import io.grpc.xds.client.XdsLogger$XdsLogLevel;

public final class AdsReadyTask implements Runnable {
    public final int kind;
    public final AdsOwner owner;

    public AdsReadyTask(AdsOwner owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AdsStream adsStream = this.owner.stream;
                AdsOwner currentOwner = adsStream.currentOwner;
                ResponseStream responseStream;
                boolean ready = false;
                if (currentOwner != null && (responseStream = currentOwner.responseStream) != null && responseStream.isReady() && !adsStream.currentOwner.closed) {
                    ready = true;
                }
                AdsOwner readyOwner = this.owner;
                StreamId streamId = adsStream.streamId;
                StreamLogger logger = adsStream.logger;
                XdsLogger$XdsLogLevel level = XdsLogger$XdsLogLevel.DEBUG;
                if (!ready) {
                    logger.log(level, "ADS stream ready handler called, but not ready {0}", streamId);
                    return;
                }
                logger.log(level, "ADS stream ready {0}", streamId);
                // The started flag is read and then set before starting, so later ready callbacks
                // for the same owner do not start requests again.
                boolean wasStarted = readyOwner.started;
                readyOwner.started = true;
                if (!wasStarted) {
                    adsStream.startRequests();
                    return;
                }
                return;
            default:
                this.owner.responseStream.close();
                return;
        }
    }
}
