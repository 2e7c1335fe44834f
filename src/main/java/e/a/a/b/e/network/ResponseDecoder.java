package e.a.a.b.e.network;

public interface ResponseDecoder<Model> {
	/**
	 * Turns a response string into the model; failure behaviour is left to implementations.
	 */
	Model decode(String text);
}
