package asset.packs;

/** Passes the end of a failed session on to the pack service. */
public final class PackListener {

    private final AssetPackService service;

    public PackListener(AssetPackService service) {
        this.service = service;
    }

    public void onSessionFailed(int sessionId) {
        // The pending result is not awaited.
        service.notifySessionFailed(sessionId);
    }
}
