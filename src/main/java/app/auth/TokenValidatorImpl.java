/*
 * Checks whether a logged-in identity still holds an unexpired token. The PayloadDecoder pulls a
 * payload string from the identity's username, the ResponseDecoder turns that string into a
 * Timestamped value, and the Clock supplies the current time to compare against. Each failure path
 * returns false and never throws.
 */
package app.auth;

import e.a.a.b.e.network.ResponseDecoder;
import app.device.util.Clock;
import e.a.a.b.d.f.decoding.PayloadDecoder;
import app.model.Identity;
import app.model.Timestamped;

import kotlin.jvm.internal.Intrinsics;

public final class TokenValidatorImpl implements TokenValidator {
  public final PayloadDecoder jwtUtils;
  public final Clock calendarUtils;
  public final ResponseDecoder<Timestamped> parser;

  public TokenValidatorImpl(PayloadDecoder jwtUtils, Clock calendarUtils, ResponseDecoder<? extends Timestamped> parser) {
    Intrinsics.checkNotNullParameter(jwtUtils, "jwtUtils");
    Intrinsics.checkNotNullParameter(calendarUtils, "calendarUtils");
    Intrinsics.checkNotNullParameter(parser, "parser");
    this.jwtUtils = jwtUtils;
    this.calendarUtils = calendarUtils;
    // The wildcard type is narrowed with an unchecked cast, and the field is only ever read
    // through decode.
    this.parser = (ResponseDecoder<Timestamped>) parser;
  }

  @Override
  public boolean isTokenValid(Identity loggedUser) {
    Intrinsics.checkNotNullParameter(loggedUser, "loggedUser");
    String jwt = this.jwtUtils.decodePayload(loggedUser.getUsername());
    // A null payload means there is no token to check, so control falls through to false.
    if (jwt != null) {
      try {
        Timestamped timestamped = this.parser.decode(jwt);
        long now = this.calendarUtils.now();
        // The payload timestamp is in seconds, the clock in milliseconds.
        long expiresAtMillis = timestamped.getTimestamp() * 1000L;
        // The comparison is strict: a timestamp of 1700000000 becomes 1700000000000 ms and is
        // valid only while now is below it.
        return (expiresAtMillis > now);
      } catch (Throwable throwable) {
        return false;
      }
    }
    return false;
  }
}
