/*
 * Shows order summaries as list rows, each with two buttons that report the tapped item, and which
 * button was tapped, through one stored callback. setData compares the new list with the current
 * one by factorID and dispatches only the changes. onCreateViewHolder inflates a row into the
 * shared binding field just before building MyViewHolder, which takes that binding as its own, so
 * these two steps must stay in that order. Each position is also reported as its own view type.
 */
package info.melvanix.newshop.ui.feature.orders

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import info.melvanix.newshop.core.network.dto.ResponseGetPerFactorOrFactor
import info.melvanix.newshop.databinding.ItemRecOrdersBinding
import info.melvanix.newshop.utils.BaseDiffUtils
import info.melvanix.newshop.utils.toPriceFormatNotMoney
import javax.inject.Inject

class OrdersAdaptor @Inject constructor() : RecyclerView.Adapter<OrdersAdaptor.MyViewHolder>() {

    private lateinit var context: Context
    private lateinit var binding: ItemRecOrdersBinding

    private var items: List<ResponseGetPerFactorOrFactor.Item> = emptyList()

    private var onItemClickListener: ((ResponseGetPerFactorOrFactor.Item, Boolean) -> Unit)? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        context = parent.context
        // MyViewHolder's constructor reads this field, so it must be assigned before the holder is
        // created; the next inflation overwrites it, which is why each holder keeps its own
        // reference.
        binding = ItemRecOrdersBinding.inflate(LayoutInflater.from(context), parent, false)
        return MyViewHolder()
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bindData(items[position], position)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setData(data: List<ResponseGetPerFactorOrFactor.Item>) {
        // The diff runs against the old list before items is replaced; for example, old factorIDs
        // [5, 7] and new [7] yield one removal at position 0.
        val result = DiffUtil.calculateDiff(
            BaseDiffUtils(
                oldItems = items,
                newItems = data,
                areItemsTheSame = { oldItems, newItems -> oldItems.factorID == newItems.factorID },
                areContentsTheSame = { oldItems, newItems -> oldItems == newItems }
            )
        )
        // Items must hold the new list before dispatch so getItemCount agrees with the change
        // notifications.
        items = data
        result.dispatchUpdatesTo(this)
    }

    fun setOnItemClickListener(listener: (ResponseGetPerFactorOrFactor.Item, Boolean) -> Unit) {
        this.onItemClickListener = listener
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Returning the position makes every row a distinct view type, so a holder is reused only
        // for the same position.
        return position
    }

    inner class MyViewHolder : RecyclerView.ViewHolder(binding.root) {
        // The binding inflated for this holder's own view
        private val itemBinding = binding

        fun bindData(item: ResponseGetPerFactorOrFactor.Item, position: Int) {
            itemBinding.apply {
                tvPreInvoiceNumber.text = item.pishFactorID.toString()
                tvInvoiceNumber.text = item.factorID.toString()
                tvDate.text = item.date
                tvStatus.text = item.taeedOrGhateiStatus
                tvTotalPrice.text = item.sumLineAll.toString().toPriceFormatNotMoney()

                // A null or zero pishFactorID disables its button and dims it to 70% opacity; the
                // else branch restores both, since a reused row may still carry the earlier state.
                if (item.pishFactorID == null || item.pishFactorID == 0) {
                    btnShowPerFactor.isEnabled = false
                    btnShowPerFactor.alpha = 0.7f
                } else {
                    btnShowPerFactor.isEnabled = true
                    btnShowPerFactor.alpha = 1.0f
                }

                if (item.factorID == null || item.factorID == 0) {
                    btnShowFactor.isEnabled = false
                    btnShowFactor.alpha = 0.7f
                } else {
                    btnShowFactor.isEnabled = true
                    btnShowFactor.alpha = 1.0f
                }

                // The Boolean tells the callback which button was tapped: true for the
                // pishFactorID button, false for the factorID one.
                btnShowPerFactor.setOnClickListener { onItemClickListener?.invoke(item, true) }
                btnShowFactor.setOnClickListener { onItemClickListener?.invoke(item, false) }
            }
        }
    }

}
