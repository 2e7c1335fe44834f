/*
 * Flattens a Media into four named string parameters and turns each null optional value into an
 * empty string, so all four keys are always present.
 */
package app.analytics.stickers;

import app.model.Media;
import e.a.a.b.e.network.ParamsEncoder;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

import kotlin.Pair;
import w.v.h_2;

public final class StickerAnalyticsMapper implements ParamsEncoder {
  @Override
  @NotNull
  public Map encodeParams(@NotNull Object o) {
    // Any input that is not a Media fails here with ClassCastException.
    Media model = (Media) o;
    Pair[] pairs = new Pair[4];
    // For a SerializedSticker, getFileName gives stickerPackId, getMimeType gives stickerPackName
    // and getThumbnailUrl gives stickerUrl, which lines up with the keys written below.
    String stickerId = model.getUrl();
    pairs[0] = new Pair("stickerId", stickerId);
    String value = model.getFileName();
    String param;
    if (value == null) {
      param = "";
    } else {
      param = value;
    }

    pairs[1] = new Pair("stickerPackId", param);
    value = model.getMimeType();
    if (value == null) {
      param = "";
    } else {
      param = value;
    }

    pairs[2] = new Pair("stickerPackName", param);
    value = model.getThumbnailUrl();
    if (value == null) {
      param = "";
    } else {
      param = value;
    }

    pairs[3] = new Pair("stickerUrl", param);
    return h_2.z(pairs);
  }
}
