/*
 * Decodes and encodes a user record with kotlinx.serialization: UserParser hands the single
 * UserSerializer instance to its JsonDecoder base, and SerializedUser holds the decoded values and
 * exposes them through UserProfile getters. The serializer's static descriptor fixes each
 * element's key, index and whether it is optional. deserialize reads elements either in any order
 * through decodeElementIndex or in index order when the decoder reports sequential mode, recording
 * each seen index as one bit of an int mask. The constructor turns that mask into results: an
 * absent required key throws MissingFieldException, and an absent optional key gets false, 0, an
 * empty list or null. serialize writes the same indices back, skipping optional elements that hold
 * their default unless the encoder asks for defaults, and the descriptor, both decode paths, the
 * constructor, serialize and childSerializers all share one index numbering.
 */
package app.parsers;

import app.model.Theme;
import app.model.UserProfile;
import app.serial.json.JsonDecoder;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Adds no logic of its own; decoding behaviour comes from the serializer passed to the JsonDecoder
 * base, with SerializedUser as the produced type.
 */
public final class UserParser extends JsonDecoder<UserParser.SerializedUser> {
    public UserParser() {
        // Uses the shared singleton rather than a new serializer, so every UserParser works from
        // the same static descriptor.
        super(SerializedUser.UserSerializer.INSTANCE);
    }

    /**
     * Holds one decoded user; every field is final and assigned once in the constructor below,
     * which is also where the missing-key rules are enforced.
     */
    public static final class SerializedUser implements UserProfile {
        /**
         * Read from key feedItemLikeCount, index 25; 0 when that key is absent.
         */
        public final int feedItemLikeCount;
        public final ImageParser.SerializedImage feedBackground;
        public final String bio;
        public final String country;
        public final boolean isDummy;
        public final String id;
        public final boolean isInfluencer;
        public final boolean isPartner;
        public final boolean isPrivate;
        public final boolean isStaff;
        public final boolean isUltra;
        /**
         * From the required key joinedAt, index 10; the key must be present but its value may be
         * null.
         */
        public final Long joinedAt;
        public final String name;
        /**
         * Read from key passwordChangesCount, index 24; 0 when absent.
         */
        public final int passwordChanges;
        public final ImageParser.SerializedImage profileBackground;
        public final ImageParser.SerializedImage profileImage;
        /**
         * From the required key profileColour, index 2, holding a nullable integer.
         */
        public final Integer profileColour;
        public final Boolean graduated;
        public final String language;
        /**
         * Set to EmptyList.INSTANCE rather than null when the homies key is absent.
         */
        public final List<String> topSquads;
        /**
         * Read from key usernameChangesCount, index 23; 0 when absent.
         */
        public final int usernameChanges;
        public final int userLevel;
        /**
         * Read from key followersCount, index 14; 0 when absent.
         */
        public final int followers;
        /**
         * Read from key followedUsersCount, index 13; 0 when absent.
         */
        public final int followings;
        public final int postCount;
        public final boolean isFollowing;
        public final boolean isFollowed;
        /**
         * Has no element in the descriptor, so the serializer never reads or writes it; the
         * constructor sets it to false, yet equals, hashCode and toString include it.
         */
        public final boolean isLoggedUser;
        public final boolean isEmailSet;

        /**
         * Serializer for SerializedUser; element index n is used in the same way by the
         * descriptor, both decode paths, the constructor's mask checks, serialize and
         * childSerializers, so a new element needs matching changes in all of them.
         */
        public static final class UserSerializer implements GeneratedSerializer {
            /**
             * Declared before the static block, so it is already assigned when the block passes it
             * to the descriptor during class initialisation.
             */
            public static final UserSerializer INSTANCE = new UserSerializer();
            /**
             * Assigned once in the static block below and shared by every encode and decode call.
             */
            public static final SerialDescriptor descriptor;

            static {
                // The last argument, 28, is the element count and must equal the number of
                // addElement calls; elements get indices 0 to 27 in call order, and index n
                // becomes bit 1 << n in the decode mask.
                PluginGeneratedSerialDescriptor cVar = new PluginGeneratedSerialDescriptor("com.mivolor.audacity.common.adaptors.parsers.UserParser.SerializedUser", INSTANCE, 28);
                // The boolean marks the element optional: false means the constructor throws
                // MissingFieldException when the key is absent, true means it falls back to a
                // default value.
                cVar.addElement("id", false);
                cVar.addElement("name", false);
                cVar.addElement("profileColour", false);
                cVar.addElement("bio", false);
                cVar.addElement("isStaff", true);
                cVar.addElement("isPartner", true);
                cVar.addElement("isPrivate", true);
                cVar.addElement("isUltra", true);
                cVar.addElement("isInfluencer", true);
                cVar.addElement("isDummy", true);
                cVar.addElement("joinedAt", false);
                cVar.addElement("country", false);
                cVar.addElement("language", false);
                // Key names here differ from the Java fields: followedUsersCount fills followings
                // and followersCount fills followers.
                cVar.addElement("followedUsersCount", true);
                cVar.addElement("followersCount", true);
                cVar.addElement("postCount", true);
                cVar.addElement("userLevel", true);
                cVar.addElement("isFollowing", true);
                cVar.addElement("isFollowed", true);
                cVar.addElement("profileImage", false);
                cVar.addElement("feedBackground", false);
                cVar.addElement("profileBackground", false);
                cVar.addElement("isEmailSet", true);
                // usernameChangesCount and passwordChangesCount fill the fields usernameChanges
                // and passwordChanges.
                cVar.addElement("usernameChangesCount", true);
                cVar.addElement("passwordChangesCount", true);
                cVar.addElement("feedItemLikeCount", true);
                // The "homies" key holds the top squads list.
                cVar.addElement("homies", true);
                cVar.addElement("graduated", true);
                descriptor = cVar;
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                // SerializedUser has no type parameters, so there is nothing to supply here.
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }

            /**
             * Builds a SerializedUser by collecting one local per element plus a presence mask,
             * then leaves validation and defaults to the constructor.
             */
            @Override
            public Object deserialize(Decoder decoder) {
                // Fails fast on a null decoder, before any input is consumed.
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor cVar = descriptor;
                // Opens the object; both branches below must read their elements before
                // endStructure is called on the same descriptor.
                CompositeDecoder c = decoder.beginStructure(cVar);
                int seen;
                String id;
                String name;
                Integer profileColour;
                String bio;
                boolean isStaff;
                boolean isPartner;
                boolean isPrivate;
                boolean isUltra;
                boolean isInfluencer;
                boolean isDummy;
                Long joinedAt;
                String country;
                String language;
                int followings;
                int followers;
                int postCount;
                int userLevel;
                boolean isFollowing;
                boolean isFollowed;
                ImageParser.SerializedImage profileImage;
                ImageParser.SerializedImage feedBackground;
                ImageParser.SerializedImage profileBackground;
                boolean isEmailSet;
                int usernameChanges;
                int passwordChanges;
                int feedItemLikeCount;
                List<String> topSquads;
                Boolean graduated;
                // In sequential mode elements are read strictly by index 0 to 27 with no key
                // lookup; otherwise the loop below asks for each next index until the object ends.
                if (!c.decodeSequentially()) {
                    // Locals start at the same values the constructor uses as defaults, but only
                    // the mask decides whether a value counts as present.
                    seen = 0;
                    id = null;
                    name = null;
                    profileColour = null;
                    bio = null;
                    isStaff = false;
                    isPartner = false;
                    isPrivate = false;
                    isUltra = false;
                    isInfluencer = false;
                    isDummy = false;
                    joinedAt = null;
                    country = null;
                    language = null;
                    followings = 0;
                    followers = 0;
                    postCount = 0;
                    userLevel = 0;
                    isFollowing = false;
                    isFollowed = false;
                    profileImage = null;
                    feedBackground = null;
                    profileBackground = null;
                    isEmailSet = false;
                    usernameChanges = 0;
                    passwordChanges = 0;
                    feedItemLikeCount = 0;
                    topSquads = null;
                    graduated = null;
                    loop:
                    while (true) {
                        // Returns the index of the next key found in the input, or -1 once the
                        // object has no more elements.
                        int index = c.decodeElementIndex(cVar);
                        switch (index) {
                            // -1 ends the loop; keys never seen leave their bits at zero for the
                            // constructor to check.
                            case -1:
                                break loop;
                            // Each case stores the value and sets bit 1 << index, so a key read
                            // twice sets the same bit again and a primitive keeps its last value.
                            case 0:
                                id = c.decodeStringElement(cVar, 0);
                                // Example: an object holding only id and bio ends with seen = 1 |
                                // 8 = 9, so the constructor accepts id but then throws for name,
                                // whose bit 2 is clear.
                                seen |= 1;
                                continue;
                            case 1:
                                // Nullable elements pass the current local as the previous value,
                                // which is null unless the key already appeared.
                                name = c.decodeNullableSerializableElement(cVar, 1, StringSerializer.INSTANCE, name);
                                seen |= 2;
                                continue;
                            case 2:
                                profileColour = c.decodeNullableSerializableElement(cVar, 2, IntSerializer.INSTANCE, profileColour);
                                seen |= 4;
                                continue;
                            case 3:
                                bio = c.decodeNullableSerializableElement(cVar, 3, StringSerializer.INSTANCE, bio);
                                seen |= 8;
                                continue;
                            case 4:
                                isStaff = c.decodeBooleanElement(cVar, 4);
                                seen |= 16;
                                continue;
                            case 5:
                                isPartner = c.decodeBooleanElement(cVar, 5);
                                seen |= 32;
                                continue;
                            case 6:
                                isPrivate = c.decodeBooleanElement(cVar, 6);
                                seen |= 64;
                                continue;
                            case 7:
                                isUltra = c.decodeBooleanElement(cVar, 7);
                                seen |= 128;
                                continue;
                            case 8:
                                isInfluencer = c.decodeBooleanElement(cVar, 8);
                                seen |= 256;
                                continue;
                            case 9:
                                isDummy = c.decodeBooleanElement(cVar, 9);
                                seen |= 512;
                                continue;
                            case 10:
                                joinedAt = c.decodeNullableSerializableElement(cVar, 10, LongSerializer.INSTANCE, joinedAt);
                                seen |= 1024;
                                continue;
                            case 11:
                                country = c.decodeNullableSerializableElement(cVar, 11, StringSerializer.INSTANCE, country);
                                seen |= 2048;
                                continue;
                            case 12:
                                language = c.decodeNullableSerializableElement(cVar, 12, StringSerializer.INSTANCE, language);
                                seen |= 4096;
                                continue;
                            case 13:
                                followings = c.decodeIntElement(cVar, 13);
                                seen |= 8192;
                                continue;
                            case 14:
                                followers = c.decodeIntElement(cVar, 14);
                                seen |= 16384;
                                continue;
                            case 15:
                                postCount = c.decodeIntElement(cVar, 15);
                                seen |= 32768;
                                continue;
                            case 16:
                                userLevel = c.decodeIntElement(cVar, 16);
                                seen |= 65536;
                                continue;
                            case 17:
                                isFollowing = c.decodeBooleanElement(cVar, 17);
                                seen |= 131072;
                                continue;
                            case 18:
                                isFollowed = c.decodeBooleanElement(cVar, 18);
                                seen |= 262144;
                                continue;
                            case 19:
                                // Image elements delegate to the nested serializer of
                                // ImageParser.SerializedImage and may decode to null.
                                profileImage = c.decodeNullableSerializableElement(cVar, 19, ImageParser.SerializedImage.SerializedImageSerializer.instance, profileImage);
                                seen |= 524288;
                                continue;
                            case 20:
                                feedBackground = c.decodeNullableSerializableElement(cVar, 20, ImageParser.SerializedImage.SerializedImageSerializer.instance, feedBackground);
                                seen |= 1048576;
                                continue;
                            case 21:
                                profileBackground = c.decodeNullableSerializableElement(cVar, 21, ImageParser.SerializedImage.SerializedImageSerializer.instance, profileBackground);
                                seen |= 2097152;
                                continue;
                            case 22:
                                isEmailSet = c.decodeBooleanElement(cVar, 22);
                                seen |= 4194304;
                                continue;
                            case 23:
                                usernameChanges = c.decodeIntElement(cVar, 23);
                                seen |= 8388608;
                                continue;
                            case 24:
                                passwordChanges = c.decodeIntElement(cVar, 24);
                                seen |= 16777216;
                                continue;
                            case 25:
                                feedItemLikeCount = c.decodeIntElement(cVar, 25);
                                seen |= 33554432;
                                continue;
                            case 26:
                                // Uses the non-nullable decode call with a fresh list-of-strings
                                // serializer; the cast restores the element type.
                                topSquads = (List<String>) c.decodeSerializableElement(cVar, 26, new ArrayListSerializer<>(StringSerializer.INSTANCE), topSquads);
                                seen |= 67108864;
                                continue;
                            case 27:
                                graduated = c.decodeNullableSerializableElement(cVar, 27, BooleanSerializer.INSTANCE, graduated);
                                seen |= 134217728;
                                continue;
                            // Any index outside 0 to 27 aborts decoding with UnknownFieldException
                            // carrying that index.
                            default:
                                throw new UnknownFieldException(index);
                        }
                    }
                } else {
                    // Reads every element in index order with null as the previous value; since
                    // all elements are taken as present, no per-element bits are set here.
                    id = c.decodeStringElement(cVar, 0);
                    name = c.decodeNullableSerializableElement(cVar, 1, StringSerializer.INSTANCE, null);
                    profileColour = c.decodeNullableSerializableElement(cVar, 2, IntSerializer.INSTANCE, null);
                    bio = c.decodeNullableSerializableElement(cVar, 3, StringSerializer.INSTANCE, null);
                    isStaff = c.decodeBooleanElement(cVar, 4);
                    isPartner = c.decodeBooleanElement(cVar, 5);
                    isPrivate = c.decodeBooleanElement(cVar, 6);
                    isUltra = c.decodeBooleanElement(cVar, 7);
                    isInfluencer = c.decodeBooleanElement(cVar, 8);
                    isDummy = c.decodeBooleanElement(cVar, 9);
                    joinedAt = c.decodeNullableSerializableElement(cVar, 10, LongSerializer.INSTANCE, null);
                    country = c.decodeNullableSerializableElement(cVar, 11, StringSerializer.INSTANCE, null);
                    language = c.decodeNullableSerializableElement(cVar, 12, StringSerializer.INSTANCE, null);
                    followings = c.decodeIntElement(cVar, 13);
                    followers = c.decodeIntElement(cVar, 14);
                    postCount = c.decodeIntElement(cVar, 15);
                    userLevel = c.decodeIntElement(cVar, 16);
                    isFollowing = c.decodeBooleanElement(cVar, 17);
                    isFollowed = c.decodeBooleanElement(cVar, 18);
                    profileImage = (ImageParser.SerializedImage) c.decodeNullableSerializableElement(cVar, 19, ImageParser.SerializedImage.SerializedImageSerializer.instance, null);
                    feedBackground = (ImageParser.SerializedImage) c.decodeNullableSerializableElement(cVar, 20, ImageParser.SerializedImage.SerializedImageSerializer.instance, null);
                    profileBackground = (ImageParser.SerializedImage) c.decodeNullableSerializableElement(cVar, 21, ImageParser.SerializedImage.SerializedImageSerializer.instance, null);
                    isEmailSet = c.decodeBooleanElement(cVar, 22);
                    usernameChanges = c.decodeIntElement(cVar, 23);
                    passwordChanges = c.decodeIntElement(cVar, 24);
                    feedItemLikeCount = c.decodeIntElement(cVar, 25);
                    topSquads = (List<String>) c.decodeSerializableElement(cVar, 26, new ArrayListSerializer<>(StringSerializer.INSTANCE), null);
                    graduated = c.decodeNullableSerializableElement(cVar, 27, BooleanSerializer.INSTANCE, null);
                    // Integer.MAX_VALUE is 0x7FFFFFFF, with bits 0 to 30 set, which covers bits 0
                    // to 27, so every required-key check in the constructor passes.
                    seen = Integer.MAX_VALUE;
                }
                // Closes the structure before the object is built, so a constructor exception
                // comes only after the input for this object has been read.
                c.endStructure(cVar);
                // All validation and defaulting happens in the constructor, driven by the mask.
                return new SerializedUser(seen, id, name, profileColour, bio, isStaff, isPartner, isPrivate, isUltra, isInfluencer, isDummy, joinedAt, country, language, followings, followers, postCount, userLevel, isFollowing, isFollowed, profileImage, feedBackground, profileBackground, isEmailSet, usernameChanges, passwordChanges, feedItemLikeCount, topSquads, graduated);
            }

            /**
             * Writes a SerializedUser as one structure using the descriptor's indices; a null
             * encoder or value fails the checks below.
             */
            @Override
            public void serialize(Encoder encoder, Object obj) {
                // The cast comes before the null checks, so an argument of another type fails with
                // ClassCastException.
                SerializedUser serializedUser = (SerializedUser) obj;
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(serializedUser, "value");
                SerialDescriptor cVar = descriptor;
                // Elements are written in index order, the same order the descriptor declares
                // them.
                CompositeEncoder c = encoder.beginStructure(cVar);
                Intrinsics.checkNotNullParameter(serializedUser, "self");
                Intrinsics.checkNotNullParameter(c, "output");
                Intrinsics.checkNotNullParameter(cVar, "serialDesc");
                // Required elements 0 to 3 are always passed to the encoder, nullable ones
                // possibly as null.
                c.encodeStringElement(cVar, 0, serializedUser.id);
                c.encodeNullableSerializableElement(cVar, 1, StringSerializer.INSTANCE, serializedUser.name);
                c.encodeNullableSerializableElement(cVar, 2, IntSerializer.INSTANCE, serializedUser.profileColour);
                c.encodeNullableSerializableElement(cVar, 3, StringSerializer.INSTANCE, serializedUser.bio);
                // Optional elements are passed only when they differ from their default or the
                // encoder asks for defaults; example: isStaff false with no defaults requested
                // writes nothing, and decoding that output leaves bit 4 clear, so the constructor
                // restores the same false.
                if (serializedUser.isStaff || c.shouldEncodeElementDefault(cVar, 4)) {
                    c.encodeBooleanElement(cVar, 4, serializedUser.isStaff);
                }
                if (serializedUser.isPartner || c.shouldEncodeElementDefault(cVar, 5)) {
                    c.encodeBooleanElement(cVar, 5, serializedUser.isPartner);
                }
                if (serializedUser.isPrivate || c.shouldEncodeElementDefault(cVar, 6)) {
                    c.encodeBooleanElement(cVar, 6, serializedUser.isPrivate);
                }
                if (serializedUser.isUltra || c.shouldEncodeElementDefault(cVar, 7)) {
                    c.encodeBooleanElement(cVar, 7, serializedUser.isUltra);
                }
                if (serializedUser.isInfluencer || c.shouldEncodeElementDefault(cVar, 8)) {
                    c.encodeBooleanElement(cVar, 8, serializedUser.isInfluencer);
                }
                if (serializedUser.isDummy || c.shouldEncodeElementDefault(cVar, 9)) {
                    c.encodeBooleanElement(cVar, 9, serializedUser.isDummy);
                }
                // Required nullable elements 10 to 12 are passed unconditionally, even when null.
                c.encodeNullableSerializableElement(cVar, 10, LongSerializer.INSTANCE, serializedUser.joinedAt);
                c.encodeNullableSerializableElement(cVar, 11, StringSerializer.INSTANCE, serializedUser.country);
                c.encodeNullableSerializableElement(cVar, 12, StringSerializer.INSTANCE, serializedUser.language);
                // Counts are compared with 0, the same default the constructor applies when the
                // key is absent, so skipping a zero loses nothing on the way back.
                if (serializedUser.followings != 0 || c.shouldEncodeElementDefault(cVar, 13)) {
                    c.encodeIntElement(cVar, 13, serializedUser.followings);
                }
                if (serializedUser.followers != 0 || c.shouldEncodeElementDefault(cVar, 14)) {
                    c.encodeIntElement(cVar, 14, serializedUser.followers);
                }
                if (serializedUser.postCount != 0 || c.shouldEncodeElementDefault(cVar, 15)) {
                    c.encodeIntElement(cVar, 15, serializedUser.postCount);
                }
                if (serializedUser.userLevel != 0 || c.shouldEncodeElementDefault(cVar, 16)) {
                    c.encodeIntElement(cVar, 16, serializedUser.userLevel);
                }
                if (serializedUser.isFollowing || c.shouldEncodeElementDefault(cVar, 17)) {
                    c.encodeBooleanElement(cVar, 17, serializedUser.isFollowing);
                }
                if (serializedUser.isFollowed || c.shouldEncodeElementDefault(cVar, 18)) {
                    c.encodeBooleanElement(cVar, 18, serializedUser.isFollowed);
                }
                // The three image elements are required, so they are passed even when null.
                c.encodeNullableSerializableElement(cVar, 19, ImageParser.SerializedImage.SerializedImageSerializer.instance, serializedUser.profileImage);
                c.encodeNullableSerializableElement(cVar, 20, ImageParser.SerializedImage.SerializedImageSerializer.instance, serializedUser.feedBackground);
                c.encodeNullableSerializableElement(cVar, 21, ImageParser.SerializedImage.SerializedImageSerializer.instance, serializedUser.profileBackground);
                if (serializedUser.isEmailSet || c.shouldEncodeElementDefault(cVar, 22)) {
                    c.encodeBooleanElement(cVar, 22, serializedUser.isEmailSet);
                }
                if (serializedUser.usernameChanges != 0 || c.shouldEncodeElementDefault(cVar, 23)) {
                    c.encodeIntElement(cVar, 23, serializedUser.usernameChanges);
                }
                if (serializedUser.passwordChanges != 0 || c.shouldEncodeElementDefault(cVar, 24)) {
                    c.encodeIntElement(cVar, 24, serializedUser.passwordChanges);
                }
                if (serializedUser.feedItemLikeCount != 0 || c.shouldEncodeElementDefault(cVar, 25)) {
                    c.encodeIntElement(cVar, 25, serializedUser.feedItemLikeCount);
                }
                // Compared by equals with EmptyList.INSTANCE, so any empty list is skipped unless
                // defaults are requested; decoding that output then yields EmptyList.INSTANCE
                // again.
                if (!Intrinsics.areEqual(serializedUser.topSquads, EmptyList.INSTANCE) || c.shouldEncodeElementDefault(cVar, 26)) {
                    c.encodeSerializableElement(cVar, 26, new ArrayListSerializer<>(StringSerializer.INSTANCE), serializedUser.topSquads);
                }
                // A null graduated equals its default and is omitted unless defaults are
                // requested; reading the output back then gives null.
                if (!Intrinsics.areEqual(serializedUser.graduated, null) || c.shouldEncodeElementDefault(cVar, 27)) {
                    c.encodeNullableSerializableElement(cVar, 27, BooleanSerializer.INSTANCE, serializedUser.graduated);
                }
                c.endStructure(cVar);
            }

            @Override
            public SerialDescriptor getDescriptor() {
                // Returns the shared static descriptor, the same object deserialize and serialize
                // work from.
                return descriptor;
            }

            /**
             * Returns one serializer per element, built afresh on each call.
             */
            @Override
            public KSerializer<?>[] childSerializers() {
                // Entry n serves element n, so the array length and order follow the descriptor's
                // 28 indices.
                KSerializer[] serializers = new KSerializer[28];
                serializers[0] = StringSerializer.INSTANCE;
                // The entries for elements decoded as nullable, indices 1 to 3, 10 to 12, 19 to 21
                // and 27, go through f.g1; the others use the plain serializer.
                serializers[1] = w.a.a.a.w0.k.f.g1(StringSerializer.INSTANCE);
                serializers[2] = w.a.a.a.w0.k.f.g1(IntSerializer.INSTANCE);
                serializers[3] = w.a.a.a.w0.k.f.g1(StringSerializer.INSTANCE);
                // One local is reused for the six flag elements, indices 4 to 9.
                BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
                serializers[4] = booleanSerializer;
                serializers[5] = booleanSerializer;
                serializers[6] = booleanSerializer;
                serializers[7] = booleanSerializer;
                serializers[8] = booleanSerializer;
                serializers[9] = booleanSerializer;
                serializers[10] = w.a.a.a.w0.k.f.g1(LongSerializer.INSTANCE);
                serializers[11] = w.a.a.a.w0.k.f.g1(StringSerializer.INSTANCE);
                serializers[12] = w.a.a.a.w0.k.f.g1(StringSerializer.INSTANCE);
                // Indices 13 to 16 are the four count elements read with decodeIntElement.
                IntSerializer intSerializer = IntSerializer.INSTANCE;
                serializers[13] = intSerializer;
                serializers[14] = intSerializer;
                serializers[15] = intSerializer;
                serializers[16] = intSerializer;
                serializers[17] = BooleanSerializer.INSTANCE;
                serializers[18] = BooleanSerializer.INSTANCE;
                serializers[19] = w.a.a.a.w0.k.f.g1(ImageParser.SerializedImage.SerializedImageSerializer.instance);
                serializers[20] = w.a.a.a.w0.k.f.g1(ImageParser.SerializedImage.SerializedImageSerializer.instance);
                serializers[21] = w.a.a.a.w0.k.f.g1(ImageParser.SerializedImage.SerializedImageSerializer.instance);
                serializers[22] = BooleanSerializer.INSTANCE;
                // Indices 23 to 25 are the remaining count elements.
                IntSerializer countSerializer = IntSerializer.INSTANCE;
                serializers[23] = countSerializer;
                serializers[24] = countSerializer;
                serializers[25] = countSerializer;
                // Index 26 uses the same list-of-strings serializer type as deserialize and
                // serialize.
                serializers[26] = new ArrayListSerializer<>(StringSerializer.INSTANCE);
                serializers[27] = w.a.a.a.w0.k.f.g1(BooleanSerializer.INSTANCE);
                return serializers;
            }
        }

        // Bit n of seen is set when the element with index n was present in the input.
        public SerializedUser(int seen, String id, String name, Integer profileColour, String bio, boolean isStaff, boolean isPartner, boolean isPrivate, boolean isUltra, boolean isInfluencer, boolean isDummy, Long joinedAt, String country, String language, int followings, int followers, int postCount, int userLevel, boolean isFollowing, boolean isFollowed, ImageParser.SerializedImage profileImage, ImageParser.SerializedImage feedBackground, ImageParser.SerializedImage profileBackground, boolean isEmailSet, int usernameChanges, int passwordChanges, int feedItemLikeCount, List<String> topSquads, Boolean graduated) {
            // Required elements are checked in index order and throw as soon as a bit is clear, so
            // the exception names the lowest-indexed missing required key.
            if ((seen & 1) == 0) {
                throw new MissingFieldException("id");
            }
            this.id = id;
            if ((seen & 2) == 0) {
                throw new MissingFieldException("name");
            }
            this.name = name;
            if ((seen & 4) == 0) {
                throw new MissingFieldException("profileColour");
            }
            this.profileColour = profileColour;
            if ((seen & 8) == 0) {
                throw new MissingFieldException("bio");
            }
            this.bio = bio;
            // Optional elements take the passed value only when their bit is set; otherwise the
            // default applies, whatever value was passed in.
            if ((seen & 16) != 0) {
                this.isStaff = isStaff;
            } else {
                this.isStaff = false;
            }
            if ((seen & 32) != 0) {
                this.isPartner = isPartner;
            } else {
                this.isPartner = false;
            }
            if ((seen & 64) != 0) {
                this.isPrivate = isPrivate;
            } else {
                this.isPrivate = false;
            }
            if ((seen & 128) != 0) {
                this.isUltra = isUltra;
            } else {
                this.isUltra = false;
            }
            if ((seen & 256) != 0) {
                this.isInfluencer = isInfluencer;
            } else {
                this.isInfluencer = false;
            }
            if ((seen & 512) != 0) {
                this.isDummy = isDummy;
            } else {
                this.isDummy = false;
            }
            // joinedAt, country and language are required even though their values may be null.
            if ((seen & 1024) == 0) {
                throw new MissingFieldException("joinedAt");
            }
            this.joinedAt = joinedAt;
            if ((seen & 2048) == 0) {
                throw new MissingFieldException("country");
            }
            this.country = country;
            if ((seen & 4096) == 0) {
                throw new MissingFieldException("language");
            }
            this.language = language;
            // Absent counts become 0; example: a mask without bit 13 (8192) gives followings = 0
            // even if a nonzero value was passed.
            if ((seen & 8192) != 0) {
                this.followings = followings;
            } else {
                this.followings = 0;
            }
            if ((seen & 16384) != 0) {
                this.followers = followers;
            } else {
                this.followers = 0;
            }
            if ((32768 & seen) != 0) {
                this.postCount = postCount;
            } else {
                this.postCount = 0;
            }
            if ((65536 & seen) != 0) {
                this.userLevel = userLevel;
            } else {
                this.userLevel = 0;
            }
            if ((131072 & seen) != 0) {
                this.isFollowing = isFollowing;
            } else {
                this.isFollowing = false;
            }
            if ((262144 & seen) != 0) {
                this.isFollowed = isFollowed;
            } else {
                this.isFollowed = false;
            }
            // All three image elements are required, although each may hold null.
            if ((524288 & seen) == 0) {
                throw new MissingFieldException("profileImage");
            }
            this.profileImage = profileImage;
            if ((1048576 & seen) == 0) {
                throw new MissingFieldException("feedBackground");
            }
            this.feedBackground = feedBackground;
            if ((2097152 & seen) == 0) {
                throw new MissingFieldException("profileBackground");
            }
            this.profileBackground = profileBackground;
            if ((seen & 4194304) != 0) {
                this.isEmailSet = isEmailSet;
            } else {
                this.isEmailSet = false;
            }
            if ((seen & 8388608) != 0) {
                this.usernameChanges = usernameChanges;
            } else {
                this.usernameChanges = 0;
            }
            if ((seen & 16777216) != 0) {
                this.passwordChanges = passwordChanges;
            } else {
                this.passwordChanges = 0;
            }
            if ((33554432 & seen) != 0) {
                this.feedItemLikeCount = feedItemLikeCount;
            } else {
                this.feedItemLikeCount = 0;
            }
            // An absent homies key gives EmptyList.INSTANCE, never null; a present one keeps the
            // decoded list.
            this.topSquads = (67108864 & seen) != 0 ? topSquads : EmptyList.INSTANCE;
            // graduated ends up null both when the key is absent and when it holds an explicit
            // null.
            this.graduated = (seen & 134217728) != 0 ? graduated : null;
            // No constructor argument feeds this field, so every instance built here reports
            // false.
            this.isLoggedUser = false;
        }

        /**
         * Value equality over all 29 stored fields, including isLoggedUser.
         */
        @Override
        public boolean equals(Object obj) {
            // The same reference returns true at once; otherwise a null or non-SerializedUser
            // argument returns false.
            if (this != obj) {
                if (obj instanceof SerializedUser) {
                    SerializedUser other = (SerializedUser) obj;
                    // Nullable references go through Intrinsics.areEqual, which treats two nulls
                    // as equal; images and the list rely on their own equals.
                    if (Intrinsics.areEqual(id, other.id) && Intrinsics.areEqual(name, other.name)
                            && Intrinsics.areEqual(profileColour, other.profileColour) && Intrinsics.areEqual(bio, other.bio)
                            && isLoggedUser == other.isLoggedUser && isStaff == other.isStaff && isPartner == other.isPartner
                            && isPrivate == other.isPrivate && isUltra == other.isUltra && isInfluencer == other.isInfluencer
                            && isDummy == other.isDummy && Intrinsics.areEqual(joinedAt, other.joinedAt)
                            && Intrinsics.areEqual(country, other.country) && Intrinsics.areEqual(language, other.language)
                            && followings == other.followings && followers == other.followers && postCount == other.postCount
                            && userLevel == other.userLevel && isFollowing == other.isFollowing && isFollowed == other.isFollowed
                            && Intrinsics.areEqual(profileImage, other.profileImage)
                            && Intrinsics.areEqual(feedBackground, other.feedBackground)
                            && Intrinsics.areEqual(profileBackground, other.profileBackground) && isEmailSet == other.isEmailSet
                            && usernameChanges == other.usernameChanges && passwordChanges == other.passwordChanges
                            && feedItemLikeCount == other.feedItemLikeCount && Intrinsics.areEqual(topSquads, other.topSquads)
                            && Intrinsics.areEqual(graduated, other.graduated)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines the same 29 fields as equals, in the same order, each step as result * 31 +
            // term, with 0 for a null reference and 1 or 0 for a flag, so equal objects get equal
            // hashes; int overflow simply wraps.
            int result = id != null ? id.hashCode() : 0;
            result = result * 31 + (name != null ? name.hashCode() : 0);
            result = result * 31 + (profileColour != null ? profileColour.hashCode() : 0);
            result = result * 31 + (bio != null ? bio.hashCode() : 0);
            result = result * 31 + (isLoggedUser ? 1 : 0);
            result = result * 31 + (isStaff ? 1 : 0);
            result = result * 31 + (isPartner ? 1 : 0);
            result = result * 31 + (isPrivate ? 1 : 0);
            result = result * 31 + (isUltra ? 1 : 0);
            result = result * 31 + (isInfluencer ? 1 : 0);
            result = result * 31 + (isDummy ? 1 : 0);
            result = result * 31 + (joinedAt != null ? joinedAt.hashCode() : 0);
            result = result * 31 + (country != null ? country.hashCode() : 0);
            result = result * 31 + (language != null ? language.hashCode() : 0);
            result = result * 31 + followings;
            result = result * 31 + followers;
            result = result * 31 + postCount;
            result = result * 31 + userLevel;
            result = result * 31 + (isFollowing ? 1 : 0);
            result = result * 31 + (isFollowed ? 1 : 0);
            result = result * 31 + (profileImage != null ? profileImage.hashCode() : 0);
            result = result * 31 + (feedBackground != null ? feedBackground.hashCode() : 0);
            result = result * 31 + (profileBackground != null ? profileBackground.hashCode() : 0);
            result = result * 31 + (isEmailSet ? 1 : 0);
            result = result * 31 + usernameChanges;
            result = result * 31 + passwordChanges;
            result = result * 31 + feedItemLikeCount;
            // Example: if every earlier term is 0, an empty topSquads (list hash 1) makes result 1
            // here, and a null graduated then gives 31.
            result = result * 31 + (topSquads != null ? topSquads.hashCode() : 0);
            result = result * 31 + (graduated != null ? graduated.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            // Labels use the input key names for followings, followers, usernameChanges and
            // passwordChanges, but the field name topSquads for the homies element.
            return new StringBuilder("SerializedUser(id=").append(id).append(", name=").append(name).append(", profileColour=")
                    .append(profileColour).append(", bio=").append(bio).append(", isLoggedUser=").append(isLoggedUser)
                    .append(", isStaff=").append(isStaff).append(", isPartner=").append(isPartner).append(", isPrivate=")
                    .append(isPrivate).append(", isUltra=").append(isUltra).append(", isInfluencer=").append(isInfluencer)
                    .append(", isDummy=").append(isDummy).append(", joinedAt=").append(joinedAt).append(", country=")
                    .append(country).append(", language=").append(language).append(", followedUsersCount=")
                    .append(followings).append(", followersCount=").append(followers).append(", postCount=")
                    .append(postCount).append(", userLevel=").append(userLevel).append(", isFollowing=")
                    .append(isFollowing).append(", isFollowed=").append(isFollowed).append(", profileImage=")
                    .append(profileImage).append(", feedBackground=").append(feedBackground)
                    .append(", profileBackground=").append(profileBackground).append(", isEmailSet=").append(isEmailSet)
                    .append(", usernameChangesCount=").append(usernameChanges).append(", passwordChangesCount=")
                    .append(passwordChanges).append(", feedItemLikeCount=").append(feedItemLikeCount)
                    .append(", topSquads=").append(topSquads).append(", graduated=").append(graduated).append(")")
                    .toString();
        }

        /**
         * Each UserProfile getter below returns one stored field as is; this one returns
         * profileBackground, the image from index 21.
         */
        @Override
        public Theme getTheme() {
            return this.profileBackground;
        }

        /**
         * Returns feedBackground, the image from index 20; null when the input gave null for that
         * key.
         */
        @Override
        public Theme getBanner() {
            return this.feedBackground;
        }

        /**
         * Returns profileImage, the image from index 19, possibly null.
         */
        @Override
        public Theme getBadgeStyle() {
            return this.profileImage;
        }

        /**
         * Returns joinedAt from index 10, possibly null.
         */
        @Override
        public Long getLastSeenAt() {
            return this.joinedAt;
        }

        /**
         * Returns language from index 12, possibly null.
         */
        @Override
        public String getAboutMe() {
            return this.language;
        }

        /**
         * Returns the count read from passwordChangesCount, 0 when that key was absent.
         */
        @Override
        public int getPostTotal() {
            return this.passwordChanges;
        }

        /**
         * Returns id, the only element read with decodeStringElement rather than a nullable
         * decode.
         */
        @Override
        public String getColor() {
            return this.id;
        }

        /**
         * Returns name, which is required but may be null.
         */
        @Override
        public String getDisplayName() {
            return this.name;
        }

        /**
         * Returns graduated: null when the key was absent or held null.
         */
        @Override
        public Boolean getVerifiedBadge() {
            return this.graduated;
        }

        /**
         * Returns bio from index 3, possibly null.
         */
        @Override
        public String getAvatarUrl() {
            return this.bio;
        }

        /**
         * Returns the count read from followersCount, 0 when absent.
         */
        @Override
        public int getFollowerCount() {
            return this.followers;
        }

        /**
         * Returns profileColour from index 2, possibly null.
         */
        @Override
        public Integer getMaxLevel() {
            return this.profileColour;
        }

        /**
         * Returns isDummy, false when the key was absent.
         */
        @Override
        public boolean isPremium() {
            return this.isDummy;
        }

        /**
         * Returns isEmailSet, false when the key was absent.
         */
        @Override
        public boolean isTop() {
            return this.isEmailSet;
        }

        /**
         * Returns isPrivate, false when the key was absent.
         */
        @Override
        public boolean isBlocked() {
            return this.isPrivate;
        }

        /**
         * Returns isFollowed, false when the key was absent.
         */
        @Override
        public boolean isMuted() {
            return this.isFollowed;
        }

        /**
         * Returns the homies list itself, EmptyList.INSTANCE when that key was absent.
         */
        @Override
        public List<String> getInterests() {
            return this.topSquads;
        }

        /**
         * Returns userLevel, 0 when the key was absent.
         */
        @Override
        public int getXp() {
            return this.userLevel;
        }

        /**
         * Returns the count read from usernameChangesCount, 0 when absent.
         */
        @Override
        public int getStreak() {
            return this.usernameChanges;
        }

        /**
         * Returns postCount, 0 when the key was absent.
         */
        @Override
        public int getLikes() {
            return this.postCount;
        }

        /**
         * Returns country from index 11, possibly null.
         */
        @Override
        public String getHeadline() {
            return this.country;
        }

        /**
         * Returns feedItemLikeCount, 0 when the key was absent.
         */
        @Override
        public int getRankValue() {
            return this.feedItemLikeCount;
        }

        /**
         * Returns isUltra, false when the key was absent.
         */
        @Override
        public boolean isHidden() {
            return this.isUltra;
        }

        /**
         * Returns isInfluencer, false when the key was absent.
         */
        @Override
        public boolean isGuest() {
            return this.isInfluencer;
        }

        /**
         * Returns isStaff, false when the key was absent.
         */
        @Override
        public boolean isDeleted() {
            return this.isStaff;
        }

        /**
         * Returns isLoggedUser, which the shown constructor always sets to false.
         */
        @Override
        public boolean isSubscribed() {
            return this.isLoggedUser;
        }

        /**
         * Returns isPartner, false when the key was absent.
         */
        @Override
        public boolean isLinked() {
            return this.isPartner;
        }

        /**
         * Returns isFollowing, false when the key was absent.
         */
        @Override
        public boolean isBot() {
            return this.isFollowing;
        }

        /**
         * Returns the count read from followedUsersCount, 0 when absent.
         */
        @Override
        public int getLevelCap() {
            return this.followings;
        }
    }
}
