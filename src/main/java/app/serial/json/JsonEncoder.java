package app.serial.json;

import e.a.a.b.e.network.BodySerializer;

import h1.b.j.f;
import h1.b.j.l.o;
import h1.b.j.l.q;

import w.z.c.Intrinsics;

/**
 * Serializes a model to a JSON string with the given serializer.
 */
public class JsonEncoder<Model> implements BodySerializer<Model> {
  public final h1.b.e_2<Model> serializer;

  @Override
  public String serialize(Model model) {
    h1.b.j.a.a_2 json = h1.b.j.a.b;
    h1.b.e_2<Model> serializer = this.serializer;
    if (json == null) {
      throw null;
    }
    Intrinsics.e(serializer, "serializer");
    StringBuilder builder = new StringBuilder();
    q mode = q.OBJ;
    // One cache slot for each value of q.
    f[] reuseCache = new f[q.values().length];
    Intrinsics.e(builder, "output");
    Intrinsics.e(json, "json");
    Intrinsics.e(mode, "mode");
    Intrinsics.e(reuseCache, "modeReuseCache");
    o.a out = new o.a(builder, json);
    new o(out, json, mode, reuseCache).d(serializer, model);
    String result = builder.toString();
    Intrinsics.d(result, "result.toString()");
    return result;
  }

  public JsonEncoder(h1.b.e_2<? super Model> strategy) {
    Intrinsics.e(strategy, "strategy");
    // The unchecked cast works because a serializer for a supertype of Model can also write a
    // Model.
    this.serializer = (h1.b.e_2<Model>) strategy;
  }
}
