/*
 * Defines value objects, all implementing Action, for steps in handling one user: editing the bio,
 * loading a sticker, loading the profile, reading from memory and showing the user. Each leaf
 * outside Placeholder carries a userId and a timestamp plus at most one payload, such as input
 * text, a Permalink, a Theme, a Media, a UserProfile, a Throwable or a boolean flag. The base
 * constructor accepts userId and timestamp but stores nothing, so those leaves declare their own
 * final copies and build equals, hashCode and toString from them. The Placeholder leaves pass null
 * and 0 upward, keep one public mutable field and return a fixed hash and fixed text.
 */
package app.feed.action;

import app.model.Media;
import app.model.Permalink;
import app.model.Theme;
import app.model.UserProfile;
import e.a.a.b.e.store.Action;
import w.z.c.g;
import w.z.c.k;

/** Actions about a single user: loading the profile, its sticker and editing the bio. */
public abstract class UserEvent implements Action {

    /**
     * Groups the bio editing steps Start, Input, Submit, Success and Error. Each constructor
     * forwards userId and timestamp, which the root constructor then drops.
     */
    public abstract static class BioUpdate extends UserEvent {

        public static final class BioSubmit extends BioUpdate {


            /**
             * The text being submitted; together with userId and timestamp it decides equality.
             */
            public final String input;

            public final String userId;

            public final long timestamp;


            /**
             * Arguments come in the order userId, timestamp, payload, as in every other leaf here.
             * userId and input are each handed to k.e with their names before the fields are set.
             */
            public BioSubmit(String userId, long timestamp, String input) {
                super(userId, timestamp, null);
                k.e(userId, "userId");
                k.e(input, "input");
                this.userId = userId;
                this.timestamp = timestamp;
                this.input = input;
            }

            /**
             * Compares userId first, then timestamp, then input. Any mismatch, or an other object
             * that is not a BioSubmit, gives false.
             */
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof BioSubmit) {
                        BioSubmit bioSubmit = (BioSubmit) other;
                        if (k.a(this.userId, bioSubmit.userId)) {
                            if ((this.timestamp == bioSubmit.timestamp) && k.a(this.input, bioSubmit.input)) {
                                return true;
                            }
                        }
                    }
                    return false;
                }
                return true;
            }

            /**
             * Combines the fields with multiplier 31 as (userHash*31 + timeFold)*31 + inputHash,
             * using 0 for null parts. For userId "a" (97), timestamp 5 and input "b" (98) this
             * gives (97*31 + 5)*31 + 98 = 93470.
             */
            public int hashCode() {
                String userId = this.userId;
                int inputHash = 0;
                int hashCode = (userId != null ? userId.hashCode() : 0) * 31;
                long time = this.timestamp;
                // The long is folded to an int by XOR-ing its high and low halves, as
                // Long.hashCode does. A timestamp of 2^32 + 1 has both halves equal to 1 and folds
                // to 0.
                int result = (hashCode + ((int) (time ^ (time >>> 32)))) * 31;
                String input = this.input;
                if (input != null) {
                    inputHash = input.hashCode();
                }
                return result + inputHash;
            }

            public String toString() {
                // Uses the short prefix Submit, for example Submit(userId=a, timestamp=5,
                // input=b).
                StringBuilder builder = new StringBuilder("Submit(userId=");
                builder.append(this.userId);
                builder.append(", timestamp=");
                builder.append(this.timestamp);
                builder.append(", input=");
                builder.append(this.input);
                builder.append(")");
                return builder.toString();
            }
        }

        /**
         * Same fields and rules as BioSubmit under its own type. An Input and a Submit with
         * identical values are not equal, though their hashes match.
         */
        public static final class BioInput extends BioUpdate {


            public final String input;

            public final String userId;

            public final long timestamp;


            public BioInput(String userId, long timestamp, String input) {
                super(userId, timestamp, null);
                k.e(userId, "userId");
                k.e(input, "input");
                this.userId = userId;
                this.timestamp = timestamp;
                this.input = input;
            }

            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof BioInput) {
                        BioInput bioInput = (BioInput) other;
                        if (k.a(this.userId, bioInput.userId)) {
                            if ((this.timestamp == bioInput.timestamp) && k.a(this.input, bioInput.input)) {
                                return true;
                            }
                        }
                    }
                    return false;
                }
                return true;
            }

            /**
             * Same formula as BioSubmit, so "a", 5 and "b" again give 93470.
             */
            public int hashCode() {
                String userId = this.userId;
                int inputHash = 0;
                int hashCode = (userId != null ? userId.hashCode() : 0) * 31;
                long time = this.timestamp;
                int result = (hashCode + ((int) (time ^ (time >>> 32)))) * 31;
                String input = this.input;
                if (input != null) {
                    inputHash = input.hashCode();
                }
                return result + inputHash;
            }

            public String toString() {
                StringBuilder builder = new StringBuilder("Input(userId=");
                builder.append(this.userId);
                builder.append(", timestamp=");
                builder.append(this.timestamp);
                builder.append(", input=");
                builder.append(this.input);
                builder.append(")");
                return builder.toString();
            }
        }

        /**
         * Carries the bio text at the moment editing begins; currentBio fills the payload slot in
         * equals and hashCode.
         */
        public static final class BioStart extends BioUpdate {


            public final String currentBio;

            public final String userId;

            public final long timestamp;


            /**
             * currentBio goes through k.e like the other payloads, under the name "currentBio".
             */
            public BioStart(String userId, long timestamp, String currentBio) {
                super(userId, timestamp, null);
                k.e(userId, "userId");
                k.e(currentBio, "currentBio");
                this.userId = userId;
                this.timestamp = timestamp;
                this.currentBio = currentBio;
            }

            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof BioStart) {
                        BioStart bioStart = (BioStart) other;
                        if (k.a(this.userId, bioStart.userId)) {
                            if ((this.timestamp == bioStart.timestamp) && k.a(this.currentBio, bioStart.currentBio)) {
                                return true;
                            }
                        }
                    }
                    return false;
                }
                return true;
            }

            public int hashCode() {
                String userId = this.userId;
                int bioHash = 0;
                int hashCode = (userId != null ? userId.hashCode() : 0) * 31;
                long time = this.timestamp;
                int result = (hashCode + ((int) (time ^ (time >>> 32)))) * 31;
                String currentBio = this.currentBio;
                if (currentBio != null) {
                    bioHash = currentBio.hashCode();
                }
                return result + bioHash;
            }

            public String toString() {
                StringBuilder builder = new StringBuilder("Start(userId=");
                builder.append(this.userId);
                builder.append(", timestamp=");
                builder.append(this.timestamp);
                builder.append(", currentBio=");
                builder.append(this.currentBio);
                builder.append(")");
                return builder.toString();
            }
        }

        /**
         * Holds the Permalink returned for a finished bio update; its hashCode becomes the last
         * term of the hash.
         */
        public static final class BioSuccess extends BioUpdate {


            public final Permalink response;

            public final String userId;

            public final long timestamp;


            public BioSuccess(String userId, long timestamp, Permalink response) {
                super(userId, timestamp, null);
                k.e(userId, "userId");
                k.e(response, "response");
                this.userId = userId;
                this.timestamp = timestamp;
                this.response = response;
            }

            /**
             * Permalink equality is tested only after userId and timestamp already match.
             */
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof BioSuccess) {
                        BioSuccess bioSuccess = (BioSuccess) other;
                        if (k.a(this.userId, bioSuccess.userId)) {
                            if ((this.timestamp == bioSuccess.timestamp) && k.a(this.response, bioSuccess.response)) {
                                return true;
                            }
                        }
                    }
                    return false;
                }
                return true;
            }

            public int hashCode() {
                String userId = this.userId;
                int responseHash = 0;
                int hashCode = (userId != null ? userId.hashCode() : 0) * 31;
                long time = this.timestamp;
                int result = (hashCode + ((int) (time ^ (time >>> 32)))) * 31;
                Permalink permalink = this.response;
                if (permalink != null) {
                    responseHash = permalink.hashCode();
                }
                return result + responseHash;
            }

            public String toString() {
                StringBuilder builder = new StringBuilder("Success(userId=");
                builder.append(this.userId);
                builder.append(", timestamp=");
                builder.append(this.timestamp);
                builder.append(", response=");
                builder.append(this.response);
                builder.append(")");
                return builder.toString();
            }
        }

        /**
         * Failure of a bio update. The Throwable's hash is its identity hash unless its class
         * overrides hashCode, so two separate errors with equal messages usually hash apart.
         */
        public static final class BioError extends BioUpdate {


            public final Throwable error;

            public final String userId;

            public final long timestamp;


            public BioError(String userId, long timestamp, Throwable error) {
                super(userId, timestamp, null);
                k.e(userId, "userId");
                k.e(error, "error");
                this.userId = userId;
                this.timestamp = timestamp;
                this.error = error;
            }

            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof BioError) {
                        BioError bioError = (BioError) other;
                        if (k.a(this.userId, bioError.userId)) {
                            if ((this.timestamp == bioError.timestamp) && k.a(this.error, bioError.error)) {
                                return true;
                            }
                        }
                    }
                    return false;
                }
                return true;
            }

            public int hashCode() {
                String userId = this.userId;
                int errorHash = 0;
                int hashCode = (userId != null ? userId.hashCode() : 0) * 31;
                long time = this.timestamp;
                int result = (hashCode + ((int) (time ^ (time >>> 32)))) * 31;
                Throwable error = this.error;
                if (error != null) {
                    errorHash = error.hashCode();
                }
                return result + errorHash;
            }

            public String toString() {
                // The prefix Error is shared with StickerError and FetchError; only the payload
                // name error is common to all three, so the userId and timestamp tell them apart.
                StringBuilder builder = new StringBuilder("Error(userId=");
                builder.append(this.userId);
                builder.append(", timestamp=");
                builder.append(this.timestamp);
                builder.append(", error=");
                builder.append(this.error);
                builder.append(")");
                return builder.toString();
            }
        }

        /**
         * Ignores its marker and passes userId, timestamp and null on to UserEvent.
         */
        public BioUpdate(String userId, long timestamp, g marker) {
            super(userId, timestamp, null);
        }
    }

    /**
     * Groups sticker steps: StickerStart holds a Media, StickerSuccess holds a Theme and
     * StickerError holds a Throwable.
     */
    public abstract static class StickerLoad extends UserEvent {

        public static final class StickerSuccess extends StickerLoad {


            /**
             * The Theme result. It is declared before timestamp and userId, but equals, the hash
             * and the text still use the order userId, timestamp, image.
             */
            public final Theme image;


            public final long timestamp;

            public final String userId;


            public StickerSuccess(String userId, long timestamp, Theme image) {
                super(userId, timestamp, null);
                k.e(userId, "userId");
                k.e(image, "image");
                this.userId = userId;
                this.timestamp = timestamp;
                this.image = image;
            }

            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof StickerSuccess) {
                        StickerSuccess stickerSuccess = (StickerSuccess) other;
                        if (k.a(this.userId, stickerSuccess.userId)) {
                            if ((this.timestamp == stickerSuccess.timestamp) && k.a(this.image, stickerSuccess.image)) {
                                return true;
                            }
                        }
                    }
                    return false;
                }
                return true;
            }

            /**
             * For userId "a" and timestamp 5 the first two terms give 3012*31 = 93372, to which
             * the Theme's hash is added.
             */
            public int hashCode() {
                String userId = this.userId;
                int imageHash = 0;
                int hashCode = (userId != null ? userId.hashCode() : 0) * 31;
                long time = this.timestamp;
                int result = (hashCode + ((int) (time ^ (time >>> 32)))) * 31;
                Theme theme = this.image;
                if (theme != null) {
                    imageHash = theme.hashCode();
                }
                return result + imageHash;
            }

            public String toString() {
                StringBuilder builder = new StringBuilder("Success(userId=");
                builder.append(this.userId);
                builder.append(", timestamp=");
                builder.append(this.timestamp);
                builder.append(", image=");
                builder.append(this.image);
                builder.append(")");
                return builder.toString();
            }
        }

        /**
         * Failure of a sticker step, built like the other error leaves, with fields declared in
         * the same order as StickerSuccess.
         */
        public static final class StickerError extends StickerLoad {


            public final Throwable error;


            public final long timestamp;

            public final String userId;


            public StickerError(String userId, long timestamp, Throwable error) {
                super(userId, timestamp, null);
                k.e(userId, "userId");
                k.e(error, "error");
                this.userId = userId;
                this.timestamp = timestamp;
                this.error = error;
            }

            /**
             * A StickerError never equals a BioError or FetchError with the same values, because
             * the instanceof check is on this exact final type.
             */
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof StickerError) {
                        StickerError stickerError = (StickerError) other;
                        if (k.a(this.userId, stickerError.userId)) {
                            if ((this.timestamp == stickerError.timestamp) && k.a(this.error, stickerError.error)) {
                                return true;
                            }
                        }
                    }
                    return false;
                }
                return true;
            }

            public int hashCode() {
                String userId = this.userId;
                int errorHash = 0;
                int hashCode = (userId != null ? userId.hashCode() : 0) * 31;
                long time = this.timestamp;
                int result = (hashCode + ((int) (time ^ (time >>> 32)))) * 31;
                Throwable error = this.error;
                if (error != null) {
                    errorHash = error.hashCode();
                }
                return result + errorHash;
            }

            public String toString() {
                StringBuilder builder = new StringBuilder("Error(userId=");
                builder.append(this.userId);
                builder.append(", timestamp=");
                builder.append(this.timestamp);
                builder.append(", error=");
                builder.append(this.error);
                builder.append(")");
                return builder.toString();
            }
        }

        /**
         * Sticker step that holds a Media; the Media payload is the third term in equals and in
         * the hash.
         */
        public static final class StickerStart extends StickerLoad {


            public final Media sticker;

            public final String userId;

            public final long timestamp;


            public StickerStart(String userId, long timestamp, Media sticker) {
                super(userId, timestamp, null);
                k.e(userId, "userId");
                k.e(sticker, "sticker");
                this.userId = userId;
                this.timestamp = timestamp;
                this.sticker = sticker;
            }

            /**
             * Checks userId, then timestamp, then the Media value.
             */
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof StickerStart) {
                        StickerStart stickerStart = (StickerStart) other;
                        if (k.a(this.userId, stickerStart.userId)) {
                            if ((this.timestamp == stickerStart.timestamp) && k.a(this.sticker, stickerStart.sticker)) {
                                return true;
                            }
                        }
                    }
                    return false;
                }
                return true;
            }

            public int hashCode() {
                String userId = this.userId;
                int stickerHash = 0;
                int hashCode = (userId != null ? userId.hashCode() : 0) * 31;
                long time = this.timestamp;
                int result = (hashCode + ((int) (time ^ (time >>> 32)))) * 31;
                Media media = this.sticker;
                if (media != null) {
                    stickerHash = media.hashCode();
                }
                return result + stickerHash;
            }

            public String toString() {
                StringBuilder builder = new StringBuilder("Start(userId=");
                builder.append(this.userId);
                builder.append(", timestamp=");
                builder.append(this.timestamp);
                builder.append(", sticker=");
                builder.append(this.sticker);
                builder.append(")");
                return builder.toString();
            }
        }

        public StickerLoad(String userId, long timestamp, g marker) {
            super(userId, timestamp, null);
        }
    }

    /** Results without user id or timestamp; equality, hash and text treat those as unset; hash and text also ignore this object's own field. */
    public abstract static class Placeholder extends UserEvent {

        /**
         * No constructor is declared, so the implicit public one runs Placeholder(), which passes
         * null and 0 up. image starts out null.
         */
        public static final class PlaceholderSuccess extends Placeholder {

            /**
             * This field is public, mutable and never assigned here. Equality holds only when the
             * other object's field equals this one's.
             */
            public Theme image;


            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof PlaceholderSuccess) {
                        PlaceholderSuccess placeholderSuccess = (PlaceholderSuccess) other;
                        if (k.a(null, null) && k.a(this.image, placeholderSuccess.image)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            /**
             * Evaluates to 0 for every instance, so the hash stays consistent with equals whatever
             * image holds, and all instances land in the same hash bucket.
             */
            @Override
            public int hashCode() {
                return ((int) 0L + 0) * 31 + 0;
            }

            @Override
            public String toString() {
                return "Success(userId=null, timestamp=0, image=null)";
            }
        }

        /**
         * Same pattern as PlaceholderSuccess with a Throwable field. error starts out null, Java's
         * default for object fields.
         */
        public static final class PlaceholderError extends Placeholder {

            /**
             * No code here assigns this public field; equality compares it against the other
             * object's error.
             */
            public Throwable error;

            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof PlaceholderError) {
                        PlaceholderError placeholderError = (PlaceholderError) other;
                        if (k.a(null, null) && k.a(this.error, placeholderError.error)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // Also evaluates to 0 for every instance.
                return ((int) 0L + 0) * 31 + 0;
            }

            @Override
            public String toString() {
                return "Error(userId=null, timestamp=0, error=null)";
            }
        }

        /**
         * Protected, so only subclasses can build it. It passes a null userId and a 0 timestamp to
         * UserEvent, whose constructor ignores them.
         */
        protected Placeholder() {
            super(null, 0L, null);
        }
    }

    /**
     * Groups profile loading steps: FetchStart with only userId and timestamp, then FetchSuccess
     * with a UserProfile or FetchError with a Throwable. It is separate from
     * ChoiceState.Change.Fetch.
     */
    public abstract static class Fetch extends UserEvent {

        public static final class FetchSuccess extends Fetch {


            /**
             * The loaded profile; its hashCode becomes the last term of the hash.
             */
            public final UserProfile user;

            public final String userId;

            public final long timestamp;


            public FetchSuccess(String userId, long timestamp, UserProfile user) {
                super(userId, timestamp, null);
                k.e(userId, "userId");
                k.e(user, "user");
                this.userId = userId;
                this.timestamp = timestamp;
                this.user = user;
            }

            /**
             * A FetchSuccess matches only when userId, timestamp and the UserProfile all match.
             */
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof FetchSuccess) {
                        FetchSuccess fetchSuccess = (FetchSuccess) other;
                        if (k.a(this.userId, fetchSuccess.userId)) {
                            if ((this.timestamp == fetchSuccess.timestamp) && k.a(this.user, fetchSuccess.user)) {
                                return true;
                            }
                        }
                    }
                    return false;
                }
                return true;
            }

            public int hashCode() {
                String userId = this.userId;
                int userHash = 0;
                int hashCode = (userId != null ? userId.hashCode() : 0) * 31;
                long time = this.timestamp;
                int result = (hashCode + ((int) (time ^ (time >>> 32)))) * 31;
                UserProfile profile = this.user;
                if (profile != null) {
                    userHash = profile.hashCode();
                }
                return result + userHash;
            }

            public String toString() {
                StringBuilder builder = new StringBuilder("Success(userId=");
                builder.append(this.userId);
                builder.append(", timestamp=");
                builder.append(this.timestamp);
                builder.append(", user=");
                builder.append(this.user);
                builder.append(")");
                return builder.toString();
            }
        }

        /**
         * Failure of a profile load, built the same way as BioError and StickerError.
         */
        public static final class FetchError extends Fetch {


            public final Throwable error;

            public final String userId;

            public final long timestamp;


            public FetchError(String userId, long timestamp, Throwable error) {
                super(userId, timestamp, null);
                k.e(userId, "userId");
                k.e(error, "error");
                this.userId = userId;
                this.timestamp = timestamp;
                this.error = error;
            }

            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof FetchError) {
                        FetchError fetchError = (FetchError) other;
                        if (k.a(this.userId, fetchError.userId)) {
                            if ((this.timestamp == fetchError.timestamp) && k.a(this.error, fetchError.error)) {
                                return true;
                            }
                        }
                    }
                    return false;
                }
                return true;
            }

            public int hashCode() {
                String userId = this.userId;
                int errorHash = 0;
                int hashCode = (userId != null ? userId.hashCode() : 0) * 31;
                long time = this.timestamp;
                int result = (hashCode + ((int) (time ^ (time >>> 32)))) * 31;
                Throwable error = this.error;
                if (error != null) {
                    errorHash = error.hashCode();
                }
                return result + errorHash;
            }

            public String toString() {
                StringBuilder builder = new StringBuilder("Error(userId=");
                builder.append(this.userId);
                builder.append(", timestamp=");
                builder.append(this.timestamp);
                builder.append(", error=");
                builder.append(this.error);
                builder.append(")");
                return builder.toString();
            }
        }

        public static final class FetchStart extends Fetch {


            /**
             * FetchStart has no payload, so these two fields are all its equality and hash depend
             * on.
             */
            public final String userId;

            public final long timestamp;


            /**
             * Only userId goes through k.e. The timestamp is a primitive and is stored as given,
             * including 0 or negative values.
             */
            public FetchStart(String userId, long timestamp) {
                super(userId, timestamp, null);
                k.e(userId, "userId");
                this.userId = userId;
                this.timestamp = timestamp;
            }

            /**
             * Returns the combined check directly, since there is no payload to compare.
             */
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof FetchStart) {
                        FetchStart fetchStart = (FetchStart) other;
                        return k.a(this.userId, fetchStart.userId) && this.timestamp == fetchStart.timestamp;
                    }
                    return false;
                }
                return true;
            }

            /**
             * Uses only two terms, with no trailing *31: userHash*31 + timeFold. For "a" and 5
             * that is 97*31 + 5 = 3012.
             */
            public int hashCode() {
                String userId = this.userId;
                long time = this.timestamp;
                return (userId != null ? userId.hashCode() : 0) * 31 + (int) (time ^ (time >>> 32));
            }

            public String toString() {
                StringBuilder builder = new StringBuilder("Start(userId=");
                builder.append(this.userId);
                builder.append(", timestamp=");
                builder.append(this.timestamp);
                builder.append(")");
                return builder.toString();
            }
        }

        public Fetch(String userId, long timestamp, g marker) {
            super(userId, timestamp, null);
        }
    }

    /**
     * Carries only userId and timestamp, with the same equality and hash shape as FetchStart but
     * its own type, so the two never compare equal.
     */
    public static final class LoadFromMemory extends UserEvent {


        public final String userId;

        public final long timestamp;


        public LoadFromMemory(String userId, long timestamp) {
            super(userId, timestamp, null);
            k.e(userId, "userId");
            this.userId = userId;
            this.timestamp = timestamp;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof LoadFromMemory) {
                    LoadFromMemory loadFromMemory = (LoadFromMemory) other;
                    return k.a(this.userId, loadFromMemory.userId) && this.timestamp == loadFromMemory.timestamp;
                }
                return false;
            }
            return true;
        }

        /**
         * For "a" and 5 this also gives 3012, matching FetchStart.hashCode.
         */
        public int hashCode() {
            String userId = this.userId;
            long time = this.timestamp;
            return (userId != null ? userId.hashCode() : 0) * 31 + (int) (time ^ (time >>> 32));
        }

        public String toString() {
            // Uses the full class name, for example LoadFromMemory(userId=a, timestamp=5).
            StringBuilder builder = new StringBuilder("LoadFromMemory(userId=");
            builder.append(this.userId);
            builder.append(", timestamp=");
            builder.append(this.timestamp);
            builder.append(")");
            return builder.toString();
        }
    }

    /**
     * Carries userId, timestamp and a boolean flag. Unlike the other leaves, its methods come
     * before its constructor.
     */
    public static final class ShowUser extends UserEvent {


        public final String userId;

        public final long timestamp;

        /**
         * Takes part in equals and adds 1 or 0 as the last hash term.
         */
        public final boolean isInfluencer;


        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ShowUser) {
                    ShowUser showUser = (ShowUser) other;
                    // All three fields must match; userId is compared first and then the two
                    // primitives.
                    if (k.a(userId, showUser.userId) && timestamp == showUser.timestamp
                            && isInfluencer == showUser.isInfluencer) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // For "a", 5 and isInfluencer true this gives (97*31 + 5)*31 + 1 = 93373; with false
            // it gives 93372.
            int hashCode = (userId != null ? userId.hashCode() : 0) * 31;
            long time = timestamp;
            int result = (hashCode + ((int) (time ^ (time >>> 32)))) * 31;
            boolean influencer = isInfluencer;
            if (influencer) {
                influencer = true;
            }
            return result + (influencer ? 1 : 0);
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("ShowUser(userId=");
            builder.append(this.userId);
            builder.append(", timestamp=");
            builder.append(this.timestamp);
            builder.append(", isInfluencer=");
            builder.append(this.isInfluencer);
            builder.append(")");
            return builder.toString();
        }

        /**
         * Only userId goes through k.e; the flag and timestamp are primitives.
         */
        public ShowUser(String userId, long timestamp, boolean isInfluencer) {
            super(userId, timestamp, null);
            k.e(userId, "userId");
            this.userId = userId;
            this.timestamp = timestamp;
            this.isInfluencer = isInfluencer;
        }
    }

    /**
     * Root constructor with an empty body. userId, timestamp and the marker are all dropped, so
     * UserEvent holds no fields and each subclass must keep its own.
     */
    public UserEvent(String userId, long timestamp, g marker) {
    }
}
