/*
 * Shows the lines of one order as list rows with product name, count and three formatted prices,
 * shading alternate rows. setData compares the new list with the current one and dispatches only
 * the changes. It matches rows by naka and compares whole items for content changes.
 * onCreateViewHolder inflates into the shared binding field right before building MyViewHolder,
 * which keeps that binding, so these two steps must stay in that order. Every position is its own
 * view type.
 */
package info.melvanix.newshop.ui.feature.orders

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import info.melvanix.newshop.R
import info.melvanix.newshop.core.network.dto.ResponseGetPerFactorOrFactorDetails
import info.melvanix.newshop.databinding.ItemRecOrderDetailsBinding
import info.melvanix.newshop.utils.BaseDiffUtils
import info.melvanix.newshop.utils.toPriceFormatNotMoney
import javax.inject.Inject

class OrdersDetailsAdaptor @Inject constructor() :
    RecyclerView.Adapter<OrdersDetailsAdaptor.MyViewHolder>() {

    private lateinit var context: Context
    private lateinit var binding: ItemRecOrderDetailsBinding

    private var items: List<ResponseGetPerFactorOrFactorDetails.DetailsItem> = emptyList()

    private var onItemClickListener: ((ResponseGetPerFactorOrFactorDetails.DetailsItem) -> Unit)? =
        null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        context = parent.context
        // Must be assigned before MyViewHolder is constructed, because its constructor reads this
        // field; the context saved above is the one bindData uses to resolve colours.
        binding = ItemRecOrderDetailsBinding.inflate(LayoutInflater.from(context), parent, false)
        return MyViewHolder()
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bindData(items[position], position)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setData(data: List<ResponseGetPerFactorOrFactorDetails.DetailsItem>) {
        val result = DiffUtil.calculateDiff(
            BaseDiffUtils(
                oldItems = items,
                newItems = data,
                areItemsTheSame = { oldItems, newItems -> oldItems.naka == newItems.naka },
                areContentsTheSame = { oldItems, newItems -> oldItems == newItems }
            )
        )
        // Replacing items before dispatching keeps getItemCount consistent with the notifications
        // sent.
        items = data
        result.dispatchUpdatesTo(this)
    }

    fun setOnItemClickListener(listener: (ResponseGetPerFactorOrFactorDetails.DetailsItem) -> Unit) {
        this.onItemClickListener = listener
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class MyViewHolder : RecyclerView.ViewHolder(binding.root) {
        // The binding inflated for this holder's own view
        private val itemBinding = binding

        fun bindData(item: ResponseGetPerFactorOrFactorDetails.DetailsItem, position: Int) {
            itemBinding.apply {
                tvProductName.text = item.naka
                tvCount.text = item.tedVahAndJoz
                // Each price is converted to a string first and then formatted by
                // toPriceFormatNotMoney.
                tvPricePart.text = item.jozPrice.toString() .toPriceFormatNotMoney()
                tvSumLine.text = item.lineSum.toString() .toPriceFormatNotMoney()
                tvTotalPrice.text = item.kolPrice.toString() .toPriceFormatNotMoney()

                // Alternate row background colours
                val backgroundColor = when (position % 2 == 0) {
                    // Even positions use bg_app and odd ones use americanSilver; for example,
                    // position 4 gets bg_app and position 5 gets americanSilver.
                    true -> ContextCompat.getColor(context, R.color.bg_app)
                    false -> ContextCompat.getColor(context, R.color.americanSilver)
                }
                clContainer.setBackgroundColor(backgroundColor)
            }
        }
    }

}
