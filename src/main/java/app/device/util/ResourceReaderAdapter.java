package app.device.util;

import w.z.c.Intrinsics;

/**
 * Forwards resource reads to a TextReader.
 */
public final class ResourceReaderAdapter implements ResourceReader {
  public final TextReader reader;

  @Override
  public String readResource(String name) {
    Intrinsics.e(name, "name");
    return this.reader.readText(name);
  }

  public ResourceReaderAdapter(TextReader reader) {
    Intrinsics.e(reader, "reader");
    this.reader = reader;
  }

  /**
   * Reads text by name.
   */
  public static abstract interface TextReader {
    String readText(String name);
  }
}
