package e.a.a.b.d.f.decoding;

/**
 * Decoding helper passed to {@link JwtPayloadDecoder}
 */
public final class DecodeHelper {
}
