package e.a.a.b.e.network;

/**
 * Serializes a body of a request to a text string
 * @param <Model> type of the body
 */
public interface BodySerializer<Model> {
	/**
	 * Produces the request body text from the model.
	 */
	String serialize(Model model);
}
