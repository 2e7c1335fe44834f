/*
 * Lists the user alert kinds and converts them with kotlinx.serialization. serialize writes the
 * constant's ordinal as an enum index, and deserialize indexes values() with the decoded number.
 * Wire values are therefore positions, so adding, removing or reordering constants changes what
 * stored or received indices mean unless the descriptor changes in step.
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


import w.z.c.k;

public enum UserAlertType {
    UserLikedYourPost,
    UserRepliedToYourPost,
    UserLikedYourPostComment,
    UserFollowedYou,
    UserMentionedYouInPost,
    UserMentionedYouInComment,
    UserRejammedYourPost,
    UserMadeYouTopHomie,
    ReachedNewLevel,
    CloseToNewLevel,
    Shake,
    ChannelMessage,
    WelcomeToRukkaz;

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        public static final SerialDescriptor descriptor;

        static {
            // The 13 here must match the thirteen constants and addElement calls; serial names are
            // the constant names with the first letter lowercased.
            PluginGeneratedSerialDescriptor enumDescriptor = new EnumDescriptor("com.mivolor.audacity.common.usecases.enums.AlertType", 13);
            enumDescriptor.addElement("userLikedYourPost", false);
            enumDescriptor.addElement("userRepliedToYourPost", false);
            enumDescriptor.addElement("userLikedYourPostComment", false);
            enumDescriptor.addElement("userFollowedYou", false);
            enumDescriptor.addElement("userMentionedYouInPost", false);
            enumDescriptor.addElement("userMentionedYouInComment", false);
            enumDescriptor.addElement("userRejammedYourPost", false);
            enumDescriptor.addElement("userMadeYouTopHomie", false);
            enumDescriptor.addElement("reachedNewLevel", false);
            enumDescriptor.addElement("closeToNewLevel", false);
            // Worked position: Shake is ordinal 10, the eleventh element, so it is encoded as 10,
            // and index 10 decodes back to Shake.
            enumDescriptor.addElement("shake", false);
            enumDescriptor.addElement("channelMessage", false);
            enumDescriptor.addElement("welcomeToRukkaz", false);
            descriptor = enumDescriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public Object deserialize(Decoder decoder) {
            k.e(decoder, "decoder");
            // An index outside 0 to 12 fails on the array access.
            return UserAlertType.values()[decoder.decodeEnum(descriptor)];
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            UserAlertType userAlertType = (UserAlertType) obj;
            k.e(encoder, "encoder");
            k.e(userAlertType, "value");
            encoder.encodeEnum(descriptor, userAlertType.ordinal());
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * An enum holds no nested values, so it has no child serializers.
         */
        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[0];
        }
    }
}
