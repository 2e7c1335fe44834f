/*
 * Configures ktor's UserAgent feature: when invoked with its config, it sets the agent string to
 * the stored value, whose field is named path, and returns Unit as a Function1 config block.
 */
package app.json.format;

import io.ktor.client.features.UserAgent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UrlPathSetter extends Lambda implements Function1 {
  public final String path;

  @Override
  public Object invoke(Object receiver) {
    UserAgent.Config builder = (UserAgent.Config) receiver;
    Intrinsics.checkNotNullParameter(builder, "$receiver");
    String path = this.path;
    Intrinsics.checkNotNullParameter(path, "<set-?>");
    builder.setAgent(path);
    return Unit.INSTANCE;
  }

  public UrlPathSetter(String path) {
    super(1);
    this.path = path;
  }
}
