package app.json.format;

import h.a.a.a.l0;

import w.Unit;
import w.z.c.Intrinsics;
import w.z.c.l;

/**
 * Sets the given path on the builder it is applied to.
 */
public final class UrlPathSetter extends l implements w.z.b.l {
  public final String path;

  @Override
  public Object l(Object receiver) {
    l0.a builder = (l0.a) receiver;
    Intrinsics.e(builder, "$receiver");
    String path = this.path;
    Intrinsics.e(path, "<set-?>");
    // The path is not checked for null here; the null check comes just before this assignment.
    builder.a = path;
    return Unit.a;
  }

  public UrlPathSetter(String path) {
    super(1);
    this.path = path;
  }
}
