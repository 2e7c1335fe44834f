package e.a.a.b.d.f.decoding;

public interface PayloadDecoder {
	/**
	 * Callers must handle a null result, because an undecodable token yields null and not an
	 * exception.
	 */
	String decodePayload(String token); // returns null if payload cannot be decoded
}
