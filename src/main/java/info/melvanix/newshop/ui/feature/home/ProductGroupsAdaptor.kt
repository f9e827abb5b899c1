/*
 * Shows a RecyclerView list of product groups, where each row has a name, the first image and a
 * selection mark. New lists arrive through setData, which diffs them against the current list by
 * groupID and content and updates only the changed rows. onCreateViewHolder stores the inflated
 * binding in a shared field that the ViewHolder constructor reads, so that field must be assigned
 * before each holder is built. Row clicks go to the listener given to setOnItemClickListener.
 */
package info.melvanix.newshop.ui.feature.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.CachePolicy
import coil.request.ImageRequest
import info.melvanix.newshop.R
import info.melvanix.newshop.core.network.dto.ResponseProductsGroup
import info.melvanix.newshop.databinding.ItemProductGroupBinding
import info.melvanix.newshop.utils.BaseDiffUtils
import javax.inject.Inject

class ProductGroupsAdaptor @Inject constructor() :
    RecyclerView.Adapter<ProductGroupsAdaptor.ViewHolder>() {

    private var items: List<ResponseProductsGroup.Item> = emptyList()

    private var onItemClickListener: ((ResponseProductsGroup.Item, position: Int) -> Unit)? = null
    /**
     * Holds only the most recently inflated row, and each ViewHolder copies it when it is
     * constructed.
     */
    private lateinit var binding: ItemProductGroupBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = ItemProductGroupBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(items[position], position)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setOnItemClickListener(listener: (ResponseProductsGroup.Item, position: Int) -> Unit) {
        onItemClickListener = listener
    }


    fun setData(data: List<ResponseProductsGroup.Item>) {
        // Rows with the same groupID count as the same row, and full equality decides whether that
        // row's contents changed.
        val diffUtils = BaseDiffUtils(
            items,
            data,
            { oldItem, newItem -> oldItem.groupID == newItem.groupID },
            { oldItem, newItem -> oldItem == newItem }
        )
        // The diff runs against the old list before items is replaced, and items is swapped before
        // dispatch so that rebinds read the new list.
        val result = DiffUtil.calculateDiff(diffUtils)
        items = data
        result.dispatchUpdatesTo(this)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Each position is its own view type, so a recycled holder is only reused at the same
        // position.
        return position
    }

    inner class ViewHolder : RecyclerView.ViewHolder(binding.root) {
        // Keeps the binding inflated for this holder, so a reused holder updates its own views
        private val holderBinding: ItemProductGroupBinding = binding

        fun bindData(item: ResponseProductsGroup.Item, position: Int) {
            holderBinding.tvName.text = item.groupName ?: ""
            // A null or empty imageUrls gives a null URL, and noimage serves as both the
            // placeholder and the error drawable.
            val imageUrl = item.imageUrls?.firstOrNull()
            val imageLoader = Coil.imageLoader(holderBinding.imgCategory.context)
            imageLoader.enqueue(
                ImageRequest.Builder(holderBinding.imgCategory.context).data(imageUrl)
                    .target(holderBinding.imgCategory).apply {
                        crossfade(true)
                        // Sets the crossfade duration to 800 milliseconds.
                        crossfade(800)
                        memoryCachePolicy(CachePolicy.ENABLED)
                        placeholder(R.drawable.noimage)
                        error(R.drawable.noimage)
                    }.build()
            )

            // Both branches set the visibility because a holder is rebound when the data changes.
            if (item.isSelected){
                holderBinding.imgSelect.visibility = View.VISIBLE
            }else{
                holderBinding.imgSelect.visibility = View.GONE
            }
            holderBinding.root.setOnClickListener {
                // Passes the row's position at click time, not the one from bind time.
                onItemClickListener?.invoke(item, bindingAdapterPosition)
            }
        }
    }
}
