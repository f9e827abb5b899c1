/*
 * Displays card items in a list. setData diffs a new list by brandID against the current one. Each
 * freshly inflated ItemCardBinding is handed to the next ViewHolder through a field. bindData sets
 * the description panel, starts a Coil image load and attaches a tap handler that looks up the
 * adapter's listener on each tap.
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
import info.melvanix.newshop.core.network.dto.ResponseBanners
import info.melvanix.newshop.databinding.ItemCardBinding
import info.melvanix.newshop.utils.BaseDiffUtils
import javax.inject.Inject

class CardsAdaptor @Inject constructor() : RecyclerView.Adapter<CardsAdaptor.ViewHolder>() {

    private var items: List<ResponseBanners.Item> = emptyList()
    private var onItemClickListener: ((ResponseBanners.Item) -> Unit)? = null
    /**
     * Holds only the most recently inflated row. onCreateViewHolder assigns it just before
     * constructing the holder that copies it.
     */
    private lateinit var binding: ItemCardBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = ItemCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(items[position])
    }

    override fun getItemCount(): Int = items.size
    fun setData(data: List<ResponseBanners.Item>) {
        val diff = BaseDiffUtils(
            oldItems = items,
            newItems = data,
            areItemsTheSame = { oldItem, newItem -> oldItem.brandID == newItem.brandID },
            areContentsTheSame = { oldItem, newItem -> oldItem == newItem },
        )
        val result = DiffUtil.calculateDiff(diff)
        items = data
        // Dispatch comes after items is replaced, so the adapter's size matches the new list when
        // RecyclerView applies the inserts, removals and moves. Items with an equal brandID but
        // unequal content are rebound.
        result.dispatchUpdatesTo(this)
    }

    fun setOnItemClickListener(listener: (ResponseBanners.Item) -> Unit) {
        onItemClickListener = listener
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }
    override fun getItemId(position: Int): Long {
        // The id is simply the position, so an item's id changes when it moves.
        return position.toLong()
    }

    inner class ViewHolder : RecyclerView.ViewHolder(binding.root) {
        // The adapter's binding is replaced on every inflation, so each holder keeps its own.
        private val binding = this@CardsAdaptor.binding

        fun bindData(item: ResponseBanners.Item) {
            // The panel shows only for a non-null, non-empty specialLink and a title other than
            // "". Otherwise it turns INVISIBLE, which keeps its layout space.
            if (item.specialLink != "" && item.specialLink != null && item.title != "") {
                binding.clDescription.visibility = View.VISIBLE
                binding.tvTitle.text = item.title ?: ""
                binding.tvBody.text = item.subTitle ?: ""
                binding.tvSend.text = item.buttonTitle ?: ""
            } else {
                binding.clDescription.visibility = View.INVISIBLE
            }
            // Without a bannerURL nothing is loaded, and the image view keeps its current content.
            item.bannerURL?.let {
                val imgBanner = binding.imgBanner
                val loader = Coil.imageLoader(imgBanner.context)
                val request = ImageRequest.Builder(imgBanner.context)
                    .data(it)
                    .target(imgBanner)
                    .crossfade(true)
                    .crossfade(800)
                    .memoryCachePolicy(CachePolicy.ENABLED)
                    .placeholder(R.drawable.noimage)
                    .error(R.drawable.noimage)
                    .build()
                loader.enqueue(request)
            }
            // The listener may be null, and then taps do nothing.
            binding.root.setOnClickListener { onItemClickListener?.invoke(item) }
        }
    }

}
