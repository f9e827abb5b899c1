/*
 * Shows paged customer-operation rows in a RecyclerView, writing the debit and credit amounts, the
 * description and the date into each row. onCreateViewHolder inflates a binding into a shared
 * field, and the inner ViewHolder reads that field while it is being built. Rows with actID 20
 * show a button that reports the row to the listener set through setOnClickListener.
 */
package info.melvanix.newshop.ui.feature.customer_operation

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import info.melvanix.newshop.core.network.dto.ResponseCustomerOperation
import info.melvanix.newshop.databinding.ItemRecCustomerOperationBinding
import info.melvanix.newshop.utils.toPriceFormatNotMoney
import javax.inject.Inject

class CustomerOperationPagingAdaptor @Inject constructor() :
    PagingDataAdapter<ResponseCustomerOperation.Item, CustomerOperationPagingAdaptor.ViewHolder>(
        DIFF
    ) {

    /**
     * Only holds the most recent inflation. Each holder copies it at construction, so the field
     * must be assigned before ViewHolder() runs.
     */
    private lateinit var binding: ItemRecCustomerOperationBinding
    private lateinit var context: Context
    /**
     * Stays null until setOnClickListener is called; until then a click on the button does
     * nothing.
     */
    private var onItemClickListener: ((ResponseCustomerOperation.Item) -> Unit)? = null

    companion object {
        val DIFF = object : DiffUtil.ItemCallback<ResponseCustomerOperation.Item>() {
            override fun areItemsTheSame(
                old: ResponseCustomerOperation.Item,
                new: ResponseCustomerOperation.Item
            ): Boolean {
                return old == new
            }

            override fun areContentsTheSame(
                old: ResponseCustomerOperation.Item,
                new: ResponseCustomerOperation.Item
            ): Boolean {
                // Compares the five displayed or checked fields. When they all match, the row is
                // not rebound.
                return old.bed == new.bed && old.bes == new.bes && old.date == new.date && old.explain == new.explain && old.actID == new.actID
            }
        }

    }

    /**
     * binding.root is read from the adapter field at construction, so this holder wraps the view
     * inflated just before it.
     */
    inner class ViewHolder : RecyclerView.ViewHolder(binding.root) {
        // Keep the binding inflated for this holder; the adapter field is replaced on every create
        private val itemBinding = binding

        fun setData(data: ResponseCustomerOperation.Item?, position: Int) {
            data?.apply {
                itemBinding.tvBed.text = bed.toString().toPriceFormatNotMoney()
                itemBinding.tvBes.text = bes.toString().toPriceFormatNotMoney()
                itemBinding.tvDescription.text = explain ?: ""
                itemBinding.tvDate.text = date ?: ""
                // Holders are recycled, so each bind must set the button visibility both ways.
                if (actID == 20) {
                    itemBinding.btnShow.visibility = View.VISIBLE
                    itemBinding.btnShow.setOnClickListener {
                        onItemClickListener?.invoke(this)
                    }
                } else {
                    itemBinding.btnShow.visibility = View.GONE
                }

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        binding = ItemRecCustomerOperationBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // The holder must be created after the inflate above, or it would wrap a stale or
        // uninitialized binding.
        return ViewHolder()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(getItem(position), position)
    }

    fun setOnClickListener(listener: ((ResponseCustomerOperation.Item) -> Unit)) {
        onItemClickListener = listener
    }


}
