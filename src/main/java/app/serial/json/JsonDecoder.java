package app.serial.json;

import e.a.a.b.e.network.ResponseDecoder;

import h1.b.j.c;
import h1.b.j.g;
import h1.b.j.l.h_2;
import h1.b.j.l.n;
import h1.b.j.l.q;

import w.z.c.Intrinsics;

/**
 * Decodes a whole JSON string with the given deserializer.
 */
public class JsonDecoder<Output> implements ResponseDecoder<Output> {
  public final h1.b.a<Output> deserializer;

  @Override
  public Output decode(String data) {
    Intrinsics.e(data, "data");
    h1.b.j.a json = h1.b.j.a.b;
    Intrinsics.e(json, "from");
    c builder = new c(json.a);
    Intrinsics.e(builder, "$receiver");
    // These two flags are set on every call, before the configuration below is checked and built.
    builder.c = true;
    builder.b = true;
    if (builder.h && !Intrinsics.a(builder.i, "type")) {
      throw new IllegalArgumentException("Class discriminator should not be specified when array polymorphism is specified"
          .toString());
    }
    // When pretty printing is off, the indent must stay at its four-space default, or this throws.
    if (!builder.e) {
      if (!Intrinsics.a(builder.f, "    ")) {
        throw new IllegalArgumentException("Indent should not be specified when default printing mode is used"
            .toString());
      }
    } else if (!Intrinsics.a(builder.f, "    ")) {
      String indent = builder.f;
      int index = 0;
      int valid;
      // When pretty printing is on, every indent character must be a space, tab, carriage return
      // or newline.
      while (true) {
        if (index >= indent.length()) {
          valid = 1;
          break;
        }
        char symbol = indent.charAt(index);
        if ((symbol != ' ' && symbol != '\t' && symbol != '\r' && symbol != '\n' ? 0 : 1) == 0) {
          valid = 0;
          break;
        }
        index++;
      }
      if (valid == 0) {
        String message = e.c.a.a.a.s("Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had ")
            .append(builder.f).toString();
        throw new IllegalArgumentException(message.toString());
      }
    }
    h1.b.j.l.c config = new h1.b.j.l.c(builder.a, builder.b, builder.c, builder.d, builder.e, builder.f, builder.g, builder.h, builder.i, builder.j, builder.k_3);
    g format = new g(config);
    h1.b.a<Output> deserializer = this.deserializer;
    Intrinsics.e(deserializer, "deserializer");
    Intrinsics.e(data, "string");
    h_2 reader = new h_2(data);
    Object result = new n(format, q.OBJ, reader).s(deserializer);
    // The reader must be at its end state (12) after decoding; trailing input makes decode throw
    // IllegalStateException.
    if ((reader.b != 12 ? 0 : 1) != 0) {
      return (Output) result;
    }
    String message = "Reader has not consumed the whole input: " + reader;
    throw new IllegalStateException(message.toString());
  }

  public JsonDecoder(h1.b.a<Output> strategy) {
    Intrinsics.e(strategy, "strategy");
    this.deserializer = strategy;
  }
}
