/*
 * Deletes a comment by sending a POST request to HttpClient, with the user id in the endpoint path
 * and the comment id in the form body; the response is never read.
 */
package app.comments.api

import app.comments.api.DeleteCommentUseCase.Input
import e.a.a.b.e.network.HttpClient
import e.a.a.b.e.network.HttpClient.HttpMethod
import e.a.a.b.e.network.HttpClient.Request

class DeleteCommentApi(
	private val connection: HttpClient
) : DeleteCommentUseCase {

	/**
	 * Whatever execute returns is discarded, so callers learn nothing beyond the call completing.
	 */
	override suspend fun fetch(input: Input) {
		val request = DeleteCommentRequest(input.userId, input.commentId)
		connection.execute(request)
	}

	data class DeleteCommentRequest(
		private val userId: String,
		private val commentId: String
	) : Request {

		override val method: HttpMethod = HttpMethod.POST

		override val endpoint: String = "/users/$userId/deleteComment"

		override val formFields: Map<String, Any?> = mapOf(
			"commentId" to commentId
		)

		override val headers: Map<String, String>
			get() = emptyMap()

		override val queryParams: Map<String, Any?>
			get() = emptyMap()

		override fun toString(): String = "Request(userId=$userId, commentId=$commentId)"
	}

}
