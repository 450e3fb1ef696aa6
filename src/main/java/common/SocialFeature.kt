package common

import com.app.dream11.core.service.graphql.api.Social.chat.GetSearchQuery
import com.app.dream11.core.service.graphql.api.type.SearchTag
import io.reactivex.Observable
import o.GraphQlClient

/**
 * The social side of chat: search tags, user relations, analytics and feature switches, reached
 * through the app's GraphQL client.
 */
interface SocialFeature {
    /** The quick search tags of the GIF picker (or other tag kinds). */
    fun getSearchTags(searchTag: SearchTag): Observable<GetSearchQuery.Data>
}

/** The SocialFeature over the app's GraphQL client. */
class GraphQlSocialFeature(private val client: GraphQlClient) : SocialFeature {
    override fun getSearchTags(searchTag: SearchTag): Observable<GetSearchQuery.Data> =
        client.query(GetSearchQuery(searchTag)).map { it.data!! }
}
