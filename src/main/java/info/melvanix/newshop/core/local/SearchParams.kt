/*
 * Pairs a search query text with a numeric group ID for searches.
 */
package info.melvanix.newshop.core.local

data class SearchParams(
    val query: String,
    val groupId: Int,
)
