/*
 * A RecyclerView adapter that shows products as small cards with name, price, discount, stock,
 * image and counters for whole units and parts. setData diffs a new list against the current one,
 * and setSettings rebinds every row when the settings map changes; bind reads two settings keys to
 * choose the counter layout and whether the stock line shows. The plus and minus clicks change the
 * bound item's countUnit and countPart in place and then pass the new counts to the item click
 * listener. An add that fails isCanAddToStock sends the out_of_stock string to onToast instead.
 * onCreateViewHolder must fill the shared binding and context fields before it builds a
 * ViewHolder, because the holder's constructor reads them.
 */
package info.melvanix.newshop.ui.feature.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.request.CachePolicy
import info.melvanix.newshop.R
import info.melvanix.newshop.core.network.dto.ResponseGoodsSetting
import info.melvanix.newshop.core.network.dto.ResponseProductCategory
import info.melvanix.newshop.databinding.ItemSmallProductBinding
import info.melvanix.newshop.utils.BaseDiffUtils
import info.melvanix.newshop.utils.formatCount
import info.melvanix.newshop.utils.isCanAddToStock
import info.melvanix.newshop.utils.isStockValid
import info.melvanix.newshop.utils.setFloatLong
import info.melvanix.newshop.utils.setGrayScale
import info.melvanix.newshop.utils.toPriceFormat
import javax.inject.Inject

/**
 * isLoginState is fixed when the adapter is built, and every bind uses it to show or hide the
 * price and the add button.
 */
class ProductHomeAdaptor @Inject constructor(
    private val isLoginState: Boolean
) : RecyclerView.Adapter<ProductHomeAdaptor.ViewHolder>() {

    /**
     * The context is taken from the parent in onCreateViewHolder and is used for strings and
     * animations. Reading it before any holder exists throws UninitializedPropertyAccessException.
     */
    private lateinit var context: Context
    /**
     * This holds only the most recently inflated row. The ViewHolder constructor copies it, so it
     * is valid just between inflation and holder creation.
     */
    private lateinit var binding: ItemSmallProductBinding
    private var items: List<ResponseProductCategory.Item.GoodsResult> = listOf()
    private var onDetailsClickListener: ((ResponseProductCategory.Item.GoodsResult) -> Unit)? = null
    /**
     * The listener is called after each counter change with the new unit count, the new part count
     * and the changed item.
     */
    private var onItemClickListener: ((Double, Int, ResponseProductCategory.Item.GoodsResult) -> Unit)? =
        null
    private var settings: Map<Int, ResponseGoodsSetting.GoodsSettingItem> = mapOf()
    /**
     * The listener receives the localized out-of-stock message when an add exceeds stock.
     */
    var onToast: ((String) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        // The binding must be assigned before ViewHolder() on the next line, or the holder would
        // wrap the previous row's view.
        binding = ItemSmallProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder()
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position], position)
    }

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // The item_anim animation is set again on every attach, and detach clears it, so a
        // recycled row does not keep running an old animation.
        holder.initAnimation()
    }

    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.clearAnimation()
    }


    /**
     * Items count as the same when their productIds match, and contents count as the same when the
     * items are equal. For example, going from old [A, B] to new [B, C] removes A, inserts C and
     * keeps B, which is rebound only if it changed. The new list is stored before dispatching so
     * that the rebound positions read from it.
     */
    fun setData(data: List<ResponseProductCategory.Item.GoodsResult>) {
        val utils = BaseDiffUtils(
            this.items,
            data,
            { old, new -> old.productId == new.productId },
            { old, new -> old == new },
        )
        val result = DiffUtil.calculateDiff(utils)
        this.items = data
        result.dispatchUpdatesTo(this)
    }

    fun setOnDetailsClickListener(listener: (ResponseProductCategory.Item.GoodsResult) -> Unit) {
        this.onDetailsClickListener = listener
    }

    fun setOnItemClickListener(listener: (countUnit: Double, countPart: Int, item: ResponseProductCategory.Item.GoodsResult) -> Unit) {
        this.onItemClickListener = listener
    }

    fun setSettings(data: Map<Int, ResponseGoodsSetting.GoodsSettingItem>) {
        // Shown rows are bound again only when the settings change.
        if (data == settings) return
        this.settings = data
        notifyDataSetChanged()
    }


    /**
     * Ids follow the position, not the productId.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position is its own view type, so a holder is only ever reused for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class ViewHolder : RecyclerView.ViewHolder(this@ProductHomeAdaptor.binding.root) {
        // Each holder keeps the binding it was created with.
        private val binding = this@ProductHomeAdaptor.binding

        fun bind(item: ResponseProductCategory.Item.GoodsResult, position: Int) {
            // Settings are looked up by numeric key. A missing key means off; a flag is on only
            // when its value equals 1.
            val onlyPartPurchase: Boolean = settings[8]?.onlineGoodsSettingsValue == 1
            val isStockVisible: Boolean = settings[3]?.onlineGoodsSettingsValue == 1

            binding.tvOldPrice.text = item.name ?: ""
            // jozPrice is turned into a string before toPriceFormat is applied.
            binding.tvNewPrice.text = item.jozPrice.toString().toPriceFormat()
            binding.imgAddShow.visibility = if (isLoginState) View.VISIBLE else View.GONE
            binding.tvNewPrice.visibility = if (isLoginState) View.VISIBLE else View.GONE

            // A positive unit or part count shows the counter instead of the add button. With no
            // counts the add button follows the login state set above.
            if ((item.countUnit ?: 0.0) > 0.0 || (item.countPart ?: 0) > 0) {
                binding.layoutCounter.visibility = View.VISIBLE
                binding.imgAddShow.visibility = View.GONE
            } else {
                binding.layoutCounter.visibility = View.GONE
                binding.imgAddShow.visibility = if (isLoginState) View.VISIBLE else View.GONE
            }


            // formatCount gets true when mohvah is above 1. A null countUnit leaves the text
            // empty.
            binding.tvCountUnit.text = item.countUnit?.let { it.formatCount((item.mohvah?:0)>1) }

            // Only a positive perGian1 is formatted through setFloatLong. A null, zero or negative
            // value shows "0%".
            binding.tvDiscount.text = if ((item.perGian1 ?: 0.0) > 0.0) {
                "${setFloatLong(item.perGian1)} %"
            } else "0%"

            binding.tvCountPart.text = (item.countPart ?: 0).toString()
            binding.tvUnit.text = item.vahsanj


            //event add unit and part.
            binding.imgAddUnit.setOnClickListener {
                val newCountUnit = (item.countUnit ?: 0.0) + 1
                val newCountPart = item.countPart ?: 0

                // بررسی کنید که آیا موجودی کافی است
                if (isCanAddToStock(item, newCountUnit, newCountPart)) {
                    item.countUnit = newCountUnit
                    binding.tvCountUnit.text = newCountUnit.toLong().toString() // نمایش دقیق مقدار جدید

                    onItemClickListener?.invoke(item.countUnit ?: 0.0, item.countPart ?: 0, item)
                } else {

                    onToast?.invoke(context.getString(R.string.out_of_stock))
                }
            }

            // Removing never needs a stock check and stops at zero. For example, 1.0 becomes 0.0
            // and the text shows "0". The counter stays visible until the next bind hides it.
            binding.imgMinusUnit.setOnClickListener {
                val count = item.countUnit ?: 0.0
                if (count > 0.0) {
                    item.countUnit = count - 1
                    binding.tvCountUnit.text = item.countUnit?.toLong().toString()
                    onItemClickListener?.invoke(item.countUnit ?: 0.0, item.countPart ?: 0, item)
                }
            }

            // Adding a part checks stock in the same way as adding a unit, leaving the unit count
            // unchanged.
            binding.imgAddPart.setOnClickListener {
                val newCountPart = (item.countPart ?: 0) + 1
                val newCountUnit = item.countUnit ?: 0.0

                if (isCanAddToStock(item, newCountUnit, newCountPart)) {
                    item.countPart = newCountPart
                    binding.tvCountPart.text = newCountPart.toString()
                    onItemClickListener?.invoke(item.countUnit ?: 0.0, item.countPart ?: 0,item)
                }else{
                    onToast?.invoke(context.getString(R.string.out_of_stock))
                }
            }

            // The part count stops at zero, and no stock check is needed when removing.
            binding.imgMinusPart.setOnClickListener {
                val count = item.countPart ?: 0
                if (count > 0) {
                    item.countPart = count - 1
                    binding.tvCountPart.text = item.countPart.toString()
                    onItemClickListener?.invoke(item.countUnit ?: 0.0, item.countPart ?: 0, item)
                }
            }

            // The flag is stored on the item, while the visibility set here lasts only until the
            // row is bound again.
            binding.imgAddShow.setOnClickListener {
                item.isCounterVisible = true
                binding.layoutCounter.visibility = View.VISIBLE
                it.visibility = View.GONE
            }
            // The counter's inner controls are chosen after the counter itself has been shown or
            // hidden above.
            showLayoutCounter(onlyPartPurchase, item.mohvah ?: 0)
            binding.imgProduct.load(item.imageUrls?.firstOrNull()) {
                crossfade(true)
                placeholder(R.drawable.noimage)
                error(R.drawable.noimage)
            }
            binding.root.setOnClickListener {
                onDetailsClickListener?.invoke(item)
            }

            // This load fades in over 800 ms and allows Coil's memory cache.
            binding.imgProduct.load(item.imageUrls?.firstOrNull()) {
                crossfade(true)
                crossfade(800)
                memoryCachePolicy(CachePolicy.ENABLED)
                placeholder(R.drawable.noimage)
                error(R.drawable.noimage)
            }

            binding.tvStock.visibility= if (isStockVisible) View.VISIBLE else View.GONE

            // This runs last: an in-stock item keeps the add button and counter set above, and an
            // out-of-stock item hides both but keeps their space with INVISIBLE.
            if (item.isStockValid()){
                // Stock shows mojKaVah as a whole number, then vahsanj, then mojKaJoz.
                binding.tvStock.text = "${item.mojKaVah?.toLong()} ${item.vahsanj} ${item.mojKaJoz} جزء "
                binding.imgProduct.setGrayScale(false)
            }else{
                binding.imgAddShow.visibility = View.INVISIBLE
                binding.layoutCounter.visibility = View.INVISIBLE
                binding.tvStock.text =context.getString(R.string.out_of_stock) // موجود نیست
                binding.imgProduct.setGrayScale(true)
            }
        }


        fun initAnimation() {
            binding.root.setAnimation(AnimationUtils.loadAnimation(context, R.anim.item_anim))
        }

        fun clearAnimation() {
            binding.root.clearAnimation()
        }


        /**
         * There are three layouts. With part-only purchase on, the unit label, part label and
         * divider are hidden, and mohvah equal to 1 shows only the unit controls, while any other
         * value shows only the part controls. Without part-only purchase, mohvah equal to 1 hides
         * the part controls, and any other value shows them. In those two cases the unit controls
         * are not set here and keep their earlier state.
         */
        fun showLayoutCounter(onlyPartPurchase: Boolean, mohvah: Int) {
            with(binding) {
                when {
                    onlyPartPurchase -> {
                        tvUnit.visibility = View.GONE
                        tvPart.visibility = View.GONE
                        line.visibility = View.GONE
                        if (mohvah == 1) {
                            imgAddPart.visibility = View.GONE
                            imgMinusPart.visibility = View.GONE
                            tvCountPart.visibility = View.GONE
                            imgAddUnit.visibility = View.VISIBLE
                            imgMinusUnit.visibility = View.VISIBLE
                            tvCountUnit.visibility = View.VISIBLE
                        } else {
                            imgAddPart.visibility = View.VISIBLE
                            imgMinusPart.visibility = View.VISIBLE
                            tvCountPart.visibility = View.VISIBLE
                            imgAddUnit.visibility = View.GONE
                            imgMinusUnit.visibility = View.GONE
                            tvCountUnit.visibility = View.GONE
                        }
                    }

                    mohvah == 1 -> {
                        line.visibility = View.GONE
                        tvPart.visibility = View.GONE
                        imgAddPart.visibility = View.GONE
                        imgMinusPart.visibility = View.GONE
                        tvCountPart.visibility = View.GONE
                    }

                    else -> {
                        line.visibility = View.VISIBLE
                        tvPart.visibility = View.VISIBLE
                        imgAddPart.visibility = View.VISIBLE
                        imgMinusPart.visibility = View.VISIBLE
                        tvCountPart.visibility = View.VISIBLE
                    }
                }
            }
        }
    }
}
