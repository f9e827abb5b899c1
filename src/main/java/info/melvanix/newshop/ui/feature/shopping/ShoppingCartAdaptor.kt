/*
 * Shows shopping-cart rows of ReturnOrderWithGoods items with counts, prices, a computed total and
 * profit, stock state and a product image, plus buttons that step the unit or part count up and
 * down. setData swaps in a new list through a DiffUtil pass keyed on productId, and setSettings
 * supplies the numbered settings map that bindData reads to show or hide the price, profit, stock
 * and counter views. All rows share one adapter-level binding field: onCreateViewHolder inflates
 * into it, each MyViewHolder captures it when built, and bindData points it back at its own row
 * before calling showLayoutCounter. Count changes are written into the item object and reported
 * through the item-click callback, and refused increases go to onToast.
 */
package info.melvanix.newshop.ui.feature.shopping

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.request.CachePolicy
import info.melvanix.newshop.R
import info.melvanix.newshop.core.network.dto.ResponseGoodsSetting
import info.melvanix.newshop.core.network.dto.ReturnOrderWithGoods
import info.melvanix.newshop.databinding.ItemShoppingBinding
import info.melvanix.newshop.utils.BaseDiffUtils
import info.melvanix.newshop.utils.formatCount
import info.melvanix.newshop.utils.isCanAddToStock
import info.melvanix.newshop.utils.isStockValid
import info.melvanix.newshop.utils.setFloatLong
import info.melvanix.newshop.utils.setGrayScale
import info.melvanix.newshop.utils.setStrikeThrough
import info.melvanix.newshop.utils.toPriceFormat
import javax.inject.Inject

class ShoppingCartAdaptor @Inject constructor() : RecyclerView.Adapter<ShoppingCartAdaptor.MyViewHolder>() {
    /**
     * Receives the new unit count, the new part count and the changed item after each step that
     * succeeds; nothing is reported while it is null.
     */
    private var onItemClickListener: ((counterUnit: Double, counterPart: Int, item: ReturnOrderWithGoods) -> Unit)? = null
    private var onDeleteClickListener: ((goodsId: Int) -> Unit)? = null
    /**
     * Public, so callers assign it directly; it gets the out-of-stock text when an increase fails
     * the stock check or the row's stock is invalid.
     */
    var onToast: ((txt: String) -> Unit)? = null
    private var items: List<ReturnOrderWithGoods> = emptyList()
    private lateinit var binding: ItemShoppingBinding
    private lateinit var context: Context
    /**
     * Keyed by setting number; bindData reads only keys 2, 3, 4 and 8, and a missing key counts as
     * off because only a value of 1 turns a view on.
     */
    private var settings: Map<Int, ResponseGoodsSetting.GoodsSettingItem> = emptyMap()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        context = parent.context
        // This overwrites the shared binding on every inflation; each holder keeps its own, and
        // bindData points the shared one back at it for showLayoutCounter.
        binding = ItemShoppingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder()
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bindData(items[position])
    }

    override fun getItemCount(): Int = items.size

    /**
     * Works on whatever row the shared binding points at, so it must run right after bindData has
     * reassigned that field, as it does below.
     */
    fun showLayoutCounter(onlyPartPurchase: Boolean, mohvah: Int) {
        if (onlyPartPurchase) {  //فقط شمارشگر جزء
            binding.tvUnit.visibility = View.GONE
            binding.tvPart.visibility = View.GONE
            binding.line.visibility = View.GONE
            // With mohvah 1 there are no parts per unit, so only the unit stepper stays; otherwise
            // only the part stepper is shown.
            if (mohvah == 1) {
                binding.imgAddPart.visibility = View.GONE
                binding.imgMinusPart.visibility = View.GONE
                binding.tvCountPart.visibility = View.GONE

                binding.imgAddUnit.visibility = View.VISIBLE
                binding.imgMinusUnit.visibility = View.VISIBLE
                binding.tvCountUnit.visibility = View.VISIBLE
            } else { //jozee
                binding.imgAddPart.visibility = View.VISIBLE
                binding.imgMinusPart.visibility = View.VISIBLE
                binding.tvCountPart.visibility = View.VISIBLE

                binding.imgAddUnit.visibility = View.GONE
                binding.imgMinusUnit.visibility = View.GONE
                binding.tvCountUnit.visibility = View.GONE
            }
        } else {    //شمارشگر کل یا جزء

            // In this branch the unit stepper is left untouched and only the part row is hidden or
            // shown, depending on mohvah.
            if (mohvah == 1) {
                binding.line.visibility = View.GONE
                binding.tvPart.visibility = View.GONE

                binding.imgAddPart.visibility = View.GONE
                binding.imgMinusPart.visibility = View.GONE
                binding.tvCountPart.visibility = View.GONE
            } else { //jozee
                binding.line.visibility = View.VISIBLE
                binding.tvPart.visibility = View.VISIBLE

                binding.imgAddPart.visibility = View.VISIBLE
                binding.imgMinusPart.visibility = View.VISIBLE
                binding.tvCountPart.visibility = View.VISIBLE
            }

        }
    }


    fun setData(data: List<ReturnOrderWithGoods>) {
        val diff = BaseDiffUtils<ReturnOrderWithGoods>(
            items,
            data,
            { oldItem, newItem ->
                oldItem.productId == newItem.productId
            },
            { oldItem, newItem ->
                oldItem == newItem
            },
        )
        val result: DiffUtil.DiffResult = DiffUtil.calculateDiff(diff)
        // The list must be replaced before dispatching, because the notify calls that follow make
        // RecyclerView read getItemCount and bind from the new list.
        this.items = data

        result.dispatchUpdatesTo(this)
    }

    /**
     * Sets no notify call, so the new values show only on rows bound after this point.
     */
    fun setSettings(data: Map<Int, ResponseGoodsSetting.GoodsSettingItem>) {
        settings = data
    }

    fun setOnItemClickListener(listener: (Double, Int, ReturnOrderWithGoods) -> Unit) {
        onItemClickListener = listener
    }

    fun setOnDeleteClickListener(listenerDelete: (Int) -> Unit) {
        onDeleteClickListener = listenerDelete
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position gets its own view type, so a holder is only reused for the same position it
     * was created for.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class MyViewHolder : RecyclerView.ViewHolder(binding.root) {
        /**
         * Captured once at construction, while the shared field still holds the binding just
         * inflated for this holder.
         */
        private val itemBinding = binding

        fun bindData(item: ReturnOrderWithGoods) {
            // Each flag is true only when its setting exists and its value is exactly 1.
            val settingCustomerPrice = settings[2]?.onlineGoodsSettingsValue == 1
            val settingStockStatus = settings[3]?.onlineGoodsSettingsValue == 1
            val settingProfit = settings[4]?.onlineGoodsSettingsValue == 1
            val partCounter = settings[8]?.onlineGoodsSettingsValue == 1
            // this row's own binding, also made current for showLayoutCounter below
            val binding = itemBinding.also { this@ShoppingCartAdaptor.binding = it }
            val mohvah = item.mohvah ?: 0

            // Counts are converted into parts: with countUnit 2, mohvah 12 and countPart 3 the
            // total is 27 parts; with customerPrice 1000 and partPriceNew 800, profit is 27 × 200
            // = 5400 and total becomes 27 × 800 = 21600.
            var total = ((item.countUnit ?: 0.0) * mohvah) + (item.countPart?.toDouble() ?: 0.0)
            var profit = total * ((item.customerPrice ?: 0.0) - (item.partPriceNew ?: 0.0))
            total *= (item.partPriceNew ?: 0.0)

            binding.tvCountUnit.text = item.countUnit?.let { it.formatCount((item.mohvah ?: 0) > 1) }

            binding.tvCountPart.text = item.countPart.toString()
            binding.tvUnit.text = item.vahsanj
            binding.tvProductName.text = item.name ?: ""
            binding.tvCustomerPrice.text = item.customerPrice.toString().toPriceFormat()
            binding.tvCountUnit.text = setFloatLong(item.countUnit)
            binding.tvCountPart.text = item.countPart.toString()
            binding.tvPricePartNew.text = item.partPriceNew.toString().toPriceFormat()
            // A profit of zero or less, such as when the part price exceeds the customer price,
            // shows as "0".
            binding.tvPriceProfit.text = if (profit > 0) profit.toString().toPriceFormat() else "0"
            binding.tvTotal.text = total.toString().toPriceFormat()
            binding.tvProfitMargin.text = if ((item.perGian1 ?: 0.0) > 0.0) "${setFloatLong(item.perGian1)} %" else "0%"
            val image = item.imageUrls?.firstOrNull()
            binding.imgProduct.load(image) {
                // When starting the request show a placeholder driver
                placeholder(R.drawable.noimage)
                crossfade(true)
                crossfade(800)
                memoryCachePolicy(CachePolicy.ENABLED)
                // When the request fails show a error drivable
                error(R.drawable.noimage)
            }
            // The old price is shown struck through only when it differs from the new one.
            if (item.partPriceNew == item.partPriceOld) {
                binding.tvPricePartOld.visibility = View.GONE
            } else {
                binding.tvPricePartOld.visibility = View.VISIBLE
                binding.tvPricePartOld.text = item.partPriceOld.toString().toPriceFormat()
                binding.tvPricePartOld.setStrikeThrough(true)
            }

            showLayoutCounter(partCounter, mohvah) //نمایش لایه شمارشگر

            // The stock check runs on the increased unit count together with the current part
            // count, and the item is changed only if that check passes.
            binding.imgAddUnit.setOnClickListener {
                val count = (item.countUnit ?: 0.0) + 1
                val countPart = (item.countPart ?: 0)
                if (isCanAddToStock(item, count, countPart)) {
                    item.countUnit = count
                    // The count text drops any fraction, so a unit count of 2.5 raised to 3.5
                    // shows as "3".
                    binding.tvCountUnit.text = (count.toLong()).toString()
                    onItemClickListener?.invoke(item.countUnit ?: 0.0, item.countPart ?: 0, item)
                } else onToast?.invoke(context.getString(R.string.out_of_stock))
            }

            // Lowering needs no stock check; it runs only while the count is above zero, so it
            // never goes negative from a positive start, and a count of 0.5 becomes -0.5.
            binding.imgMinusUnit.setOnClickListener {
                if ((item.countUnit ?: 0.0) > 0.0) {
                    item.countUnit = (item.countUnit ?: 0.0) - 1
                    binding.tvCountUnit.text = (item.countUnit?.toLong()).toString()
                    onItemClickListener?.invoke(item.countUnit ?: 0.0, item.countPart ?: 0, item)
                }
            }

            // Mirrors the unit button but tests the increased part count against the current unit
            // count.
            binding.imgAddPart.setOnClickListener {
                val count = (item.countPart ?: 0) + 1
                val countUnit = (item.countUnit ?: 0.0)
                if (isCanAddToStock(item, countUnit, count)) {
                    item.countPart = count
                    binding.tvCountPart.text = count.toString()
                    onItemClickListener?.invoke(item.countUnit ?: 0.0, item.countPart ?: 0, item)
                } else onToast?.invoke(context.getString(R.string.out_of_stock))
            }

            binding.imgMinusPart.setOnClickListener {
                if ((item.countPart ?: 0) > 0) {
                    item.countPart = (item.countPart ?: 0) - 1
                    binding.tvCountPart.text = item.countPart.toString()
                    onItemClickListener?.invoke(item.countUnit ?: 0.0, item.countPart ?: 0, item)
                }
            }

            binding.imgDeletedProduct.setOnClickListener {
                // A missing productId is reported as 0.
                onDeleteClickListener?.invoke(item.productId ?: 0)
            }
            //show/hide controllers
            binding.tvCustomerPrice.isVisible = settingCustomerPrice
            binding.labCustomerPrice.isVisible = settingCustomerPrice
            binding.tvProfitMargin.isVisible = settingProfit
            binding.tvPriceProfit.isVisible = settingProfit
            binding.labProfit.isVisible = settingProfit
            // Visibility depends on the setting, but the stock text below is filled in either way.
            binding.tvStock.isVisible = settingStockStatus
            if (item.isStockValid()) {
                val mojKaVah = item.mojKaVah?.toLong()
                val vahsanj = item.vahsanj
                val mojKaJoz = item.mojKaJoz
                // Stock text is the unit stock with its fraction dropped, the unit name, then the
                // part stock.
                binding.tvStock.text = "$mojKaVah $vahsanj $mojKaJoz جزء "
                binding.layoutCounter.visibility = View.VISIBLE
                binding.imgProduct.setGrayScale(false)
            } else {
                // INVISIBLE keeps the counter's space in the layout, so the row does not shrink
                // when the item is out of stock.
                binding.layoutCounter.visibility = View.INVISIBLE
                binding.tvStock.text = context.getString(R.string.out_of_stock)
                binding.imgProduct.setGrayScale(true)
            }

        }
    }


}
