/*
 * Posts a comment that may carry text, an image and a sticker. fetch encodes the sticker with the
 * ParamsEncoder, passes the text through t.o0, then builds and executes a POST form request. It
 * decodes the reply into a Selectable and wraps it with the feed item id in a SelectableMember.
 */
package app.comments.api

import app.comments.api.FeedItemUseCase.Input
import app.model.Media
import app.model.Selectable
import app.model.SelectableMember
import e.a.a.b.e.network.HttpClient
import e.a.a.b.e.network.HttpClient.HttpMethod
import e.a.a.b.e.network.HttpClient.Request
import e.a.a.b.e.network.ParamsEncoder
import e.a.a.b.e.network.ResponseDecoder
import w1.u.t

class PostCommentApi(
	private val connection: HttpClient,
	private val mapper: ParamsEncoder<Media>,
	private val parser: ResponseDecoder<Selectable>
) : FeedItemUseCase {

	override suspend fun fetch(input: Input): Selectable {
		// If there is no sticker, this stays null instead of becoming an empty map, so no sticker
		// field is sent.
		val sticker: Map<String, Any>? = if (input.sticker != null) mapper.encodeParams(input.sticker) else null
		val text: String? = input.text?.let { t.o0(it) }
		val request = PostCommentRequest(
			input.userId, input.feedItemId,
			text, input.imageData, sticker
		)
		val rawComment: String = connection.execute(request)
		val comment: Selectable = parser.decode(rawComment)
		return SelectableMember(comment, input.feedItemId)
	}

	class PostCommentRequest(
		userId: String,
		private val feedItemId: String,
		private val text: String?,
		private val imageData: String?,
		private val sticker: Map<String, Any?>?
	) : Request {

		override val method: HttpMethod = HttpMethod.POST

		override val endpoint = "/users/$userId/comment"

		override val headers: Map<String, String>
			get() = emptyMap()

		override val queryParams: Map<String, Any?>
			get() = emptyMap()

		/**
		 * This map is rebuilt on each access. feedItemId and containsPhoto are always sent, and
		 * containsPhoto is true exactly when imageData is non-null. text, imageData and sticker
		 * are added only when they are non-null.
		 */
		override val formFields: Map<String, Any?>
			get() {
				val fields = hashMapOf<String, Any?>(
					"feedItemId" to feedItemId,
					"containsPhoto" to (imageData != null)
				)
				if (text != null) fields["text"] = text
				if (imageData != null) fields["imageData"] = imageData
				if (sticker != null) fields["sticker"] = sticker
				return fields
			}

	}

}
