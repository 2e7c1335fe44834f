/*
 * Enumerates two platforms whose toString gives lower-case "ios" and "android", while name() still
 * returns "IOS" and "Android".
 */
package app.auth.kws.platformuser;

public enum Platform {
    IOS {
        @Override
        public String toString() {
            return "ios";
        }
    },
    Android {
        @Override
        public String toString() {
            return "android";
        }
    }
}
