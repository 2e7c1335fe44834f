/*
 * Fetcher contract that takes a user id, a feed item id and optional text, image data and sticker,
 * and yields a Selectable. Input is an immutable value object whose constructor clears some
 * optional fields by mask bits before storing them, and whose equals and hashCode use all five
 * fields.
 */
package app.comments.api;

import e.a.a.b.e.network.Fetcher;
import app.model.Media;
import app.model.Selectable;

import kotlin.jvm.internal.Intrinsics;

public interface FeedItemUseCase extends Fetcher<FeedItemUseCase.Input, Selectable>
{
    final class Input
    {
        public final String userId;

        public final String feedItemId;

        public final String text;

        public final String imageData;

        public final Media sticker;

        public Input(String userId, String feedItemId, String text, String imageData, Media sticker, int mask)
        {
            super();
            // Only the two ids are checked for null; text, imageData and sticker may be null.
            Intrinsics.checkNotNullParameter(userId, "userId");
            Intrinsics.checkNotNullParameter(feedItemId, "feedItemId");
            // Bit 4 of mask discards the passed text and bit 16 discards the sticker; no bit
            // touches imageData, so mask 20 keeps only the two ids and imageData.
            if ((mask & 4) != 0)
            {
                text = null;
            }

            if ((mask & 16) != 0)
            {
                sticker = null;
            }

            this.userId = userId;
            this.feedItemId = feedItemId;
            this.text = text;
            // the passed image data is kept as given
            this.imageData = imageData;
            this.sticker = sticker;
        }

        @Override
        public boolean equals(Object info)
        {
            if (this != info)
            {
                if (info instanceof Input)
                {
                    Input other = (Input) info;
                    // Equality rests on userId, feedItemId, text, imageData and sticker.
                    if (Intrinsics.areEqual(this.userId, other.userId) && Intrinsics.areEqual(this.feedItemId, other.feedItemId) && Intrinsics.areEqual(this.text, other.text) && Intrinsics.areEqual(this.imageData, other.imageData) && Intrinsics.areEqual(this.sticker, other.sticker))
                    {
                        return true;
                    }
                }

                return false;
            }
            else
            {
                return true;
            }
        }

        @Override
        public int hashCode()
        {
            String itemId = this.userId;
            // Each field is added and then multiplied by 31, with null as 0. For example, hashes
            // 1, 2, 0, 0 and 5 give (((1*31+2)*31+0)*31+0)*31+5.
            int result = (itemId != null ? itemId.hashCode() : 0) * 31;
            String feedItemId = this.feedItemId;
            result = (result + (feedItemId != null ? feedItemId.hashCode() : 0)) * 31;
            String text = this.text;
            result = (result + (text != null ? text.hashCode() : 0)) * 31;
            String imageData = this.imageData;
            result = (result + (imageData != null ? imageData.hashCode() : 0)) * 31;
            Media sticker = this.sticker;
            return result + (sticker != null ? sticker.hashCode() : 0);
        }

        @Override
        public String toString()
        {
            // Each field is joined by string concatenation, so null fields print as "null".
            return "Input(userId=" + this.userId + ", feedItemId=" + this.feedItemId + ", text=" + this.text + ", imageData=" + this.imageData + ", sticker=" + this.sticker + ")";
        }
    }
}
