/*
 * Holds the start and end dates of a customer-operations filter as strings.
 */
package info.melvanix.newshop.core.local

data class FilterCustomerOperation(
    val fromDate: String,
    val toDate: String,
)
