package consent;

/**
 * Sends consent settings to a bound {@link ConsentService}; service stays null until bound.
 */
public final class ConsentServiceClient {
    public ConsentService service;
    public final ConsentHost host;
    public final Runnable refresher;

    public ConsentServiceClient(ConsentHost host, Runnable refresher) {
        this.host = host;
        this.refresher = refresher;
    }

    /**
     * Called after settings were sent.
     */
    public final void refresh() {
        refresher.run();
    }
}
