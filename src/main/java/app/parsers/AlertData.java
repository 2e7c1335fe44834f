/*
 * Holds one alert record that kotlinx.serialization reads and writes, and exposes it through the
 * AlertDetails getters. AlertDataSerializer.deserialize reads up to twelve named elements and
 * records which ones arrived in a bit mask. It then passes the values and the mask to the masked
 * constructor, which keeps only the fields whose bit is set. serialize walks the same twelve
 * element indices in the same order and writes each one only when it differs from its default or
 * the encoder asks for defaults. Element index i, mask bit 1 << i, its childSerializers slot and
 * its descriptor entry must stay aligned across the constructor, both serializer methods and the
 * static descriptor block.
 */
package app.parsers;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import app.model.Labeled;
import app.model.User;
import app.model.UserProfile;
import app.notification.types.QuadaRaAlertType;
import w.z.c.k;

/**
 * Each AlertDetails getter returns one stored field unchanged: getDate yields commentId,
 * getImageUrl yields userId, getCount yields level and getLevel yields followers, so trace a value
 * through the getter bodies.
 */
public final class AlertData implements app.model.AlertDetails {
    public final String userId, commentId, feedItemId;
    public final Integer level, followers;
    public final UserProfile user;
    public final User feedItem;
    public final String text, modalTitle, modalBody, buttonText;
    /**
     * A primitive, so its absent value is false rather than null, and serialize treats false as
     * the default it may omit.
     */
    public final boolean interrupting;
    public final QuadaRaAlertType handler;
    public final AlertHandlerData handlerData;

    /**
     * A zero mask drops every argument, so every reference field is null and interrupting is
     * false, the same object deserialize builds from an empty structure.
     */
    public AlertData() {
        this(
            0,
            null, null, null,
            null, null,
            null, null, null, null, false, null, null
        );
    }

    @Override
    public Integer getCount() {
        return this.level;
    }

    @Override
    public String getDate() {
        return this.commentId;
    }

    @Override
    public String getTag() {
        return this.buttonText;
    }

    @Override
    public String getTarget() {
        return this.modalTitle;
    }

    @Override
    public UserProfile getStatus() {
        return this.user;
    }

    @Override
    public String getImageUrl() {
        return this.userId;
    }

    @Override
    public QuadaRaAlertType getQuadaRaType() {
        return this.handler;
    }

    @Override
    public Integer getLevel() {
        return this.followers;
    }

    @Override
    public String getMessage() {
        return this.text;
    }

    @Override
    public String getSubtitle() {
        return this.modalBody;
    }

    // Fields whose bit is not set in bitMask fall back to their defaults.
    public AlertData(
        int bitMask,
        String userId, String commentId, String feedItemId,
        Integer level, Integer followers,
        String text, String modalTitle, String modalBody, String buttonText,
        boolean interrupting,
        QuadaRaAlertType handler,
        AlertHandlerData handlerData
    ) {
        // Element i of the descriptor uses mask bit 1 << i, so element 0 userId tests 1, element 5
        // text tests 32 and element 11 handlerData tests 2048; a clear bit discards the argument
        // even when it is non-null.
        this.userId = (bitMask & 1) != 0 ? userId : null;
        this.commentId = (bitMask & 2) != 0 ? commentId : null;
        this.feedItemId = (bitMask & 4) != 0 ? feedItemId : null;

        this.level = (bitMask & 8) != 0 ? level : null;
        this.followers = (bitMask & 16) != 0 ? followers : null;

        this.text = (bitMask & 32) != 0 ? text : null;
        this.modalTitle = (bitMask & 64) != 0 ? modalTitle : null;
        this.modalBody = (bitMask & 128) != 0 ? modalBody : null;
        this.buttonText = (bitMask & 256) != 0 ? buttonText : null;
        this.interrupting = (bitMask & 512) != 0 ? interrupting : false;
        this.handler = (bitMask & 1024) != 0 ? handler : null;
        this.handlerData = (bitMask & 2048) != 0 ? handlerData : null;

        this.user = null;
        this.feedItem = null;
    }

    @Override
    public Labeled getItem() {
        return this.handlerData;
    }

    @Override
    public String getLink() {
        return this.feedItemId;
    }

    @Override
    public Boolean isRead() {
        // Boxes the primitive field, so this never returns null, even when element 9 was absent
        // from the input.
        return this.interrupting;
    }

    @Override
    public User getUser() {
        return this.feedItem;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AlertData)) return false;
        AlertData that = (AlertData) o;
        // Compares all fourteen fields pairwise with k.a, including user and feedItem, and
        // compares interrupting as a primitive through isRead; hashCode below folds in the same
        // fields in the same order, so any field added here must be added there too.
        return k.a(this.userId, that.userId) &&
                k.a(this.commentId, that.commentId) &&
                k.a(this.feedItemId, that.feedItemId) &&
                k.a(this.level, that.level) &&
                k.a(this.followers, that.followers) &&
                k.a(this.user, that.user) &&
                k.a(this.feedItem, that.feedItem) &&
                k.a(this.text, that.text) &&
                k.a(this.modalTitle, that.modalTitle) &&
                k.a(this.modalBody, that.modalBody) &&
                k.a(this.buttonText, that.buttonText) &&
                isRead().booleanValue() == that.isRead().booleanValue() &&
                k.a(this.handler, that.handler) &&
                k.a(this.handlerData, that.handlerData);
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field's hash, with null
        // counting as 0 and interrupting as 1 or 0; with every field null and interrupting true
        // the value goes 0 before interrupting, then 1, then 31 after handler, then 961 after
        // handlerData, and large values wrap silently in int arithmetic.
        int result = this.userId == null ? 0 : this.userId.hashCode();
        result = 31 * result + (this.commentId == null ? 0 : this.commentId.hashCode());
        result = 31 * result + (this.feedItemId == null ? 0 : this.feedItemId.hashCode());
        result = 31 * result + (this.level == null ? 0 : this.level.hashCode());
        result = 31 * result + (this.followers == null ? 0 : this.followers.hashCode());
        result = 31 * result + (this.user == null ? 0 : this.user.hashCode());
        result = 31 * result + (this.feedItem == null ? 0 : this.feedItem.hashCode());
        result = 31 * result + (this.text == null ? 0 : this.text.hashCode());
        result = 31 * result + (this.modalTitle == null ? 0 : this.modalTitle.hashCode());
        result = 31 * result + (this.modalBody == null ? 0 : this.modalBody.hashCode());
        result = 31 * result + (this.buttonText == null ? 0 : this.buttonText.hashCode());
        result = 31 * result + (isRead() ? 1 : 0);
        result = 31 * result + (this.handler == null ? 0 : this.handler.hashCode());
        result = 31 * result + (this.handlerData == null ? 0 : this.handlerData.hashCode());

        return result;
    }

    @Override
    public String toString() {
        return "SerializedAlertData(userId=" + this.userId + ", commentId=" + this.commentId + ", feedItemId=" + this.feedItemId +
                ", level=" + this.level + ", followers=" + this.followers + ", user=" + this.user + ", feedItem=" + this.feedItem +
                ", text=" + this.text + ", modalTitle=" + this.modalTitle + ", modalBody=" + this.modalBody +
                ", buttonText=" + this.buttonText + ", interrupting=" + isRead() + ", handler=" + this.handler +
                ", handlerData=" + this.handlerData + ')';
    }


    /**
     * Keeps no per-call state, so the shared INSTANCE is reused for every call; INSTANCE is
     * declared above the static block, so it is already assigned when the descriptor is built with
     * it.
     */
    public static final class AlertDataSerializer implements GeneratedSerializer {
        public static final AlertDataSerializer INSTANCE = new AlertDataSerializer();

        public static final SerialDescriptor descriptor;

        @Override
        public AlertData deserialize(Decoder decoder) {
            k.e(decoder, "decoder");
            // The matching endStructure runs only after every element has been read, and the
            // object is built after that.
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String userId = null, commentId = null, feedItemId = null;

            Integer level = null, followers = null;
            String text = null, modalTitle = null, modalBody = null, buttonText = null;
            boolean interrupting = false;
            QuadaRaAlertType handler = null;
            AlertHandlerData handlerData = null;

            // Bit 1 << i is set once element i has been read at least once; an element that never
            // appears keeps its null or false start value, and its bit stays clear.
            int bitMask = 0;

            // When the decoder reports sequential mode, all twelve elements are read in index
            // order with no index lookups; otherwise the loop asks for each next index until the
            // structure ends.
            if (!input.decodeSequentially()) {
                do {
                    // Returns the descriptor index of the next element present in the input, or -1
                    // once the structure has no more elements.
                    int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        case 0:
                            // The current value is passed as the previous value, and a repeated
                            // key overwrites it; ORing the same bit again leaves the mask
                            // unchanged.
                            userId = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, userId);
                            bitMask |= 1;
                            continue;
                        case 1:
                            commentId = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, commentId);
                            bitMask |= 2;
                            continue;
                        case 2:
                            feedItemId = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, feedItemId);
                            bitMask |= 4;
                            continue;
                        case 3:
                            level = input.decodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, level);
                            bitMask |= 8;
                            continue;
                        case 4:
                            followers = input.decodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, followers);
                            bitMask |= 16;
                            continue;
                        case 5:
                            text = input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, text);
                            bitMask |= 32;
                            continue;
                        case 6:
                            modalTitle = input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, modalTitle);
                            bitMask |= 64;
                            continue;
                        case 7:
                            modalBody = input.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, modalBody);
                            bitMask |= 128;
                            continue;
                        case 8:
                            buttonText = input.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, buttonText);
                            bitMask |= 256;
                            continue;
                        case 9:
                            // Decoded as a plain boolean, not through a nullable wrapper, which
                            // matches the bare BooleanSerializer in slot 9 of childSerializers.
                            interrupting = input.decodeBooleanElement(descriptor, 9);
                            bitMask |= 512;
                            continue;
                        case 10:
                            handler = input.decodeNullableSerializableElement(descriptor, 10, QuadaRaAlertType.Serializer.INSTANCE, handler);
                            bitMask |= 1024;
                            continue;
                        case 11:
                            handlerData = input.decodeNullableSerializableElement(descriptor, 11, AlertHandlerData.AlertHandlerDataSerializer.INSTANCE,
                                    handlerData);
                            bitMask |= 2048;
                            continue;
                        // Each element case ends with continue and returns to the top of the loop,
                        // so only -1 reaches the break after the switch that ends the loop.
                        case -1:
                            break;
                        default:
                            // Any index outside 0 to 11 and other than -1 aborts decoding instead
                            // of being skipped.
                            throw new UnknownFieldException(index);
                    }
                    break;
                } while (true);
            } else {
                userId = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, null);
                commentId = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, null);
                feedItemId = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, null);

                level = input.decodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, null);
                followers = input.decodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, null);

                text = input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, null);
                modalTitle = input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, null);
                modalBody = input.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, null);
                buttonText = input.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, null);
                interrupting = input.decodeBooleanElement(descriptor, 9);

                handler = (QuadaRaAlertType) input.decodeNullableSerializableElement(descriptor, 10, QuadaRaAlertType.Serializer.INSTANCE, null);

                handlerData = (AlertHandlerData) input.decodeNullableSerializableElement(descriptor, 11, AlertHandlerData.AlertHandlerDataSerializer.INSTANCE, null);

                // Integer.MAX_VALUE sets bits 0 to 30, which covers all twelve element bits, so
                // the constructor keeps every value read in sequential mode.
                bitMask = Integer.MAX_VALUE;
            }

            input.endStructure(descriptor);

            // The mask decides which locals survive; an absent element and an explicitly null one
            // both end up null, but only the mask records which elements were present.
            return new AlertData(
                bitMask,
                userId, commentId, feedItemId, level, followers, text, modalTitle, modalBody, buttonText, interrupting, handler,
                handlerData
            );
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            AlertData value = (AlertData) o;
            k.e(encoder, "encoder");
            k.e(value, "value");

            SerialDescriptor serialDesc = descriptor;

            CompositeEncoder output = encoder.beginStructure(serialDesc);

            // Each element is skipped when it holds its default, null here, unless the encoder's
            // shouldEncodeElementDefault asks for it; an alert with only text set writes just
            // element 5 under the default settings.
            if (!k.a(value.userId, null) || output.shouldEncodeElementDefault(serialDesc, 0))
                output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, value.userId);

            if (!k.a(value.commentId, null) || output.shouldEncodeElementDefault(serialDesc, 1))
                output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, value.commentId);

            if (!k.a(value.feedItemId, null) || output.shouldEncodeElementDefault(serialDesc, 2))
                output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, value.feedItemId);

            if (!k.a(value.level, null) || output.shouldEncodeElementDefault(serialDesc, 3))
                output.encodeNullableSerializableElement(serialDesc, 3, IntSerializer.INSTANCE, value.level);

            if (!k.a(value.followers, null) || output.shouldEncodeElementDefault(serialDesc, 4))
                output.encodeNullableSerializableElement(serialDesc, 4, IntSerializer.INSTANCE, value.followers);

            if (!k.a(value.text, null) || output.shouldEncodeElementDefault(serialDesc, 5))
                output.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, value.text);

            if (!k.a(value.modalTitle, null) || output.shouldEncodeElementDefault(serialDesc, 6))
                output.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, value.modalTitle);

            if (!k.a(value.modalBody, null) || output.shouldEncodeElementDefault(serialDesc, 7))
                output.encodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, value.modalBody);

            if (!k.a(value.buttonText, null) || output.shouldEncodeElementDefault(serialDesc, 8))
                output.encodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, value.buttonText);

            // true is always written, while false is the default and is written only when the
            // encoder asks for defaults.
            if (value.isRead() || output.shouldEncodeElementDefault(serialDesc, 9))
                output.encodeBooleanElement(serialDesc, 9, value.isRead());

            if (!k.a(value.handler, null) || output.shouldEncodeElementDefault(serialDesc, 10))
                output.encodeNullableSerializableElement(serialDesc, 10, QuadaRaAlertType.Serializer.INSTANCE, value.handler);

            if (!k.a(value.handlerData, null) || output.shouldEncodeElementDefault(serialDesc, 11))
                output.encodeNullableSerializableElement(serialDesc, 11, AlertHandlerData.AlertHandlerDataSerializer.INSTANCE, value.handlerData);

            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Slot order must match the descriptor indices 0 to 11; slot 9 is the only one not
            // passed through g1, which matches the non-nullable boolean element.
            return new KSerializer[] {
                    w.a.a.a.w0.k.f.g1(StringSerializer.INSTANCE), w.a.a.a.w0.k.f.g1(StringSerializer.INSTANCE), w.a.a.a.w0.k.f.g1(StringSerializer.INSTANCE),
                    w.a.a.a.w0.k.f.g1(IntSerializer.INSTANCE), w.a.a.a.w0.k.f.g1(IntSerializer.INSTANCE),
                    w.a.a.a.w0.k.f.g1(StringSerializer.INSTANCE), w.a.a.a.w0.k.f.g1(StringSerializer.INSTANCE), w.a.a.a.w0.k.f.g1(StringSerializer.INSTANCE), w.a.a.a.w0.k.f.g1(StringSerializer.INSTANCE),
                    BooleanSerializer.INSTANCE,
                    w.a.a.a.w0.k.f.g1(QuadaRaAlertType.Serializer.INSTANCE),
                    w.a.a.a.w0.k.f.g1(AlertHandlerData.AlertHandlerDataSerializer.INSTANCE)
            };
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            // The element count of 12 must equal the number of addElement calls below; index order
            // follows call order.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.mivolor.audacity.common.adaptors.parsers.AlertDataParser.SerializedAlertData",
                    INSTANCE, 12);

            // The strings are the keys used in the serialized form, so renaming one changes the
            // format but renaming a Java field does not; true marks each element optional, which
            // lets an absent key decode without an error, leaving its mask bit clear.
            desc.addElement("userId", true);
            desc.addElement("commentId", true);
            desc.addElement("feedItemId", true);

            desc.addElement("level", true);
            desc.addElement("followers", true);

            desc.addElement("text", true);
            desc.addElement("modalTitle", true);
            desc.addElement("modalBody", true);
            desc.addElement("buttonText", true);
            desc.addElement("interrupting", true);

            desc.addElement("handler", true);
            desc.addElement("handlerData", true);

            descriptor = desc;
        }
    }
}
