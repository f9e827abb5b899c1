/*
 * Adapts a paged stream of `Product.Item` into product rows showing name, price, discount, stock
 * and a unit/part quantity counter. Each bind reads the shared `settings` map and the login flag,
 * then sets visibility in layers: login, then quantity, then the counter layout, then stock, which
 * has the last word. Counter buttons change the bound item in place and report the new unit count,
 * part count and item through `onItemClickListener`, while rejected increases go to `onToast`.
 * Only `setLoginState` rebinds rows; `setSettings` takes effect on later binds.
 */
package info.melvanix.newshop.ui.feature.search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import coil.load

import info.melvanix.newshop.R
import info.melvanix.newshop.core.network.dto.Product
import info.melvanix.newshop.core.network.dto.ResponseGoodsSetting
import info.melvanix.newshop.databinding.ItemProductBinding
import info.melvanix.newshop.utils.formatCount
import info.melvanix.newshop.utils.isCanAddToStock
import info.melvanix.newshop.utils.isStockValid
import info.melvanix.newshop.utils.setFloatLong
import info.melvanix.newshop.utils.setGrayScale
import info.melvanix.newshop.utils.toPriceFormat

import javax.inject.Inject

/**
 * Built with no arguments through injection; `DIFF` tells the paging adapter which rows to rebind
 * when a new page list arrives.
 */
class ProductPageAdaptor @Inject constructor() :
    PagingDataAdapter<Product.Item, ProductPageAdaptor.ViewHolder>(DIFF) {

companion object {
    /**
     * Identity is `productId` alone. Contents compare only five fields, so a change in stock or
     * discount alone does not rebind a row.
     */
    val DIFF = object : DiffUtil.ItemCallback<Product.Item>() {

        override fun areItemsTheSame(
            old: Product.Item,
            new: Product.Item
        ): Boolean {
            return old.productId == new.productId
        }

        override fun areContentsTheSame(
            old: Product.Item,
            new: Product.Item
        ): Boolean {
            // Example: the same `productId` with `countUnit` 1.0 before and 2.0 after compares
            // unequal, so that row is rebound.
            return old.countUnit == new.countUnit &&
                    old.countPart == new.countPart &&
                    old.jozPrice == new.jozPrice &&
                    old.name == new.name &&
                    old.imageUrls == new.imageUrls
        }
    }
}

    /**
     * Both are set in `onCreateViewHolder`, so they hold the most recently inflated row and its
     * context. Reading them before any holder is created throws, since they are lateinit.
     */
    private lateinit var binding: ItemProductBinding
    private lateinit var context: Context

    /**
     * `bind` reads the flag to show price and the add button.
     */
    fun setLoginState(isLoggedIn: Boolean) {
        isLoginState = isLoggedIn
        notifyDataSetChanged() // تا دکمه‌ها آپدیت شوند
    }
    private var isLoginState: Boolean = false

    private var onDetailsClickListener: ((Product.Item) -> Unit)? = null
    /**
     * Called after every accepted counter change with (unit count, part count, item), all read
     * back from the item just updated.
     */
    private var onItemClickListener: ((Double, Int, Product.Item) -> Unit)? = null
    /**
     * Receives the out-of-stock string when an increase is rejected.
     */
    var onToast: ((String) -> Unit)? = null
    /**
     * Keyed by setting number. `bind` reads key 3 for stock display and key 8 for part-only
     * purchase, each on only when its value equals 1. A missing key counts as off.
     */
    private var settings: Map<Int, ResponseGoodsSetting.GoodsSettingItem> = emptyMap()



    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        context = parent.context
        binding = ItemProductBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // `getItem` returns null for paging placeholders; `bind` handles that.
        val item = getItem(position)
        holder.bind(item)
    }

    inner class ViewHolder(private val binding: ItemProductBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(product: Product.Item?) {
            // A placeholder returns before any view is touched, so the row keeps whatever a
            // previous item left on it.
            if (product == null) return

            val showStock = settings[3]?.onlineGoodsSettingsValue == 1
            val onlyPartPurchase = settings[8]?.onlineGoodsSettingsValue == 1

            binding.apply {
                tvOldPrice.text = product.name ?: ""
                tvNewPrice.text = product.jozPrice.toString().toPriceFormat()
                imgAddShow.visibility = if (isLoginState) View.VISIBLE else View.GONE
                tvNewPrice.visibility = if (isLoginState) View.VISIBLE else View.GONE


                // Any quantity on either the unit or the part shows the counter instead of the add
                // button. With no quantity the add button follows the login state set just above.
                if ((product.countUnit ?: 0.0) > 0 || (product.countPart ?: 0) > 0) {
                    layoutCounter.visibility = View.VISIBLE
                    imgAddShow.visibility = View.GONE
                } else {
                    layoutCounter.visibility = View.GONE
                    imgAddShow.visibility = if (isLoginState) View.VISIBLE else View.GONE
                }

                // The flag passed to `formatCount` is true only when `mohvah` is above 1; a null
                // `mohvah` counts as 0.
                tvCountUnit.text = product.countUnit?.formatCount((product.mohvah ?: 0) > 1)
                tvDiscount.text =
                    if ((product.perGian1 ?: 0.0) > 0) "${setFloatLong(product.perGian1)} %" else "0%"
                tvCountPart.text = (product.countPart ?: 0).toString()
                tvUnit.text = product.vahsanj

                // Passes this holder's own binding. The adapter's `binding` field points at the
                // last inflated row, not necessarily this one.
                showLayoutCounter(onlyPartPurchase, product.mohvah ?: 0, binding)

                // افزایش واحد
                imgAddUnit.setOnClickListener {
                    var count = product.countUnit ?: 0.0
                    var countPart = product.countPart ?: 0
                    // The increase is tentative. Example: with 2.0 units, 3.0 is tested against
                    // stock with the current part count; on rejection the item stays at 2.0 and
                    // the toast fires.
                    count++
                    if (isCanAddToStock(product, count, countPart)) {
                        product.countUnit = count
                        // The text is set directly as a whole number (3.0 shows "3"), not through
                        // `formatCount` as on bind.
                        tvCountUnit.text = count.toLong().toString()
                        onItemClickListener?.invoke(product.countUnit ?: 0.0, product.countPart ?: 0, product)
                    } else {
                        onToast?.invoke(context.getString(R.string.out_of_stock))
                    }
                }

                // کاهش واحد
                imgMinusUnit.setOnClickListener {
                    var count = product.countUnit ?: 0.0
                    // Decreasing needs no stock check, and nothing happens at zero.
                    if (count > 0) {
                        count--
                        product.countUnit = count
                        tvCountUnit.text = product.countUnit?.toLong().toString()
                        onItemClickListener?.invoke(product.countUnit ?: 0.0, product.countPart ?: 0, product)
                    }
                }

                // افزایش جزء
                imgAddPart.setOnClickListener {
                    var countPart = product.countPart ?: 0
                    countPart++
                    val countUnit = product.countUnit ?: 0.0
                    // The part increase is tested together with the current unit count, so stock
                    // covers both at once.
                    if (isCanAddToStock(product, countUnit, countPart)) {
                        product.countPart = countPart
                        tvCountPart.text = countPart.toString()
                        onItemClickListener?.invoke(product.countUnit ?: 0.0, product.countPart ?: 0, product)
                    } else {
                        onToast?.invoke(context.getString(R.string.out_of_stock))
                    }
                }

                // کاهش جزء
                imgMinusPart.setOnClickListener {
                    var countPart = product.countPart ?: 0
                    // Parts never go below zero; a click at zero does nothing and reports nothing.
                    if (countPart > 0) {
                        countPart--
                        product.countPart = countPart
                        tvCountPart.text = product.countPart.toString()
                        onItemClickListener?.invoke(product.countUnit ?: 0.0, product.countPart ?: 0, product)
                    }
                }

                // Only reveals the counter; no count changes and no listener fires until a plus
                // button is pressed.
                imgAddShow.setOnClickListener {
                    product.isCounterVisible = true
                    layoutCounter.visibility = View.VISIBLE
                    it.visibility = View.GONE
                }

                // تصویر محصول
                imgProduct.load(data = product.imageUrls?.firstOrNull()) {
                    crossfade(true)
                    placeholder(R.drawable.noimage)
                    error(R.drawable.noimage)
                }

                // The whole row opens details, separately from the counter buttons, which have
                // their own listeners.
                root.setOnClickListener {
                    onDetailsClickListener?.invoke(product)

                }

                // نمایش موجودی
                tvStock.visibility = if (showStock) View.VISIBLE else View.GONE
                // Runs last: in stock keeps the login and quantity checks above. Out of stock
                // hides both the add button and the counter and greys the image.
                if (product.isStockValid()) {
                    tvStock.text =
                        "${product.mojKaVah?.toLong()} ${product.vahsanj} ${product.mojKaJoz} جزء "
                    imgProduct.setGrayScale(false)
                } else {
                    // INVISIBLE rather than GONE keeps the space of the controls, so out-of-stock
                    // rows keep their layout.
                    imgAddShow.visibility = View.INVISIBLE
                    layoutCounter.visibility = View.INVISIBLE
                    tvStock.text = context.getString(R.string.out_of_stock)
                    imgProduct.setGrayScale(true)
                }
            }
        }
    }



    // نمایش layoutCounter
    @JvmOverloads
    fun showLayoutCounter(onlyPartPurchase: Boolean, mohvah: Int, binding: ItemProductBinding = this.binding) {
        // When part-only purchase is on, the labels and divider hide and exactly one stepper
        // shows: the unit stepper when `mohvah` is 1, else the part stepper. Example: a `mohvah`
        // of 0 falls into the else branch, so the part stepper shows.
        if (onlyPartPurchase) {
            binding.tvUnit.visibility = View.GONE
            binding.tvPart.visibility = View.GONE
            binding.line.visibility = View.GONE
            if (mohvah == 1) {
                binding.imgAddPart.visibility = View.GONE
                binding.imgMinusPart.visibility = View.GONE
                binding.tvCountPart.visibility = View.GONE
                binding.imgAddUnit.visibility = View.VISIBLE
                binding.imgMinusUnit.visibility = View.VISIBLE
                binding.tvCountUnit.visibility = View.VISIBLE
            } else {
                binding.imgAddPart.visibility = View.VISIBLE
                binding.imgMinusPart.visibility = View.VISIBLE
                binding.tvCountPart.visibility = View.VISIBLE
                binding.imgAddUnit.visibility = View.GONE
                binding.imgMinusUnit.visibility = View.GONE
                binding.tvCountUnit.visibility = View.GONE
            }
        } else {
            // Without part-only purchase, only the part stepper, its label and the divider change
            // here, and the unit stepper is left as it stands. Part controls show for any `mohvah`
            // other than 1.
            if (mohvah == 1) {
                binding.line.visibility = View.GONE
                binding.tvPart.visibility = View.GONE

                binding.imgAddPart.visibility = View.GONE
                binding.imgMinusPart.visibility = View.GONE
                binding.tvCountPart.visibility = View.GONE
            } else {
                binding.line.visibility = View.VISIBLE
                binding.tvPart.visibility = View.VISIBLE
                binding.imgAddPart.visibility = View.VISIBLE
                binding.imgMinusPart.visibility = View.VISIBLE
                binding.tvCountPart.visibility = View.VISIBLE
            }
        }
    }

    // ----------------- لیسنرها -----------------
    fun setOnDetailsClickListener(listener: (Product.Item) -> Unit) {
        // Replaces any earlier listener; only one details handler is kept.
        this.onDetailsClickListener = listener
    }

    fun setOnItemClickListener(listener: (Double, Int, Product.Item) -> Unit) {
        // Replaces any earlier listener; only one count handler is kept.
        this.onItemClickListener = listener
    }

    // ----------------- تنظیمات سایت -----------------
    fun setSettings(data: Map<Int, ResponseGoodsSetting.GoodsSettingItem>) {
        // Stores the map without notifying, so rows already bound keep the old settings until they
        // are bound again.
        this.settings = data
    }
}
