package app.notification.types;

import h1.b.h.e_2;
import h1.b.i.f;
import h1.b.i.h_2;
import h1.b.i.q;
import h1.b.i.r;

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

    /**
     * Ordinal-based serializer; the thirteen constants and the thirteen names below must keep the
     * same order.
     */
    public static final class Serializer implements h_2 {
        public static final Serializer INSTANCE = new Serializer();
        public static final h1.b.g.c descriptor;

        static {
            // Size 13 must match the names registered below and the enum constant count.
            q enumDescriptor = new f("com.mivolor.audacity.common.usecases.enums.AlertType", 13);
            enumDescriptor.g("userLikedYourPost", false);
            enumDescriptor.g("userRepliedToYourPost", false);
            enumDescriptor.g("userLikedYourPostComment", false);
            enumDescriptor.g("userFollowedYou", false);
            enumDescriptor.g("userMentionedYouInPost", false);
            enumDescriptor.g("userMentionedYouInComment", false);
            enumDescriptor.g("userRejammedYourPost", false);
            enumDescriptor.g("userMadeYouTopHomie", false);
            enumDescriptor.g("reachedNewLevel", false);
            enumDescriptor.g("closeToNewLevel", false);
            enumDescriptor.g("shake", false);
            enumDescriptor.g("channelMessage", false);
            enumDescriptor.g("welcomeToRukkaz", false);
            descriptor = enumDescriptor;
        }

        @Override
        public h1.b.b<?>[] c() {
            return r.a;
        }

        @Override
        public Object d(h1.b.h.d decoder) {
            k.e(decoder, "decoder");
            // An index outside 0..12 throws ArrayIndexOutOfBoundsException rather than yielding a
            // default.
            return UserAlertType.values()[decoder.k(descriptor)];
        }

        @Override
        public void e(e_2 encoder, Object obj) {
            UserAlertType userAlertType = (UserAlertType) obj;
            k.e(encoder, "encoder");
            k.e(userAlertType, "value");
            // The ordinal is what goes on the wire; inserting a constant mid-list shifts every
            // later value.
            encoder.j(descriptor, userAlertType.ordinal());
        }

        @Override
        public h1.b.g.c a() {
            return descriptor;
        }

        @Override
        public h1.b.b<?>[] b() {
            return new h1.b.b[0];
        }
    }
}
