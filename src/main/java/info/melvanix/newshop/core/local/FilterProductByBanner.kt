/*
 * Holds the product, group and brand ID strings a banner filters by.
 */
package info.melvanix.newshop.core.local

data class FilterProductByBanner(
    val containProduct: String,
    val containGroupID: String,
    val containBrandID: String
)
