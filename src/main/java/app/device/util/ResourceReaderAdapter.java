/*
 * Adapts a TextReader to ResourceReader by passing each resource name to readText and returning
 * its text unchanged, including null.
 */
package app.device.util;

import kotlin.jvm.internal.Intrinsics;

public final class ResourceReaderAdapter implements ResourceReader {
  public final TextReader reader;

  @Override
  public String readResource(String name) {
    Intrinsics.checkNotNullParameter(name, "name");
    return this.reader.readText(name);
  }

  public ResourceReaderAdapter(TextReader reader) {
    Intrinsics.checkNotNullParameter(reader, "reader");
    this.reader = reader;
  }

  public static abstract interface TextReader {
    String readText(String name);
  }
}
