/*
 * Computes a key once, during construction, by reading a named resource and decoding it into a
 * Valued whose value becomes the key.
 */
package app.device.util;

import e.a.a.b.e.network.ResponseDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class ParsedKey implements Keyed {
  public final String key;

  @Override
  public String getKey() {
    return this.key;
  }

  public ParsedKey(ResourceReader reader, String fileName, ResponseDecoder<? extends Valued> parser) {
    Intrinsics.checkNotNullParameter(reader, "reader");
    Intrinsics.checkNotNullParameter(fileName, "fileName");
    Intrinsics.checkNotNullParameter(parser, "parser");
    String text = reader.readResource(fileName);
    String value;
    // A missing resource or any decode failure leaves the key as the empty string instead of
    // throwing.
    if (text != null) {
      try {
        value = parser.decode(text).getValue();
      } catch (Throwable e) {
        value = "";
      }
    } else {
      value = "";
    }
    this.key = value;
  }
}
