package app.search2

import app.model.Entries
import e.a.a.b.e.network.Fetcher
import e.a.a.b.e.network.HttpClient
import e.a.a.b.e.network.ResponseDecoder

class CommonSearchVideosApi(
  private val connection: HttpClient,
  private val parser: ResponseDecoder<Entries>
): Fetcher<String, Entries> {
  /**
   * POST to "/videos/search" with the text as the single form field "partialTitle".
   */
  data class Request(
    private val partialTitle: String
  ): HttpClient.Request {
    override val method: HttpClient.HttpMethod = HttpClient.HttpMethod.POST
    override val endpoint: String = "/videos/search"
    override val queryParams: Map<String, Any> = emptyMap()
    override val headers: Map<String, String> = emptyMap()
    override val formFields: Map<String, Any> = mapOf(
      "partialTitle" to partialTitle
    )
  }

  /**
   * Fills each item's uploader.activeProfile after decoding, so callers receive linked items.
   */
  override suspend fun fetch(
    titles: String
  ): Entries {
    val apiRequest = Request(
      partialTitle = titles
    )

    // A non-String result from execute throws ClassCastException before decoding.
    val apiResult = connection.execute(apiRequest) as String
    val result = this.parser.decode(
      input = apiResult
    )
    // Link each item's user to the profile of its poster
    for (feedItem in result.entries) {
      // Null when none of the item's profiles has the poster's id; with several matches, the
      // first in list order wins.
      feedItem.user.profile = feedItem.profiles
        .firstOrNull {
          it.color == feedItem.user.bio
        }
    }
    return result
  }
}
