package asset.packs;

/** Something to do for one pack of one delivery session. */
public class SessionEvent {

    /**
     * Events of one session share this id. TaskRegistry.drop removes events by this id.
     */
    public final int sessionId;
    public final String packName;

    public SessionEvent(int sessionId, String packName) {
        this.sessionId = sessionId;
        this.packName = packName;
    }
}
