/*
 * Defines immutable video actions for the store: a pre-roll failure carrying its Throwable, a
 * pre-roll success carrying a user id and an int placement id, and a load request carrying a user
 * id. Each sets its final fields in the constructor and derives hashCode, equals and toString from
 * those same fields, so equal actions hash alike.
 */
package app.feed.action;

import w.z.c.k;

public abstract class VideoAction implements e.a.a.b.e.store.Action {
    public VideoAction(w.z.c.g constructorMarker) {
    }

    public static final class VideoPreRollErrorAction extends VideoAction {
        public final Throwable error;

        public VideoPreRollErrorAction(Throwable error) {
            super(null);
            this.error = error;
        }

        @Override
        public int hashCode() {
            Throwable error = this.error;
            // A null error hashes to 0, so every error action without a Throwable shares that
            // hash.
            return error != null ? error.hashCode() : 0;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof VideoPreRollErrorAction) {
                    VideoPreRollErrorAction other = (VideoPreRollErrorAction) o;
                    if (k.a(this.error, other.error)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public String toString() {
            return "VideoPreRollError(error=" + this.error + ")";
        }
    }

    public static final class VideoPreRollSuccessAction extends VideoAction {
        public final String userId;
        public final int placementId;

        public VideoPreRollSuccessAction(String userId, int placementId) {
            super(null);
            this.userId = userId;
            this.placementId = placementId;
        }

        @Override
        public int hashCode() {
            String userId = this.userId;
            // For example userId "a" (hash 97) with placementId 7 gives 97 * 31 + 7 = 3014; a null
            // userId leaves just the placement id.
            return ((userId != null ? userId.hashCode() : 0) * 31) + this.placementId;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof VideoPreRollSuccessAction) {
                    VideoPreRollSuccessAction other = (VideoPreRollSuccessAction) o;
                    // Compares the same two fields that hashCode mixes.
                    if (k.a(this.userId, other.userId) && this.placementId == other.placementId) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public String toString() {
            return "VideoPreRollSuccess(userId=" + this.userId + ", placementId=" + this.placementId + ")";
        }
    }

    public static final class LoadVideoAction extends VideoAction {
        public final String userId;

        public LoadVideoAction(String userId) {
            super(null);
            this.userId = userId;
        }

        @Override
        public int hashCode() {
            String userId = this.userId;
            // The hash is just the userId's hash, or 0 when userId is null.
            return userId != null ? userId.hashCode() : 0;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof LoadVideoAction) {
                    LoadVideoAction other = (LoadVideoAction) o;
                    // A single field decides equality, so two loads for the same userId are equal.
                    if (k.a(this.userId, other.userId)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public String toString() {
            return "Load(userId=" + this.userId + ")";
        }
    }
}
