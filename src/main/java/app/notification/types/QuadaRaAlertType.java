/*
 * Lists four alert kinds and serializes them with kotlinx.serialization as enum indices. It writes
 * a constant's ordinal and reads values back through values(), so the constants and the
 * descriptor's elements must keep the same order. A Companion instance is built once when the enum
 * class initializes.
 */
package app.notification.types;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;


import w.z.c.g;
import w.z.c.k;

public enum QuadaRaAlertType {
    QuadaRaCollectGamerId,
    QuadaRaCongratulations,
    QuadaRaInvitation,
    QuadaRaReminder;
    
    public static final Companion Companion = new Companion(null);

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        public static final SerialDescriptor descriptor;

        static {
            // The count 4 matches the four addElement calls; e.g. QuadaRaInvitation has ordinal 2,
            // so it is written as element 2, named quadaRaInvitation.
            PluginGeneratedSerialDescriptor enumDescriptor = new EnumDescriptor("com.mivolor.audacity.common.usecases.enums.AlertHandler", 4);
            enumDescriptor.addElement("quadaRaCollectGamerId", false);
            enumDescriptor.addElement("quadaRaCongratulations", false);
            enumDescriptor.addElement("quadaRaInvitation", false);
            enumDescriptor.addElement("quadaRaReminder", false);
            descriptor = enumDescriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public Object deserialize(Decoder decoder) {
            k.e(decoder, "decoder");
            // An index outside 0 to 3 fails on the array access.
            return QuadaRaAlertType.values()[decoder.decodeEnum(descriptor)];
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            QuadaRaAlertType quadaRaAlertType = (QuadaRaAlertType) obj;
            k.e(encoder, "encoder");
            k.e(quadaRaAlertType, "value");
            // The value is cast to QuadaRaAlertType first, so passing any other type throws
            // ClassCastException before anything is encoded.
            encoder.encodeEnum(descriptor, quadaRaAlertType.ordinal());
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[0];
        }
    }

    public static final class Companion {

        /**
         * The constructor ignores its argument, and the enum passes null.
         */
        public Companion(g marker) {
        }
    }
}
