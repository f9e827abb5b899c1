/*
 * A Flow of cart sizes that collects the upstream lists through SizeCollector each time it is
 * collected.
 */
package info.melvanix.newshop.ui.feature.main

import info.melvanix.newshop.core.network.dto.CartItem

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SizeFlow(private val upstream: Flow<List<CartItem>>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(SizeCollector(collector))
    }
}
