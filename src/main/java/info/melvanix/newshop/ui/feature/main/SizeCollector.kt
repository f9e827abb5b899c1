/*
 * Turns each emitted cart list into its entry count and passes that on to the wrapped collector.
 */
package info.melvanix.newshop.ui.feature.main

import info.melvanix.newshop.core.network.dto.CartItem

import kotlinx.coroutines.flow.FlowCollector

class SizeCollector(private val collector: FlowCollector<Int>) : FlowCollector<List<CartItem>> {
    override suspend fun emit(value: List<CartItem>) {
        collector.emit(value.size) // تعداد کالاهای سبد خرید
    }
}
