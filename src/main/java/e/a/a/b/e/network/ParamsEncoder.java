package e.a.a.b.e.network;

import java.util.Map;

/**
 * Serializes parameters of a request to `Map<String, Object>`
 * @param <Model> object to serialize.
 */
public interface ParamsEncoder<Model> {
  /**
   * Produces the values a request sends as query parameters or form fields.
   */
  Map<String, Object> encodeParams(Model model);
}
