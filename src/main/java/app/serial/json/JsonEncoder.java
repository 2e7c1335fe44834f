/*
 * Serializes a model to a JSON string with kotlinx.serialization's default Json settings.
 */
package app.serial.json;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.SerializationStrategy;

import e.a.a.b.e.network.BodySerializer;

import kotlinx.serialization.json.Json;


public class JsonEncoder<Model> implements BodySerializer<Model> {
  public final SerializationStrategy<Model> serializer;

  @Override
  public String serialize(Model model) {
    // Uses Json.Default rather than JsonDecoder's lenient format, so the encoding and decoding
    // settings differ.
    Json json = Json.Default;
    SerializationStrategy<Model> serializer = this.serializer;
    Intrinsics.checkNotNullParameter(serializer, "serializer");
    String result = json.encodeToString(serializer, model);
    return result;
  }

  public JsonEncoder(SerializationStrategy<? super Model> strategy) {
    Intrinsics.checkNotNullParameter(strategy, "strategy");
    // A serializer for a supertype of Model can serialize any Model, so treating it as
    // SerializationStrategy<Model> works at runtime.
    this.serializer = (SerializationStrategy<Model>) strategy;
  }
}
