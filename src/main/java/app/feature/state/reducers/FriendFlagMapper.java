/*
 * Maps a comment to one whose profile carries the friend flag for the held friend id, set by
 * ModelExtensions.withFriendFlag to the held value. CommentsMapReducer builds one per follow or
 * follow-error action.
 */
package app.feature.state.reducers;

import app.model.Member;
import app.model.UserProfile;
import app.util.ModelExtensions;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FriendFlagMapper extends Lambda<Member> implements Function1<Member, Member> {
    public final String $friendId;
    public final boolean $newValue;

    public FriendFlagMapper(boolean z8, String str) {
        super(1);
        this.$newValue = z8;
        this.$friendId = str;
    }

    @Override
    public Member invoke(Member member) {
        Intrinsics.checkNotNullParameter(member, "it");
        UserProfile profile = member.getProfile();
        // A comment without a profile is still rebuilt, through withProfile with null.
        return ModelExtensions.withProfile(member, profile != null ? ModelExtensions.withFriendFlag(profile, this.$newValue, this.$friendId, 0, 4) : null);
    }
}
