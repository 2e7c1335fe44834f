/*
 * Decodes a search response into a list of video search results, where the list is optional and
 * falls back to an empty list. The parser passes the nested serializer to its JsonDecoder
 * superclass. The serializer reads the results element through an ArrayListSerializer and records
 * it in a one-bit mask. The constructor then keeps the decoded list, or substitutes EmptyList when
 * the element was absent. On encoding, an empty list is skipped unless the format asks for
 * defaults, so it reads back as an absent element and then as EmptyList again.
 */
package app.parsers;

import app.model.Entries;
import app.serial.json.JsonDecoder;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class SearchVideosParser extends JsonDecoder<SearchVideosParser.SearchVideosResults> {

  public SearchVideosParser() {
    // The superclass receives the shared serializer instance.
    super(SearchVideosResults.SerializedSearchVideosResultsSerializer.INSTANCE);
  }

  public static final class SearchVideosResults implements Entries {

    public final List<SerializedVideoSearchResult> results;

    /**
     * The no-argument form yields an object with no results. The null check on the constant
     * EmptyList always passes.
     */
    public SearchVideosResults() {
      List<SerializedVideoSearchResult> emptyResults = EmptyList.INSTANCE;
      Intrinsics.checkNotNullParameter(emptyResults, "results");
      this.results = emptyResults;
    }

    @Override
    public List<SerializedVideoSearchResult> getEntries() {
      return results;
    }

    // Each bit of seenFlags marks an element that was present in the input.
    public SearchVideosResults(int seenFlags, List results) {
      // When the results key is missing, bit 1 stays clear, and the field becomes EmptyList rather
      // than null.
      if ((seenFlags & 1) != 0) {
        this.results = results;
      } else {
        this.results = EmptyList.INSTANCE;
      }
    }

    @Override
    public boolean equals(Object other) {
      if (this != other) {
        if (other instanceof SearchVideosResults) {
          SearchVideosResults that = (SearchVideosResults) other;
          if (Intrinsics.areEqual(this.results, that.results)) {
            return true;
          }
        }

        return false;
      } else {
        return true;
      }
    }

    @Override
    public int hashCode() {
      // Equal lists give equal hashes, in line with equals comparing only the lists.
      List<SerializedVideoSearchResult> results = this.results;
      int hash;
      if (results != null) {
        hash = results.hashCode();
      } else {
        hash = 0;
      }

      return hash;
    }

    @Override
    public String toString() {
      return "SerializedSearchVideosResults(results=" + this.results + ")";
    }

    public static final class SerializedSearchVideosResultsSerializer implements GeneratedSerializer<SearchVideosResults> {

      public static final SerializedSearchVideosResultsSerializer INSTANCE = new SerializedSearchVideosResultsSerializer();

      public static final SerialDescriptor descriptor;

      /**
       * @return serializable type descriptor
       */
      @Override
      public SerialDescriptor getDescriptor() {
        return descriptor;
      }

      /**
       * @param encoder encoder for an object to {@link SearchVideosResults}
       */
      @Override
      public void serialize(Encoder encoder, SearchVideosResults value)
      {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(desc);
        Intrinsics.checkNotNullParameter(value, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(desc, "serialDesc");
        // Any empty list equals EmptyList under List equality, so any empty result list is skipped
        // here unless shouldEncodeElementDefault says defaults are written. A non-empty list is
        // always written.
        if (!Intrinsics.areEqual(value.results, EmptyList.INSTANCE) || output.shouldEncodeElementDefault(desc, 0)) {
          output.encodeSerializableElement(desc, 0, new ArrayListSerializer(SerializedVideoSearchResult.Serializer.INSTANCE), value.results);
        }
        output.endStructure(desc);
      }

      /**
       * @return an empty array, as this type has no type parameters
       */
      @Override
      public KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      /**
       * Return an array of serializers for this object.
       *
       * @return the serializers of component parts of this object
       */
      @Override
      public KSerializer<?>[] childSerializers() {
        return new KSerializer[]{(new ArrayListSerializer(SerializedVideoSearchResult.Serializer.INSTANCE))};
      }

      @Override
      public SearchVideosResults deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(desc);
        // Asked once, and it selects the indexed loop or the fixed-order read.
        boolean decodeSequentially = input.decodeSequentially();
        List results = null;
        int seenFlags;
        if (!decodeSequentially) {
          seenFlags = 0;

          while(true) {
            int index = input.decodeElementIndex(desc);
            if (index == -1) {
              break;
            }

            // Only index 0 is valid. Any other index besides -1 fails with UnknownFieldException.
            if (index != 0) {
              throw new UnknownFieldException(index);
            }

            // The list read so far is passed as the previous value, so a repeated key reaches the
            // decoder together with the earlier list.
            results = (List)input.decodeSerializableElement(desc, 0, new ArrayListSerializer(SerializedVideoSearchResult.Serializer.INSTANCE), results);
            seenFlags |= 1;
          }
        } else {
          // Fixed-order mode reads the element directly, with no previous value.
          results = (List)input.decodeSerializableElement(desc, 0, new ArrayListSerializer(SerializedVideoSearchResult.Serializer.INSTANCE), null);
          // All bits are set, so the decoded list is kept instead of the EmptyList fallback.
          seenFlags = Integer.MAX_VALUE;
        }

        input.endStructure(desc);
        // The mask decides between the decoded list and EmptyList.
        return new SearchVideosResults(seenFlags, results);
      }

      static {
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.mivolor.audacity.common.adaptors.parsers.SearchVideosResultParser.SerializedSearchVideosResults", INSTANCE, 1);
        // true marks results as optional, which matches the EmptyList fallback in the constructor
        // and the default check in serialize.
        serialDesc.addElement("results", true);
        descriptor = serialDesc;
      }
    }

  }

}
