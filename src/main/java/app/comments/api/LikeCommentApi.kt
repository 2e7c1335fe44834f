/*
 * Sends a like value for a comment. fetch copies every Input field into a POST request to the
 * user's likeComment endpoint, executes it and discards the result.
 */
package app.comments.api

import app.comments.api.ReplyCommentUseCase.Input
import e.a.a.b.e.network.HttpClient
import e.a.a.b.e.network.HttpClient.HttpMethod
import e.a.a.b.e.network.HttpClient.Request

class LikeCommentApi(
	private val connection: HttpClient
) : ReplyCommentUseCase {

	override suspend fun fetch(input: Input) {
		val request = LikeCommentRequest(input.userId, input.feedItemId, input.commentId, input.value)
		connection.execute(request)
	}

	data class LikeCommentRequest(
		private val userId: String,
		private val feedItemId: String,
		private val commentId: String,
		private val value: Boolean
	) : Request {

		override val endpoint: String = "/users/$userId/likeComment"

		override val method: HttpMethod = HttpMethod.POST

		/**
		 * value goes into the form as a Boolean next to both ids, and HttpClient decides how it is
		 * encoded. The map is built once, when the request is created.
		 */
		override val formFields: Map<String, Any?> = mapOf(
			"feedItemId" to feedItemId,
			"commentId" to commentId,
			"value" to value
		)

		override val headers: Map<String, String>
			get() = emptyMap()

		override val queryParams: Map<String, Any?>
			get() = emptyMap()

		override fun toString(): String =
			"Request(userId=$userId, feedItemId=$feedItemId, commentId=$commentId, value=$value)"
	}

}
