/*
 * Shows one product inside a bottom-sheet dialog that cannot be cancelled and lets the user set
 * how many units and parts of it to order. The navigation arguments supply the product and group
 * ids. onViewCreated asks the fragment ViewModel for the login state and the product, then
 * observes both results. When the product arrives, initView fills in the text, stock and image
 * pager, loads the current counts from the activity-scoped cart ViewModel and applies the goods
 * settings that decide which counters are shown. Each plus or minus click changes countUnit or
 * countPart, sends the new counts to the server and copies them into the cart ViewModel.
 */
package info.melvanix.newshop.ui.feature.details

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import info.melvanix.newshop.R
import info.melvanix.newshop.core.network.dto.Product
import info.melvanix.newshop.databinding.FragmentProductDetailsBinding
import info.melvanix.newshop.ui.feature.main.MainActivityViewModel
import info.melvanix.newshop.utils.NetworkRequest
import info.melvanix.newshop.utils.canAddToStock
import info.melvanix.newshop.utils.formatCount
import info.melvanix.newshop.utils.isVisible
import info.melvanix.newshop.utils.setFloatLong
import info.melvanix.newshop.utils.showSnackBar
import info.melvanix.newshop.utils.toPriceFormat
import javax.inject.Inject

@AndroidEntryPoint
class ProductDetailsFragment : Hilt_ProductDetailsFragment() {

    /**
     * Backing field for binding. It is set in onCreateView and cleared in onDestroyView, so
     * binding throws if it is used outside that window.
     */
    private var _binding: FragmentProductDetailsBinding? = null
    @Inject
    lateinit var adaptor: ImageViewPagerAdapter

    /**
     * Scoped to the activity, so the cart counts and goods settings read here are shared with the
     * activity and outlive this sheet.
     */
    private val cartViewModel: MainActivityViewModel by activityViewModels()

    private val binding get() = _binding!!
    private val viewModel: ProductDetailsViewModel by viewModels()
    private val args: ProductDetailsFragmentArgs by navArgs()
    /**
     * Current order counts. countUnit is a Double because the unit count can be fractional, and
     * both counts start at zero until showCount loads them from the cart.
     */
    private var countUnit : Double = 0.0
    private var countPart: Int = 0
    /**
     * Kept as a String from the arguments and turned back into an Int when the cart is read or
     * when the product has no productId of its own.
     */
    private var productId = "0"
    private var groupId = 0
    /**
     * Stays null until initView runs. Until then calApiAddOrderDetails does nothing, and
     * syncCartItem sends product id 0 and mohvah 0.
     */
    private var product : Product.Item?= null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // گرفتن arguments از NavArgs
        productId = args.productId.toString()
        groupId = args.groupID
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // غیرفعال کردن بستن با کلیک خارج
            (this as BottomSheetDialog).apply {
                setCancelable(false)
                setCanceledOnTouchOutside(false)
                // Back asks before closing the sheet.
                onBackPressedDispatcher.addCallback(this) { showExitDialog() }


            }
        }
    }

    /**
     * A positive answer dismisses the whole sheet. The negative button has no listener, so it only
     * closes the alert.
     */
    private fun showExitDialog() {
        androidx.appcompat.app.AlertDialog.Builder(requireContext())
            .setTitle("خروج")
            .setMessage("می‌خواهید صفحه بسته شود؟")
            .setPositiveButton("بله") { _, _ -> dismiss() }
            .setNegativeButton("خیر", null)
            .show()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentProductDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun snackView(): View? {
        return dialog?.window?.decorView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


       // Each request is started before its observer is attached. LiveData hands the current value
       // to an observer when it becomes active, so a result that is already set is not lost.
       viewModel.getLoginState()
        loadLoginState()

        viewModel.callSingleProductApi(productId,groupId)

        loadSingleProductData()


        addCountProduct()

        loadAddOrderDetailsData()

    }




    /**
     * The plus buttons test the new total with canAddToStock before changing anything. For
     * example, with 2 units and 3 parts, plus-unit checks (3.0, 3) and shows a Toast instead of
     * incrementing if the check fails.
     */
    private fun addCountProduct() = with(binding) {
        imgAddUnit.setOnClickListener {
            if(product.canAddToStock(countUnit + 1 , countPart)) {
                countUnit += 1
                // formatCount gets true only when mohvah is above 1. With mohvah 1, or a missing
                // product, the flag is false.
                tvCountUnit.text = countUnit.formatCount((product?.mohvah ?: 0) >1)
                calApiAddOrderDetails()
                syncCartItem()
            }else{
                Toast.makeText(requireContext(),"ناموجود",Toast.LENGTH_SHORT).show()
            }
        }

        imgAddPart.setOnClickListener {
            if(product.canAddToStock(countUnit , countPart + 1)) {

                countPart++
                tvCountPart.text = countPart.toString()
                calApiAddOrderDetails()
                syncCartItem()
            }else{
                Toast.makeText(requireContext(),"ناموجود",Toast.LENGTH_SHORT).show()
            }
        }

        imgMinusUnit.setOnClickListener {
            // The minus buttons only guard against going below zero. They skip the stock check
            // because lowering a count never needs more stock.
            if (countUnit > 0) {
                countUnit -= 1
                // The decreased unit count is shown as the plus button shows it.
                tvCountUnit.text = countUnit.formatCount((product?.mohvah ?: 0) >1)
                // Every change is sent to the server first and then copied into the cart
                // ViewModel, so both always get the same pair of counts.
                calApiAddOrderDetails()
                syncCartItem()
            }
        }

        imgMinusPart.setOnClickListener {
            if (countPart > 0) {
                countPart--
                tvCountPart.text = countPart.toString()
                calApiAddOrderDetails()
                 syncCartItem()
            }
        }
    }




    private fun calApiAddOrderDetails() {
        product?.let {
            // Falls back to the navigation productId when the item has none, and to a part price
            // of 0.0 when jozPrice is missing.
            viewModel.calApiAddOrderDetails(countUnit,countPart,it.productId?: productId.toInt(),it.jozPrice?: 0.0 ) }
    }

    private fun syncCartItem() {
        cartViewModel.syncCartItem(product?.productId ?: 0,product?.mohvah ?: 0,countPart,countUnit)
    }


    private fun initView(item: Product.Item) = with(binding) {
        product = item
        tvProductName.text = item.name ?: ""
        tvBrand.text = item.brandName ?: ""
        tvCategory.text = item.groupName ?: ""
        tvPricePart.text = item.jozPrice.toString().toPriceFormat()
        tvContentUnit.text = item.mohvah.toString()
        // The unit price is mohvah times jozPrice. For example, mohvah 12 and jozPrice 5000.0 give
        // 60000.0 before toPriceFormat, and a missing value counts as zero.
        tvPriceUnit.text = ((item.mohvah ?: 0) * (item.jozPrice ?: 0.0)).toString().toPriceFormat()
        tvCustomerPrice.text = item.customerPrice.toString().toPriceFormat()
        tvProfitMargin.text = "${setFloatLong(item.perGian1)} %"

        // Calculate total stock once
        val totalStock = ((item.mojKaVah?: 0.0) * (item.mohvah ?: 0)) + (item.mojKaJoz ?: 0).toDouble()
        // Stock in parts: mojKaVah times mohvah plus mojKaJoz. For example, 2.0 × 12 + 5 gives
        // 29.0, so an alarmForRemainMojoodi of 30 shows the stock and one of 10 marks the item out
        // of stock.
        var isOutOfStock= false
        // Handle stock display logic
        if ((item.mojKaVah ?: 0.0) > 0 || (item.mojKaJoz ?: 0) > 0) {
            // The counter is shown to a logged-in user and the remaining stock is shown only
            // while alarmForRemainMojoodi is above totalStock. Otherwise the item is shown as out
            // of stock.
            if ((item.alarmForRemainMojoodi ?: 0.0) > totalStock) {
                // mojKaVah is cut to a Long for display, so 2.7 is shown as 2.
                tvStock.text = "${item.mojKaVah?.toLong()} ${item.vahsanj} ${item.mojKaJoz} جزء "
                layoutCounter.visibility = if (viewModel.isLogin.value == true) View.VISIBLE else View.GONE
            } else {
                isOutOfStock = true
                // INVISIBLE is used here, not GONE, because loadLoginState treats INVISIBLE as the
                // out-of-stock marker and leaves it alone.
                layoutCounter.visibility = View.INVISIBLE
                tvStock.text = getString(R.string.out_of_stock)
            }
        }else{
            isOutOfStock = true
            layoutCounter.visibility = View.INVISIBLE
            tvStock.text = getString(R.string.out_of_stock)
        }



        // Null and blank URLs are dropped, so the page indicator is shown only when at least one
        // real image remains.
        val imageUrls = item.imageUrls?.filterNotNull()?.filter { it.isNotBlank() } ?: emptyList()
        // isOutOfStock is passed to the adapter and is not used for the counter layout.
        // showSetting decides the counter from setting 8.
        adaptor.setData(imageUrls,isOutOfStock)
        pagerImage.adapter = adaptor
        if (imageUrls.isNotEmpty()) {
            dotsIndicator.setViewPager2(pagerImage)
            dotsIndicator.visibility = View.VISIBLE
        } else {
            dotsIndicator.visibility = View.GONE
        }

        // showCount runs after product has been assigned above, so its formatCount flag uses this
        // item's mohvah. showSetting runs last so its visibility rules override the ones set
        // earlier.
        showCount()

        showSetting(item.mohvah ?:0)


    }






    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun loadLoginState() = with(binding) {
        viewModel.isLogin.observe(viewLifecycleOwner) {
            // Only flips the counter between VISIBLE and GONE. An INVISIBLE counter means initView
            // found the item out of stock, so a login change must not reveal it.
            if (layoutCounter.visibility != View.INVISIBLE) {
                if (it) {
                    layoutCounter.visibility = View.VISIBLE

                } else {
                    layoutCounter.visibility = View.GONE
                }
            }

        }
    }

    private fun loadSingleProductData() = with(binding) {
        viewModel.productData.observe(viewLifecycleOwner) {
            when (it) {
                is NetworkRequest.Loading -> {
                    loading.isVisible(true, contentLay)

                }

                is NetworkRequest.Success -> {
                    loading.isVisible(false, contentLay)
                    val product = it.data
                    // Only the first returned item is displayed. An empty list shows a red
                    // snackbar, and the content is left unfilled.
                    if (product.items.isNotEmpty()) {
                       initView(product.items[0])
                    }else root.showSnackBar(getString(R.string.nothing_to_display), ContextCompat.getColor(requireContext(), R.color.red_bg))
                }

                is NetworkRequest.Error -> {
                    loading.isVisible(false, contentLay)
                    root.showSnackBar(it.message, ContextCompat.getColor(requireContext(), R.color.red_bg))
                    // A 401 response stores the login flag as false, in addition to showing the
                    // error message.
                    if (it.code == 401) {
                        viewModel.saveLogin(false)
                    }

                }
            }
        }
    }


    private fun loadAddOrderDetailsData() = with(binding) {

        // Snackbars here are attached to the dialog window's decorView through snackView, so they
        // appear over the sheet. If the dialog is gone, nothing is shown.
        viewModel.addOrderDetailsData.observe(viewLifecycleOwner) {
            when (it) {
                is NetworkRequest.Loading -> {
                    loading.visibility = View.VISIBLE
                }

                is NetworkRequest.Success -> {
                    loading.visibility = View.GONE
                    // Only an updateStatus that is exactly true counts as success. Both false and
                    // null show the failure message.
                    if (it.data.updateStatus == true)
                        snackView()?.showSnackBar("محصول با موفقیت اضافه شد", ContextCompat.getColor(requireContext(), R.color.green_battery))

                    else
                        snackView()?.showSnackBar("محصول اضافه نشد", ContextCompat.getColor(requireContext(), R.color.red_bg))
                }

                is NetworkRequest.Error -> {
                    loading.visibility = View.GONE

                    snackView()?.showSnackBar(it.message, ContextCompat.getColor(requireContext(), R.color.red_bg))

                }
            }
        }
    }


    private fun showCount() {
        // Reads the saved counts for this product from the shared cart. With no cart entry, both
        // counts reset to zero.
        val cartItem = cartViewModel.getCartItem(productId.toInt())
        binding.apply {
            countUnit = cartItem?.unitCount ?: 0.0
            countPart = cartItem?.partCount ?: 0
            tvCountUnit.text = countUnit.formatCount((product?.mohvah?:0)>1)
            tvCountPart.text = countPart.toString()
        }
    }


    private fun showSetting(mohvah:Int) {

        // Settings are keyed by id. If an id appears twice, associateBy keeps the last one. A
        // missing id gives null, which every check below treats as off.
        val settings = cartViewModel.currentGoodsSettingList
            .associateBy { it.onlineGoodsSettingsID }

        binding.apply {
            // Setting 1 controls the content-unit row, 2 the customer price, 4 the profit margin
            // and 3 the stock text. Each is shown only when its value is exactly 1.
            if (settings[1]?.onlineGoodsSettingsValue == 1) {
                tvContentUnit.visibility = View.VISIBLE
                labContentUnit.visibility = View.VISIBLE
            } else {
                tvContentUnit.visibility = View.GONE
                labContentUnit.visibility = View.GONE
            }

            if (settings[2]?.onlineGoodsSettingsValue == 1) {
                tvCustomerPrice.visibility = View.VISIBLE
                labCustomerPrice.visibility = View.VISIBLE
            } else {
                tvCustomerPrice.visibility = View.GONE
                labCustomerPrice.visibility = View.GONE
            }

            if (settings[4]?.onlineGoodsSettingsValue == 1) {
                tvProfitMargin.visibility = View.VISIBLE
            } else {
                tvProfitMargin.visibility = View.GONE
            }

            if (settings[3]?.onlineGoodsSettingsValue == 1) {
                tvStock.visibility = View.VISIBLE
            } else {
                tvStock.visibility = View.GONE
            }

            // Setting 8 equal to 1 is passed to showLayoutCounter as onlyPartPurchase, together
            // with this item's mohvah.
            showLayoutCounter(settings[8]?.onlineGoodsSettingsValue == 1,mohvah)
        }


    }

    private fun alarmForRemainStock(newUnit: Double = countUnit,newPart:Int = countPart) : Boolean{
    product?.let {
            val totalStock =  ((it.mohvah ?: 0) * newUnit) + newPart
            if (totalStock > (it.alarmForRemainMojoodi ?: 0.0)) {
                Toast.makeText(requireContext(),"ناموجود",Toast.LENGTH_SHORT).show()
                 return false
            }else return true
        }
        return false
    }

    /**
     * Picks between four counter layouts from onlyPartPurchase and whether mohvah is 1. Only the
     * onlyPartPurchase branch hides tvUnit or shows and hides the unit buttons.
     */
    fun showLayoutCounter(onlyPartPurchase:Boolean, mohvah: Int) = with(binding) {
        // استفاده از when با شرایط پیچیده‌تر
        when {
            onlyPartPurchase -> {
                tvUnit.visibility=View.GONE
                tvPart.visibility=View.GONE
                line.visibility=View.GONE

                // With onlyPartPurchase set, a mohvah of 1 leaves only the unit controls visible,
                // and any other mohvah leaves only the part controls visible.
                when (mohvah == 1) {
                    true -> {
                        // فقط واحد کنترل
                        imgAddPart.visibility = View.GONE
                        imgMinusPart.visibility = View.GONE
                        tvCountPart.visibility = View.GONE
                        imgAddUnit.visibility = View.VISIBLE
                        imgMinusUnit.visibility = View.VISIBLE
                        tvCountUnit.visibility = View.VISIBLE
                    }
                    false -> {
                        // فقط جزء کنترل
                        imgAddPart.visibility = View.VISIBLE
                        imgMinusPart.visibility = View.VISIBLE
                        tvCountPart.visibility = View.VISIBLE

                        imgAddUnit.visibility = View.GONE
                        imgMinusUnit.visibility = View.GONE
                        tvCountUnit.visibility = View.GONE
                    }
                }
            }
            else -> {
                // Without onlyPartPurchase, the unit controls keep whatever visibility they
                // already had, and only the part row and the line are switched here.
                when (mohvah == 1) {
                    true -> {
                        line.visibility = View.GONE
                        // فقط واحد کنترل
                        tvPart.visibility = View.GONE
                        imgAddPart.visibility = View.GONE
                        imgMinusPart.visibility = View.GONE
                        tvCountPart.visibility = View.GONE
                    }
                    false -> {
                        // حالت پیش‌فرض: نمایش خط و جزء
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
