/*
 * Returns the text inside a token's middle part. The token is cut into a list of chunks; only a
 * list of exactly three has its second chunk Base64-decoded and read as UTF-8. Any other chunk
 * count, or any throwable raised while decoding, gives null.
 */
package e.a.a.b.d.f.decoding;

import android.util.Base64;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/** Decodes payload for JWT tokens */
public final class JwtPayloadDecoder implements PayloadDecoder {
    public final DecodeHelper decoder;

    public JwtPayloadDecoder(DecodeHelper decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        this.decoder = decoder;
    }

    /** This method returns null if the payload cannot be decoded */
    @Override
    public String decodePayload(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        final int PAYLOAD     = 1;

        String maybePayload = null;
        // a token consists of header.payload.signature
        List<String> chunks = w.e0.k.B(token, new String[]{"."}, false, 0, 6);
        // A token of two or four chunks, for example one without a signature, skips decoding and
        // returns null.
        if (chunks.size() == 3) {
            String base64 = chunks.get(PAYLOAD);
            try {
                byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
                maybePayload = new String(bytes, kotlin.text.Charsets.UTF_8);
            } catch (Throwable ignore) { }
        }
        return maybePayload;
    }
}
