/*
 * Shows product groups as selectable rows in a RecyclerView. Selected rows get white text on a
 * dark outlined background, and the rest get body-colored text on a white outlined background.
 * onCreateViewHolder inflates a row into the adapter-level binding field, and the ViewHolder
 * constructor copies it at once, so the two steps must stay together. setData diffs the current
 * list against the new one, swaps in the new list, then dispatches the changes so only affected
 * rows are rebound. Clicks go to the single listener set through setOnItemClickListener.
 */
package info.melvanix.newshop.ui.feature.groups

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import info.melvanix.newshop.R
import info.melvanix.newshop.core.network.dto.ResponseProductsGroup
import info.melvanix.newshop.databinding.ItemRecGroupBinding
import info.melvanix.newshop.utils.BaseDiffUtils
import javax.inject.Inject

class GroupsAdaptor @Inject constructor() : RecyclerView.Adapter<GroupsAdaptor.ViewHolder>() {

    /**
     * Holds only the most recently inflated row. The ViewHolder constructor reads it, so it must
     * be assigned before ViewHolder() runs.
     */
    private lateinit var binding: ItemRecGroupBinding
    private var onItemClickListener: ((item: ResponseProductsGroup.Item, position: Int) -> Unit)? = null
    private var items: List<ResponseProductsGroup.Item> = emptyList()
    /**
     * Taken from the parent in onCreateViewHolder. RecyclerView creates a holder before binding
     * it, so this is set before bindData reads it.
     */
    private lateinit var context: Context


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        binding = ItemRecGroupBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder()

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position indexes items directly, so items must already hold the list whose changes
        // setData dispatched.
        holder.bindData(items[position], position)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ViewHolder : RecyclerView.ViewHolder(binding.root) {
        // The adapter's binding is replaced on every inflation, so each holder keeps its own.
        private val binding: ItemRecGroupBinding = this@GroupsAdaptor.binding

        fun bindData(item: ResponseProductsGroup.Item, position: Int) {
            binding.apply {
                tvName.text = item.groupName.orEmpty()

                // Both branches set the color and the background, so a reused row never keeps the
                // previous item's look.
                if (item.isSelected) {
                    tvName.setTextColor(context.resources.getColor(R.color.white))
                    clMain.background =
                        context.getDrawable(R.drawable.bg_dark_stoke_black)
                } else {
                    tvName.setTextColor(context.resources.getColor(R.color.text_body))
                    clMain.background =
                        context.getDrawable(R.drawable.bg_white_stoke_black)
                }
            }

            // The listener is read at click time, so one set after binding still fires. The
            // position passed is the row's position at click time.
            binding.root.setOnClickListener {
                onItemClickListener?.invoke(item, bindingAdapterPosition)
            }
        }


    }

    fun setOnItemClickListener(listener: (item: ResponseProductsGroup.Item, position: Int) -> Unit) {
        onItemClickListener = listener
    }

    fun setData(data: List<ResponseProductsGroup.Item>) {
        // The diff compares the old items field with data, so it must run before items is
        // replaced. Rows with the same groupID count as the same item. An item whose groupID is
        // unchanged but which is not equal to its old version is reported as changed and rebound.
        val result = DiffUtil.calculateDiff(BaseDiffUtils(items, data,
            areItemsTheSame = { oldItem, newItem -> oldItem.groupID == newItem.groupID },
            areContentsTheSame = { oldItem, newItem -> oldItem == newItem }
        ))

        items = data

        // Dispatched after items is set, so the rebinds it triggers read the new list.
        result.dispatchUpdatesTo(this)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }
}
