package asset.packs;

/** The chunk stream of a module cannot be read. */
public final class PackStreamException extends RuntimeException {

    /**
     * Unchecked, so it passes through Runnable and executor code without being declared.
     */
    public PackStreamException(String message) {
        super(message);
    }
}
