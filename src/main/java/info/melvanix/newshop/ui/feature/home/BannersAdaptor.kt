/*
 * Displays banner items in a list. setData diffs a new list against the current one and dispatches
 * the changes. onCreateViewHolder inflates a row into a shared binding field, which the new
 * ViewHolder copies. bindData fills the text panel, loads the image with Coil and wires the tap.
 * The tap listener is read only when a row is tapped, so it can be set before or after data
 * arrives.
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
import info.melvanix.newshop.databinding.ItemBannerBinding
import info.melvanix.newshop.utils.BaseDiffUtils
import javax.inject.Inject

class BannersAdaptor @Inject constructor() : RecyclerView.Adapter<BannersAdaptor.ViewHolder>() {

    private var items: List<ResponseBanners.Item> = emptyList()
    private var onItemClickListener: ((ResponseBanners.Item) -> Unit)? = null
    private lateinit var binding: ItemBannerBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = ItemBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Order matters here: ViewHolder reads the binding field in its constructor, so it must be
        // built right after the inflation above.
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
        // The diff is computed while items still holds the old list. Items is swapped before
        // dispatch so the adapter's count matches the new list. Rows pair by brandID and rebind
        // when the old and new items are unequal.
        val result = DiffUtil.calculateDiff(diff)
        items = data
        result.dispatchUpdatesTo(this)
    }

    fun setOnItemClickListener(listener: (ResponseBanners.Item) -> Unit) {
        onItemClickListener = listener
    }

    override fun getItemViewType(position: Int): Int {
        // Every position is its own view type, so a holder is only reused for the same position.
        return position
    }
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    inner class ViewHolder : RecyclerView.ViewHolder(binding.root) {
        // The adapter's binding is replaced on every inflation, so each holder keeps its own.
        private val binding = this@BannersAdaptor.binding

        fun bindData(item: ResponseBanners.Item) {
            // A null title passes this check: specialLink "x" with a null title shows the panel
            // with a blank title.
            if (item.specialLink != "" && item.specialLink != null && item.title != "") {
                binding.clDescription.visibility = View.VISIBLE
                binding.tvTitle.text = item.title ?: ""
                binding.tvBody.text = item.subTitle ?: ""

                binding.tvSend.text = item.buttonTitle ?: ""
            } else {
                binding.clDescription.visibility = View.INVISIBLE
            }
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
                // The image loads asynchronously and shows noimage while loading or on failure.
                // The later crossfade(800) call sets an 800 ms fade. A null bannerURL makes no
                // request at all.
                loader.enqueue(request)
            }
            binding.root.setOnClickListener { onItemClickListener?.invoke(item) }
        }
    }

}
