/*
 * Loads one page of a feed item's comments. fetch turns its Input into a GET request and executes
 * it to get a raw string. It decodes that string into Members with the injected decoder, then
 * passes the members and usersById to t.V0 and returns the members of the resulting MemberList.
 */
package app.comments.api

import app.comments.api.FeedPageUseCase.Input
import app.model.Member
import app.model.MemberList
import app.model.Members
import e.a.a.b.e.network.HttpClient
import e.a.a.b.e.network.HttpClient.HttpMethod
import e.a.a.b.e.network.HttpClient.Request
import e.a.a.b.e.network.ResponseDecoder
import w1.u.t

class GetCommentsApi(
	private val connection: HttpClient,
	private val parser: ResponseDecoder<Members>
) : FeedPageUseCase {

	override suspend fun fetch(input: Input): List<Member> {
		val request = GetCommentsRequest(input.feedItemId, input.limit, input.forward, input.lastId)
		val rawMembers: String = connection.execute(request)
		val members: Members = parser.decode(rawMembers)
		// The cast throws ClassCastException if t.V0 returns anything other than a MemberList.
		return (t.V0(members.members, members.usersById) as MemberList).members
	}

	data class GetCommentsRequest(
		private val feedItemId: String,
		private val limit: Int,
		private val forward: Boolean,
		private val lastId: String?
	) : Request {

		override val method: HttpMethod = HttpMethod.GET

		override val endpoint: String = "/feedItems/$feedItemId/comments"

		override val headers: Map<String, String>
			get() = emptyMap()

		override val formFields: Map<String, Any?>
			get() = emptyMap()

		override val queryParams: Map<String, Any?>
			get() {
				// A new map is built on every access, so callers can't change the request's
				// parameters.
				val params = hashMapOf<String, Any?>(
					"limit" to limit,
					"forward" to forward
				)
				// If lastId is null it is left out entirely, so the request sends only limit and
				// forward.
				if (lastId != null) params["lastId"] = lastId
				return params
			}

		override fun toString(): String =
			"Request(feedItemId=$feedItemId, limit=$limit, forward=$forward, lastId=$lastId)"
	}

}
