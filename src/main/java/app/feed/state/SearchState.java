/*
 * Holds an immutable search screen state: a mode, featured and searched user lists, searched
 * videos, an optional active hashtag, the search term, a loading flag and an optional error. The
 * primary constructor rejects a null mode, null lists or a null term. The mask constructor and
 * copy$default fill fields from defaults or from an existing state. equals, hashCode and toString
 * cover all eight fields in declaration order.
 */
package app.feed.state;

import e.a.a.b.e.store.State;
import app.model.Score;
import app.model.User;
import app.model.UserProfile;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class SearchState implements State {
    public final SearchMode mode;
    public final List<UserProfile> featuredUsers;
    public final List<UserProfile> searchedUsers;
    public final List<User> searchedVideos;
    public final Score activeHashtag;
    public final String term;
    public final boolean isLoading;
    public final Throwable error;

    /**
     * Three modes; the no-argument constructor starts in Featured.
     */
    public enum SearchMode {
        Presearch,
        Search,
        Featured
    }

    public SearchState() {
        // Mask 255 sets every bit, giving Featured mode, three empty lists, no hashtag, an empty
        // term, not loading and no error.
        this(null, null, null, null, null, null, false, null, 255);
    }

    // Each set bit of i replaces the matching argument with its default.
    public SearchState(SearchMode searchMode, List list, List list2, List list3, Score score, String str, boolean z, Throwable th, int i) {
        // Bits follow field order: 1 mode, 2 featured, 4 searched users, 8 videos, 16 hashtag, 32
        // term, 64 loading, 128 error.
        this((i & 1) != 0 ? SearchMode.Featured : searchMode, (i & 2) != 0 ? EmptyList.INSTANCE : list,
                (i & 4) != 0 ? EmptyList.INSTANCE : list2, (i & 8) != 0 ? EmptyList.INSTANCE : list3,
                (i & 16) != 0 ? null : score, (i & 32) != 0 ? "" : str, (i & 64) != 0 ? false : z,
                (i & 128) == 0 ? th : null);
    }

    public SearchState(SearchMode searchMode, List<? extends UserProfile> list, List<? extends UserProfile> list2, List<? extends User> list3, Score score, String str, boolean z, Throwable th) {

        // activeHashtag and error are not checked and may be null.
        Intrinsics.checkNotNullParameter(searchMode, "mode");
        Intrinsics.checkNotNullParameter(list, "featuredUsers");
        Intrinsics.checkNotNullParameter(list2, "searchedUsers");
        Intrinsics.checkNotNullParameter(list3, "searchedVideos");
        Intrinsics.checkNotNullParameter(str, "term");

        this.mode = searchMode;
        // The list references are stored as given, with unchecked casts from the wildcard types
        // and no copy.
        this.featuredUsers = (List<UserProfile>) list;
        this.searchedUsers = (List<UserProfile>) list2;
        this.searchedVideos = (List<User>) list3;
        this.activeHashtag = score;
        this.term = str;
        this.isLoading = z;
        this.error = th;
    }

    /**
     * A set bit keeps the source state's field and a clear bit takes the argument; for example,
     * mask 191 clears only bit 64, so copy$default(s, null, null, null, null, null, null, true,
     * null, 191) returns s with isLoading true.
     */
    public static SearchState copy$default(SearchState searchState, SearchMode searchMode, List list, List list2, List list3, Score score, String str, boolean z, Throwable th, int i) {
        if ((i & 1) != 0) {
            searchMode = searchState.mode;
        }
        List<UserProfile> list4 = (i & 2) != 0 ? searchState.featuredUsers : list;
        List<UserProfile> list5 = (i & 4) != 0 ? searchState.searchedUsers : list2;
        List<User> list6 = (i & 8) != 0 ? searchState.searchedVideos : list3;
        Score score2 = (i & 16) != 0 ? searchState.activeHashtag : score;
        String str2 = (i & 32) != 0 ? searchState.term : str;
        boolean z2 = (i & 64) != 0 ? searchState.isLoading : z;
        Throwable th2 = (i & 128) != 0 ? searchState.error : th;
        // The checks run after merging, so a null passed under a set bit is fine, but a null mode,
        // list or term under a clear bit throws.
        Intrinsics.checkNotNullParameter(searchMode, "mode");
        Intrinsics.checkNotNullParameter(list4, "featuredUsers");
        Intrinsics.checkNotNullParameter(list5, "searchedUsers");
        Intrinsics.checkNotNullParameter(list6, "searchedVideos");
        Intrinsics.checkNotNullParameter(str2, "term");
        return new SearchState(searchMode, list4, list5, list6, score2, str2, z2, th2);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SearchState) {
                SearchState searchState = (SearchState) obj;
                // Lists compare element by element through List.equals, while error uses Throwable
                // equality.
                if (Intrinsics.areEqual(this.mode, searchState.mode) && Intrinsics.areEqual(this.featuredUsers, searchState.featuredUsers) && Intrinsics.areEqual(this.searchedUsers, searchState.searchedUsers) && Intrinsics.areEqual(this.searchedVideos, searchState.searchedVideos) && Intrinsics.areEqual(this.activeHashtag, searchState.activeHashtag) && Intrinsics.areEqual(this.term, searchState.term) && this.isLoading == searchState.isLoading && Intrinsics.areEqual(this.error, searchState.error)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        SearchMode searchMode = this.mode;
        // The null guards give 0 for a null field; each field's hash is added and the sum
        // multiplied by 31 before the next, with isLoading adding 1 or 0.
        int hashCode = (searchMode != null ? searchMode.hashCode() : 0) * 31;
        List<UserProfile> list = this.featuredUsers;
        int hashCode2 = (hashCode + (list != null ? list.hashCode() : 0)) * 31;
        List<UserProfile> list2 = this.searchedUsers;
        int hashCode3 = (hashCode2 + (list2 != null ? list2.hashCode() : 0)) * 31;
        List<User> list3 = this.searchedVideos;
        int hashCode4 = (hashCode3 + (list3 != null ? list3.hashCode() : 0)) * 31;
        Score score = this.activeHashtag;
        int hashCode5 = (hashCode4 + (score != null ? score.hashCode() : 0)) * 31;
        String str = this.term;
        int hashCode6 = (hashCode5 + (str != null ? str.hashCode() : 0)) * 31;
        int i = this.isLoading ? 1 : 0;
        int i2 = (hashCode6 + i) * 31;
        Throwable th = this.error;
        return i2 + (th != null ? th.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder s = new StringBuilder("SearchState(mode=");
        s.append(this.mode);
        s.append(", featuredUsers=");
        s.append(this.featuredUsers);
        s.append(", searchedUsers=");
        s.append(this.searchedUsers);
        s.append(", searchedVideos=");
        s.append(this.searchedVideos);
        s.append(", activeHashtag=");
        s.append(this.activeHashtag);
        s.append(", term=");
        s.append(this.term);
        s.append(", isLoading=");
        s.append(this.isLoading);
        s.append(", error=");
        s.append(this.error);
        s.append(")");
        return s.toString();
    }
}
