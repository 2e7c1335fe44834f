/*
 * Decodes text into Output with a kotlinx.serialization strategy, using one shared Json instance
 * that is configured once for all decoders.
 */
package app.serial.json;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.DeserializationStrategy;

import e.a.a.b.e.network.ResponseDecoder;

import kotlin.Unit;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;


public class JsonDecoder<Output> implements ResponseDecoder<Output> {
  // Unknown keys are skipped and quoting is lenient; decodeFromString fails on trailing input.
  private static final Json FORMAT = JsonKt.Json(Json.Default, builder -> {
    builder.setIgnoreUnknownKeys(true);
    builder.setLenient(true);
    return Unit.INSTANCE;
  });

  public final DeserializationStrategy<Output> deserializer;

  @Override
  public Output decode(String data) {
    Intrinsics.checkNotNullParameter(data, "data");
    DeserializationStrategy<Output> deserializer = this.deserializer;
    Intrinsics.checkNotNullParameter(deserializer, "deserializer");
    // Malformed input or a missing required field throws from decodeFromString; callers such as
    // ParsedKey catch it.
    return FORMAT.decodeFromString(deserializer, data);
  }

  public JsonDecoder(DeserializationStrategy<Output> strategy) {
    Intrinsics.checkNotNullParameter(strategy, "strategy");
    this.deserializer = strategy;
  }
}
