/*
 * Adapts two caller-supplied comparison lambdas into a DiffUtil.Callback, so an adapter can diff
 * an old and a new list of any item type without writing a callback class for each type.
 */
package info.melvanix.newshop.utils

import androidx.recyclerview.widget.DiffUtil

class BaseDiffUtils<T>(
    private val oldItems: List<T>,
    private val newItems: List<T>,
    private val areItemsTheSame: (T, T) -> Boolean,
    private val areContentsTheSame: (T, T) -> Boolean
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldItems.size

    override fun getNewListSize(): Int = newItems.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return areItemsTheSame(oldItems[oldItemPosition], newItems[newItemPosition])
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // DiffUtil only asks about contents for pairs that the identity lambda already judged to
        // be the same item.
        return areContentsTheSame(oldItems[oldItemPosition], newItems[newItemPosition])
    }
}
