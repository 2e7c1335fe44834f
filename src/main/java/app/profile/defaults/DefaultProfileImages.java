/*
 * Holds one profile-image resource id and one background resource id and hands them out through
 * ProfileDefaults. A mask in the constructor lets either id fall back to a placeholder drawable,
 * and equality and hashing compare both ids.
 */
package app.profile.defaults;

import com.evnofen.video.app.R;

import app.util.StringBuilders;

public final class DefaultProfileImages implements ProfileDefaults {
    public final int defaultProfile;
    public final int defaultBackground;

    @Override
    public int getDefaultBackground() {
        return this.defaultBackground;
    }

    @Override
    public int getDefaultProfile() {
        return this.defaultProfile;
    }

    public DefaultProfileImages() {
        // Mask 3 sets both bits, so the two zero ids are ignored and both placeholders are used.
        this(0, 0, 3);
    }

    // Set bits of defaultsMask replace the given ids with the placeholder drawables.
    public DefaultProfileImages(int userDefaultProfile, int userDefaultBackground, int defaultsMask) {
        this.defaultProfile = (defaultsMask & 1) != 0 ? R.drawable.audacity_profile_placeholder : userDefaultProfile;
        this.defaultBackground = (defaultsMask & 2) != 0 ? R.drawable.audacity_profile_background_placeholder : userDefaultBackground;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || ((other instanceof DefaultProfileImages) && this.defaultProfile == ((DefaultProfileImages) other).defaultProfile && this.defaultBackground == ((DefaultProfileImages) other).defaultBackground);
    }

    @Override
    public int hashCode() {
        // Combines both ids with the usual 31 multiplier, matching equals: profile 5 and
        // background 7 give 5*31+7 = 162.
        return (this.defaultProfile * 31) + this.defaultBackground;
    }

    @Override
    public String toString() {
        StringBuilder sb = StringBuilders.newBuilder("Resources(userDefaultProfile=");
        sb.append(this.defaultProfile);
        sb.append(", userDefaultBackground=");
        return StringBuilders.appendAndBuild(sb, this.defaultBackground, ")");
    }
}
