/*
 * Wraps one Comment as a row model. It copies text fields from the comment and turns its nullable
 * liked flag into three booleans and a score visibility; compareTo reports whether two rows show
 * the same content.
 */
package app.ui.feed;

import android.view.View;
import app.model.Comment;

import kotlin.jvm.internal.Intrinsics;

public final class QuadaRaItem implements Comparable {
    public final Comment quadaRa;
    public final String title;
    public final String description;
    public final String imageUrl;
    public final Boolean acceptedState;
    public final boolean hasScore;
    public final boolean isAccepted;
    public final boolean isDeclined;
    public final int scoreVisibility;

    public QuadaRaItem(Comment comment) {
        boolean scored;
        Intrinsics.checkNotNullParameter(comment, "quadaRa");
        this.quadaRa = comment;
        if (this.quadaRa.getLiked() != null) {
            scored = true;
        } else {
            scored = false;
        }
        // A null liked value means no score, while true and false both count as scored.
        this.hasScore = scored;
        this.title = this.quadaRa.getId();
        this.description = this.quadaRa.getPostId();
        this.imageUrl = this.quadaRa.getBody();
        this.acceptedState = this.quadaRa.getLiked();
        this.isAccepted = Intrinsics.areEqual(this.quadaRa.getLiked(), Boolean.TRUE);
        // When liked is null, both isAccepted and isDeclined are false, so at most one of them is
        // true.
        this.isDeclined = Intrinsics.areEqual(this.quadaRa.getLiked(), Boolean.FALSE);
        // INVISIBLE rather than GONE, so an unscored row keeps the score's space in the layout.
        this.scoreVisibility = this.hasScore ? View.VISIBLE : View.INVISIBLE;
    }

    @Override
    public int compareTo(Object o) {
        QuadaRaItem other = (QuadaRaItem) o;
        Intrinsics.checkNotNullParameter(other, "other");
        // Returns 0 only when title, description, imageUrl and liked all match, and 1 otherwise.
        return (Intrinsics.areEqual(this.title, other.title) && Intrinsics.areEqual(this.description, other.description) && Intrinsics.areEqual(this.imageUrl, other.imageUrl) && Intrinsics.areEqual(this.quadaRa.getLiked(), other.quadaRa.getLiked())) ? 0 : 1;
    }
}
