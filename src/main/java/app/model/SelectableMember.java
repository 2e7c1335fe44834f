/*
 * Builds a Selectable from another one but with a new display name. During construction it
 * snapshots each value of the source's member into an anonymous Member, putting label in place of
 * the display name, and it copies the selected flag. Later changes in the source are not seen, and
 * each getter returns the stored snapshot.
 */
package app.model;

public final class SelectableMember implements Selectable {
    public final String label;
    public final Member member;
    public final Selectable source;

    public final boolean selected;

    /**
     * label may differ from the source member's display name; e.g. a source member shown as Ann
     * with label "Ann (you)" yields getDisplayName "Ann (you)", while getId and the other values
     * stay as in the source.
     */
    public SelectableMember(Selectable source, String label) {
        this.source = source;
        this.label = label;
        // source and label are set above first because this anonymous class reads both while it
        // initializes its fields.
        this.member = new Member() {
            public final String id = SelectableMember.this.source.getMember().getId();
            public final String nickname = SelectableMember.this.source.getMember().getNickname();
            public final String displayName;
            public final long joinedAt;
            public final boolean following;
            public final String bio;
            public final String avatar;
            public final Media badge;
            public final int rank;
            public final boolean online;
            public final UserProfile profile;
            public final String locale;

            {
                // Field initializers and this block run in textual order when the anonymous Member
                // is created, so each field is set before the object is stored in member; each
                // value comes from its own source.getMember() call.
                SelectableMember selectableMember = SelectableMember.this;
                // Since Member.getFeedItemId defaults to getDisplayName, it also returns label
                // here.
                this.displayName = selectableMember.label;
                this.joinedAt = selectableMember.source.getMember().getJoinedAt();
                this.following = SelectableMember.this.source.getMember().isFollowing();
                this.bio = SelectableMember.this.source.getMember().getBio();
                this.avatar = SelectableMember.this.source.getMember().getAvatar();
                this.badge = SelectableMember.this.source.getMember().getBadge();
                this.rank = SelectableMember.this.source.getMember().getRank();
                this.online = SelectableMember.this.source.getMember().isOnline();
                this.profile = SelectableMember.this.source.getMember().getProfile();
                this.locale = SelectableMember.this.source.getMember().getLocale();
            }

            @Override
            public String getAvatar() {
                return this.avatar;
            }

            @Override
            public String getBio() {
                return this.bio;
            }

            @Override
            public Media getBadge() {
                return this.badge;
            }

            @Override
            public String getDisplayName() {
                return this.displayName;
            }

            @Override
            public String getId() {
                return this.id;
            }

            @Override
            public long getJoinedAt() {
                return this.joinedAt;
            }

            @Override
            public String getNickname() {
                return this.nickname;
            }

            @Override
            public UserProfile getProfile() {
                return this.profile;
            }

            @Override
            public int getRank() {
                return this.rank;
            }

            @Override
            public String getLocale() {
                return this.locale;
            }

            @Override
            public boolean isFollowing() {
                return this.following;
            }

            @Override
            public boolean isOnline() {
                return this.online;
            }
        };
        // The selection state is read once here and is not read from source again.
        this.selected = source.isSelected();
    }

    @Override
    public Member getMember() {
        return this.member;
    }

    @Override
    public boolean isSelected() {
        return this.selected;
    }
}
