package common.mapping

import app.copied.CopiedQuadaRa
import app.model.Comment
import app.model.User

/**
 * A copy of this game-with-me post that carries the given feed item; every other field is kept.
 */
fun Comment.withFeedItem(feedItem: User): Comment =
    CopiedQuadaRa(id, createdAt, updatedAt, body, postId, feedItem, liked)
