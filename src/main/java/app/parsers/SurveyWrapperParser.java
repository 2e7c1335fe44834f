/*
 * Ties a JsonDecoder subclass to the serializer of SerializedSurveyWrapperParser. That value holds
 * three optional Integer survey entries and also answers the Counts interface. The nested
 * SurveyWrapperSerializer reads elements by index into a bit mask. The mask-taking constructor
 * keeps only fields whose bit is set and leaves the rest null. No field is required, so an empty
 * structure decodes to all nulls, the same as the no-argument constructor. serialize writes a
 * field only when it is non-null or the encoder asks for defaults.
 */
package app.parsers;

import app.model.Counts;
import app.serial.json.JsonDecoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class SurveyWrapperParser extends JsonDecoder<SurveyWrapperParser.SerializedSurveyWrapperParser> {

    public static final class SerializedSurveyWrapperParser implements Counts {

        /**
         * A stateless singleton, built once in the static block below together with its
         * descriptor.
         */
        public static final class SurveyWrapperSerializer implements GeneratedSerializer {

            public static final SurveyWrapperSerializer INSTANCE;

            public KSerializer<?>[] typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }

            public Object deserialize(Decoder decoder) {
                SerialDescriptor desc = descriptor;
                CompositeDecoder composite = decoder.beginStructure(desc);
                Integer whatsNewSurvey;
                int bitMask;
                // reactedVideoSurvey is nulled at its declaration, and the other two locals are
                // set on each path, so all three are definitely assigned before construction.
                Integer watchedVideoSurvey, reactedVideoSurvey = null;
                if (!composite.decodeSequentially()) {
                    whatsNewSurvey = null;
                    watchedVideoSurvey = null;
                    bitMask = 0;

                    while (true) {
                        // Returns the next element's index, -1 at the end, or another code that
                        // reaches default and throws UnknownFieldException.
                        int index = composite.decodeElementIndex(desc);
                        switch (index) {
                            case 0:
                                whatsNewSurvey = composite.decodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, whatsNewSurvey);
                                bitMask |= 1;
                                continue;
                            case 1:
                                watchedVideoSurvey = composite.decodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, watchedVideoSurvey);
                                bitMask |= 2;
                                continue;
                            case 2:
                                reactedVideoSurvey = composite.decodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, reactedVideoSurvey);
                                bitMask |= 4;
                                continue;
                            // The position of this case in the switch does not matter. It still
                            // leaves only the switch, and the break below then ends the loop.
                            case -1:
                                break;
                            default:
                                throw new UnknownFieldException(index);
                        }

                        break;
                    }
                } else {
                    whatsNewSurvey = composite.decodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, null);
                    watchedVideoSurvey = composite.decodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, null);
                    reactedVideoSurvey = composite.decodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, null);
                    // The sequential path reads all three elements at fixed indices and marks
                    // every bit as seen.
                    bitMask = Integer.MAX_VALUE;
                }

                composite.endStructure(desc);
                // For example, input with only watchedVideoSurvey = 3 gives a mask of 2, producing
                // (null, 3, null).
                return new SerializedSurveyWrapperParser(bitMask, whatsNewSurvey, watchedVideoSurvey, reactedVideoSurvey);
            }

            public void serialize(Encoder encoder, Object value) {
                SerializedSurveyWrapperParser self = (SerializedSurveyWrapperParser) value;
                SerialDescriptor desc = descriptor;
                CompositeEncoder output = encoder.beginStructure(desc);
                // Null is the default for all three fields. With defaults off, an object built by
                // the no-argument constructor is written as an empty structure.
                if (!Intrinsics.areEqual(self.whatsNewSurvey, null) || output.shouldEncodeElementDefault(desc, 0)) {
                    output.encodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, self.whatsNewSurvey);
                }

                if (!Intrinsics.areEqual(self.watchedVideoSurvey, null) || output.shouldEncodeElementDefault(desc, 1)) {
                    output.encodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, self.watchedVideoSurvey);
                }

                if (!Intrinsics.areEqual(self.reactedVideoSurvey, null) || output.shouldEncodeElementDefault(desc, 2)) {
                    output.encodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, self.reactedVideoSurvey);
                }

                output.endStructure(desc);
            }

            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            public KSerializer<?>[] childSerializers() {
                // Each slot passes IntSerializer through g1, one per element in descriptor order.
                return new KSerializer[]{w.a.a.a.w0.k.f.g1(IntSerializer.INSTANCE), w.a.a.a.w0.k.f.g1(IntSerializer.INSTANCE), w.a.a.a.w0.k.f.g1(IntSerializer.INSTANCE)};
            }

            static {
                SurveyWrapperSerializer instance = new SurveyWrapperSerializer();
                INSTANCE = instance;
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.mivolor.audacity.common.adaptors.parsers.SurveyWrapperParser.SerializedSurveyWrapperParser", instance, 3);
                // All three elements are marked optional, which is why the constructor has no
                // MissingFieldException checks.
                pluginGeneratedSerialDescriptor.addElement("whatsNewSurvey", true);
                pluginGeneratedSerialDescriptor.addElement("watchedVideoSurvey", true);
                pluginGeneratedSerialDescriptor.addElement("reactedVideoSurvey", true);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            public static final SerialDescriptor descriptor;
        }

        public final Integer whatsNewSurvey;
        public final Integer watchedVideoSurvey;
        public final Integer reactedVideoSurvey;

        /**
         * Gives the same object as decoding an empty structure, where the mask is 0.
         */
        public SerializedSurveyWrapperParser() {
            whatsNewSurvey = null;
            watchedVideoSurvey = null;
            reactedVideoSurvey = null;
        }

        // seenFields is a bit mask of the fields present in the input; absent fields stay null
        public SerializedSurveyWrapperParser(int seenFields, Integer whatsNewSurvey, Integer watchedVideoSurvey, Integer reactedVideoSurvey) {
            // An element sent explicitly as null sets its bit and stores null. Because the default
            // is also null, the result matches the element being absent.
            if ((seenFields & 1) != 0) {
                this.whatsNewSurvey = whatsNewSurvey;
            } else {
                this.whatsNewSurvey = null;
            }
            if ((seenFields & 2) != 0) {
                this.watchedVideoSurvey = watchedVideoSurvey;
            } else {
                this.watchedVideoSurvey = null;
            }
            if ((seenFields & 4) != 0) {
                this.reactedVideoSurvey = reactedVideoSurvey;
            } else {
                this.reactedVideoSurvey = null;
            }
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof SerializedSurveyWrapperParser) {
                    SerializedSurveyWrapperParser other = (SerializedSurveyWrapperParser) o;
                    // Equal when all three Integers are equal by value or both null.
                    return Intrinsics.areEqual(whatsNewSurvey, other.whatsNewSurvey) && Intrinsics.areEqual(watchedVideoSurvey, other.watchedVideoSurvey) && Intrinsics.areEqual(reactedVideoSurvey, other.reactedVideoSurvey);
                } else {
                    return false;
                }
            } else {
                return true;
            }
        }

        /**
         * Folds the fields as result*31 + h, with 0 for null. For example, only whatsNewSurvey = 1
         * gives (1*31 + 0)*31 + 0 = 961, and only reactedVideoSurvey = 5 gives 5.
         */
        public int hashCode() {
            Integer survey = whatsNewSurvey;
            int result = (survey != null ? survey.hashCode() : 0) * 31;
            survey = watchedVideoSurvey;
            result = (result + (survey != null ? survey.hashCode() : 0)) * 31;
            survey = reactedVideoSurvey;
            return result + (survey != null ? survey.hashCode() : 0);
        }

        public String toString() {
            return "SerializedSurveyWrapperParser(whatsNewSurvey=" + whatsNewSurvey + ", watchedVideoSurvey=" + watchedVideoSurvey + ", reactedVideoSurvey=" + reactedVideoSurvey + ")";
        }

        /**
         * The Counts accessors return the survey fields in PlacementId order, as FeatureLimits
         * reads them: likes come from whatsNewSurvey, shares from watchedVideoSurvey, and comments
         * from reactedVideoSurvey. Any of them may be null.
         */
        @Override
        public Integer getLikeCount() {
            return whatsNewSurvey;
        }

        @Override
        public Integer getCommentCount() {
            return reactedVideoSurvey;
        }

        @Override
        public Integer getShareCount() {
            return watchedVideoSurvey;
        }
    }

    /**
     * Passes the shared serializer singleton to the JsonDecoder constructor, pairing the
     * superclass's type argument with the serializer for that same type.
     */
    public SurveyWrapperParser() {
        super(SerializedSurveyWrapperParser.SurveyWrapperSerializer.INSTANCE);
    }
}
