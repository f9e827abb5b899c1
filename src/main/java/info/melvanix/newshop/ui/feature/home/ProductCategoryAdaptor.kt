/*
 * Shows product categories as rows, each holding a horizontal list run by its own
 * ProductHomeAdaptor. Detail taps, item taps with their two counts, and toast messages from the
 * nested adapter are forwarded to this adapter's listeners, which are read only when an event
 * fires. setData diffs rows by itemManagementID. setSettings rebinds all rows so each passes the
 * map down. Attaching and detaching a row starts and stops its bell animation.
 */
package info.melvanix.newshop.ui.feature.home

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import info.melvanix.newshop.R
import info.melvanix.newshop.core.network.dto.ResponseGoodsSetting
import info.melvanix.newshop.core.network.dto.ResponseProductCategory
import info.melvanix.newshop.databinding.ItemProductCategoryBinding
import info.melvanix.newshop.utils.BaseDiffUtils
import javax.inject.Inject

class ProductCategoryAdaptor @Inject constructor() :
    RecyclerView.Adapter<ProductCategoryAdaptor.ViewHolder>() {

    private var items: List<ResponseProductCategory.Item> = emptyList()
    /**
     * Set from the parent in onCreateViewHolder; bind relies on it to load the tag drawable.
     */
    private lateinit var context: Context
    private var isLoginState = false
    private var onDetailsClickListener: ((ResponseProductCategory.Item.GoodsResult) -> Unit)? = null
    /**
     * Receives a Double and an Int from the nested adapter along with the product, and passes them
     * on unchanged.
     */
    private var onItemClickListener: ((Double, Int, ResponseProductCategory.Item.GoodsResult) -> Unit)? = null
    var onToast: ((String) -> Unit)? = null
    private var settings: Map<Int, ResponseGoodsSetting.GoodsSettingItem> = emptyMap()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val binding = ItemProductCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Starting the shake on attach and clearing it on detach keeps the bell animating only while
     * the row is on screen.
     */
    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        holder.initAnimation()
    }

    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.clearAnimation()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }
    override fun getItemCount() = items.size

    fun setOnDetailsClickListener(listener: (ResponseProductCategory.Item.GoodsResult) -> Unit) {
        onDetailsClickListener = listener
    }
    fun setOnItemClickListener(listener: (Double, Int, ResponseProductCategory.Item.GoodsResult) -> Unit) {
        onItemClickListener = listener
    }



    fun setData(data: List<ResponseProductCategory.Item>) {
        val diff = BaseDiffUtils(
            oldItems = items,
            newItems = data,
            areItemsTheSame = { oldItem, newItem -> oldItem.itemManagementID == newItem.itemManagementID },
            areContentsTheSame = { oldItem, newItem -> oldItem == newItem },
        )
        // The diff is taken against the old list before items is replaced, and dispatch comes
        // after so counts match the new list. Rows match by itemManagementID and update when they
        // are unequal.
        val result = DiffUtil.calculateDiff(diff)
        items = data
        result.dispatchUpdatesTo(this)
    }

    /**
     * Only holders created after this call see the new value, because each nested adapter receives
     * isLoginState when its holder is constructed.
     */
    fun setLoginState(isLoginState: Boolean) {
        this.isLoginState = isLoginState
    }

    /**
     * A changed map binds the rows again, which hand it on to their nested adapters.
     */
    fun setSettings(data: Map<Int, ResponseGoodsSetting.GoodsSettingItem>) {
        // Skipping an equal map avoids rebinding every row.
        if (data == settings) return
        settings = data
        notifyDataSetChanged()
    }
    inner class ViewHolder(private val binding: ItemProductCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * There is one nested adapter per holder, kept across rebinds; bind only swaps its data
         * and settings.
         */
        private val productAdapter = ProductHomeAdaptor(isLoginState)
        init {
            val recyclerView = binding.recHome
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
            recyclerView.adapter = productAdapter
            productAdapter.setOnDetailsClickListener { data ->
                onDetailsClickListener?.invoke(data)
            }
            productAdapter.setOnItemClickListener{countUnit, countPart, product ->
                onItemClickListener?.invoke(countUnit, countPart, product)

            }
            productAdapter.onToast = { onToast?.invoke(it) }
        }

        fun bind(item: ResponseProductCategory.Item) {
            binding.tvTitleRec.text = item.itemName ?: ""
            binding.tvTag.text = item.itemName ?: ""
            // If the drawable is null, the tint is skipped and the tag's background is set to
            // null.
            val bg = context.getDrawable(R.drawable.bg_tag)
            // Missing, empty or malformed colours fall back to fixed defaults.
            bg?.setTint(runCatching { Color.parseColor(item.rgbb) }.getOrDefault(Color.parseColor("#F01437")))
            binding.viewTag.background = bg
            binding.tvTag.setTextColor(runCatching { Color.parseColor(item.rgbf) }.getOrDefault(Color.parseColor("#999999")))
            productAdapter.setData(item.goodsResult)
            productAdapter.setSettings(settings)

        }

        fun initAnimation() {
            val animation = AnimationUtils.loadAnimation(binding.root.context, R.anim.bell_shake)
            binding.imgBell.startAnimation(animation)
        }

        fun clearAnimation() {
            binding.imgBell.clearAnimation()
        }

    }

}
