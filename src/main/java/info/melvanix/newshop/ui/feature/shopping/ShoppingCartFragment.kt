/*
 * Shows the server-side shopping cart, lets the user change quantities or delete lines, and
 * submits the cart as an order. On view creation it requests the order details and registers one
 * LiveData observer per server call. A successful load is merged with the goods data through a
 * view model flow, handed to the adapter, stored in returnOrderWithGoodsList and totalled. Every
 * successful add or delete triggers a reload, so the list and the totals follow the server. Next
 * to each server call, the local cart held in the activity-scoped MainActivityViewModel is
 * updated, and checkout builds its order lines from the stored list.
 */
package info.melvanix.newshop.ui.feature.shopping

import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import info.melvanix.newshop.R
import info.melvanix.newshop.core.network.dto.BodyAddFactor
import info.melvanix.newshop.core.network.dto.CartItem
import info.melvanix.newshop.core.network.dto.ResponseReturnOrderDetails
import info.melvanix.newshop.core.network.dto.ReturnOrderWithGoods
import info.melvanix.newshop.databinding.DialogDeleteProductBinding
import info.melvanix.newshop.databinding.FragmentShoppingCartBinding
import info.melvanix.newshop.ui.feature.main.MainActivityViewModel
import info.melvanix.newshop.utils.NetworkRequest
import info.melvanix.newshop.utils.isVisible
import info.melvanix.newshop.utils.setupRecyclerview
import info.melvanix.newshop.utils.showSnackBar
import info.melvanix.newshop.utils.toPriceFormat
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import reza.myapprecipe.utils.NetworkChecker

@AndroidEntryPoint
class ShoppingCartFragment : Hilt_ShoppingCartFragment(R.layout.fragment_shopping_cart) {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentShoppingCartBinding? = null
    /**
     * checkNotNull throws IllegalStateException when read outside that window, so view work must
     * stay inside observers bound to viewLifecycleOwner.
     */
    val binding: FragmentShoppingCartBinding get() = checkNotNull(_binding)

    /**
     * Scoped to this fragment, so its LiveData results live as long as the fragment.
     */
    private val viewModel: ShoppingCartViewModel by viewModels()
    /**
     * Shared with the activity; it holds the local copy of the cart and the goods settings used by
     * the adapter.
     */
    val cartViewModel: MainActivityViewModel by activityViewModels()

    /**
     * Overrides a member of the Hilt_ base class and is filled by Hilt before onViewCreated runs.
     */
    @Inject
    override lateinit var networkChecker: NetworkChecker

    @Inject
    lateinit var shoppingCartAdaptor: ShoppingCartAdaptor

    // Set while the cart is cleared after a successful order, so no "item deleted" snackbar is shown
    private var isDeletingAfterFactor = false
    /**
     * The last non-empty combined list that was shown; checkout reads it and refuses to submit
     * while it is empty.
     */
    var returnOrderWithGoodsList: List<ReturnOrderWithGoods> = emptyList()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentShoppingCartBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The request is sent before its observer is attached; LiveData hands the latest value to
        // an observer when it becomes active, so an early result is not lost.
        runIfConnected { viewModel.callApiReturnOrderDetails() }
        loadReturnOrderDetailsData()
        loadAddOrderDetailsData()
        loadDeleteOrderDetailsData()
        emptyListShoppingCard()
        initView()
        loadAddFactorData()
        // Hidden until a load shows that the cart is empty.
        binding.tvEmpty.visibility = View.GONE
    }

    private fun initView() {
        binding.btnCheckout.setOnClickListener {
            // Checkout starts here; the order body is built from returnOrderWithGoodsList, not
            // from the adapter.
            runIfConnected { callApiAddFactor() }
        }
    }

    private fun loadReturnOrderDetailsData() {
        // Bound to viewLifecycleOwner, so no callback runs after onDestroyView has nulled the
        // binding.
        viewModel.returnOrderDetailsData.observe(viewLifecycleOwner) { request ->
            when (request) {
                is NetworkRequest.Loading -> binding.loading.clMain.isVisible(
                    true,
                    binding.clContainer
                )

                is NetworkRequest.Success -> {
                    binding.loading.clMain.isVisible(false, binding.clContainer)
                    // An empty list on either side counts as an empty cart; for example 3 goods
                    // with 0 order lines shows the empty text and never reaches the adapter.
                    if (request.data.onlineOrderDetailsItems.isEmpty() || request.data.goodsitems.isEmpty()) {
                        binding.clContainer.visibility = View.GONE
                        binding.tvEmpty.visibility = View.VISIBLE
                    } else simpleCombineData(
                        request.data.goodsitems,
                        request.data.onlineOrderDetailsItems
                    )
                }

                is NetworkRequest.Error -> {
                    binding.loading.clMain.isVisible(false, binding.clContainer)
                    binding.root.showSnackBar(
                        request.message,
                        ContextCompat.getColor(requireContext(), R.color.red_bg)
                    )
                    // Only this observer also navigates to login on 401; the others only clear the
                    // saved login flag.
                    if (request.code == 401) {
                        viewModel.saveLogin(false)
                        findNavController().navigate(R.id.action_global_loginFragment)
                    }
                }
            }
        }
    }

    /**
     * Runs on every combined emission, so the layout manager and listeners are set again each
     * time, replacing the previous ones.
     */
    fun initShoppingRecycler() {
        binding.recShopping.apply {
            setupRecyclerview(this,
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false),
                shoppingCartAdaptor
            )
            // The listener receives the new unit count, part count and row; the server update and
            // the local cart sync are both sent from inside the connectivity check.
            shoppingCartAdaptor.setOnItemClickListener { unit, part, data ->
                runIfConnected {
                    viewModel.calApiAddOrderDetails(
                        unit,
                        part,
                        data.productId ?: 0,
                        data.partPriceNew ?: 0.0
                    )
                    cartViewModel.syncCartItem(data.productId ?: 0, data.mohvah ?: 0, part, unit)
                    // When the user steps down to 0 units and 0 parts, the zero update is sent
                    // first and is then followed by a delete of the line on the server and in the
                    // local cart.
                    if (unit == 0.0 && part == 0) {
                        viewModel.callApiDeleteOrderDetails(data.productId ?: 0, false, true)
                        cartViewModel.removeProduct(data.productId ?: 0)
                    }
                }
            }
            // A single line is deleted only after confirmation, with isAll false.
            shoppingCartAdaptor.setOnDeleteClickListener { productID ->
                dialogDeleteProduct(productID, false)
            }
            shoppingCartAdaptor.onToast = { message ->
                Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Compares quantities in parts, using units times mohvah plus parts; with mohvah 12, 2 units
     * and 3 parts give 27. An old total of 0 and a new one of 27 adds the product, an old 10 and a
     * new 27 updates it, and a new total of 0 or below removes it.
     */
    private fun cardItem(product: ReturnOrderWithGoods, countUnit: Double, countPart: Int) {
        val item: CartItem? = cartViewModel.getCartItem(product.productId ?: 0)
        val newTotal = countUnit * (product.mohvah ?: 0) + countPart
        val oldTotal = (item?.unitCount ?: 0.0) * (product.mohvah ?: 0) + (item?.partCount ?: 0)
        if (oldTotal == 0.0 && newTotal > 0.0) {
            cartViewModel.addProduct(product.productId ?: 0, countPart, countUnit)
        } else if (newTotal > 0.0) {
            cartViewModel.updatePartCount(product.productId ?: 0, countPart, countUnit)
        } else cartViewModel.removeProduct(product.productId ?: 0)
    }


    /**
     * Each list is wrapped in a one-shot flow so the view model can combine goods and order lines
     * into ReturnOrderWithGoods rows.
     */
    private fun simpleCombineData(
        dataA: List<ResponseReturnOrderDetails.Goodsitem>,
        dataB: List<ResponseReturnOrderDetails.OnlineOrderDetailsItem>
    ) {
        lifecycleScope.launch {
            viewModel.combineOrderWithGoods(
                flowOf(dataA),
                flowOf(dataB)
            ).collect { combineData ->
                try {
                    initShoppingRecycler()
                    binding.loading.clMain.visibility = View.GONE
                    if (combineData.isEmpty()) {
                        binding.tvEmpty.isVisible(true, binding.clContainer)
                    } else {
                        binding.tvEmpty.isVisible(false, binding.clContainer)
                        shoppingCartAdaptor.setData(combineData)
                        val settingMap =
                            cartViewModel.currentGoodsSettingList.associateBy { it.onlineGoodsSettingsID }
                        shoppingCartAdaptor.setSettings(settingMap)
                        returnOrderWithGoodsList = emptyList()
                        returnOrderWithGoodsList = combineData
                        // Recomputes the totals for the list that was just shown.
                        initView(combineData)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Totals are counted in parts: sumPart = units × mohvah + parts. With mohvah 10, 1 unit and 5
     * parts, sumPart is 15; at customerPrice 1200 and partPriceNew 1000 this adds 3000 to the
     * discount and 15000 to the price. Tax adds pTax once per line, without multiplying by the
     * count.
     */
    fun initView(returnOrderWithGoods: List<ReturnOrderWithGoods>) {
        var totalPrice = 0.0
        var totalTax = 0.0
        var totalDiscount = 0.0
        binding.apply {
            returnOrderWithGoods.forEach {
                val unit = it.countUnit ?: 0.0
                val part = it.countPart ?: 0
                val moh = it.mohvah ?: 0
                val sumPart = unit.times(moh) + part
                totalDiscount += (((it.customerPrice ?: 0.0) - (it.partPriceNew ?: 0.0)) * sumPart)
                totalPrice += ((it.partPriceNew ?: 0.0) * sumPart)
                totalTax += (it.pTax ?: 0.0)
            }
            // The shipping ranges are fetched again each time the totals change, and the totals
            // reach the remover observer as arguments.
            runIfConnected { viewModel.callApiGetRemover() }
            loadRemoverData(totalDiscount, totalPrice, totalTax)
        }
    }

    /**
     * Result of a quantity change made from the adapter.
     */
    private fun loadAddOrderDetailsData() {
        viewModel.addOrderDetailsData.observe(viewLifecycleOwner) { result ->
            when (result) {
                is NetworkRequest.Loading -> {
                    binding.loading.clMain.visibility = View.VISIBLE
                }

                is NetworkRequest.Success -> {
                    binding.loading.clMain.visibility = View.GONE
                    // A false or null updateStatus counts as failure and shows the error snackbar
                    // without reloading.
                    if (result.data.updateStatus == true) {
                        binding.root.showSnackBar(
                            "سبد خريد به روزرساني شد",
                            ContextCompat.getColor(requireContext(), R.color.green_battery)
                        )
                        // Reloads the cart so the line totals and the cart totals follow the change.
                        viewModel.callApiReturnOrderDetails()
                    } else
                        binding.root.showSnackBar(
                            "خطا در به روزرساني سبد خريد",
                            ContextCompat.getColor(requireContext(), R.color.red_bg)
                        )
                }

                is NetworkRequest.Error -> {
                    binding.loading.clMain.visibility = View.GONE
                    binding.root.showSnackBar(
                        result.message,
                        ContextCompat.getColor(requireContext(), R.color.red_bg)
                    )
                    // On 401 the saved login is cleared but the user stays on this screen.
                    if (result.code == 401) viewModel.saveLogin(false)
                }
            }
        }
    }

    /**
     * The local name binding shadows the fragment's binding, so inside this method it means the
     * dialog layout.
     */
    private fun dialogDeleteProduct(productID: Int, isAll: Boolean) {
        val binding = DialogDeleteProductBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(requireContext())
            .setView(binding.root)
            .setCancelable(true)
            .create()
        // The transparent window background lets the dialog layout's own shape show instead of the
        // default frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.btnDelete.setOnClickListener {
            // Delete-all sends product id 0 with the flags true,false; a single delete sends the
            // real id with false,true. Either way the local cart is changed in step.
            if (isAll) {
                runIfConnected {
                    viewModel.callApiDeleteOrderDetails(0, true, false)
                    cartViewModel.clearShoppingList()
                }
            } else {
                runIfConnected {
                    viewModel.callApiDeleteOrderDetails(productID, false, true)
                    cartViewModel.removeProduct(productID)
                }
            }
            // The dialog closes even when the connectivity check stops the call.
            dialog.dismiss()
        }
        binding.btnCancel.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    private fun loadDeleteOrderDetailsData() {
        viewModel.deleteOrderDetailsData.observe(viewLifecycleOwner) { result ->
            when (result) {
                is NetworkRequest.Loading -> {
                    binding.loading.clMain.visibility = View.VISIBLE
                }

                is NetworkRequest.Success -> {
                    binding.loading.clMain.visibility = View.GONE
                    if (result.data.updateStatus == true) {
                        // The flag is used once: the first successful delete after checkout clears
                        // it and skips the message.
                        if (isDeletingAfterFactor) isDeletingAfterFactor = false
                        else binding.root.showSnackBar(
                            "كالا مورد نظر حذف شد",
                            ContextCompat.getColor(requireContext(), R.color.green_battery)
                        )

                        // Reloads the cart; when it comes back with empty lists, tvEmpty is shown,
                        // and after a checkout it carries the success text set below.
                        viewModel.callApiReturnOrderDetails()

                    } else binding.root.showSnackBar(
                        "خطا در حذف كالا",
                        ContextCompat.getColor(requireContext(), R.color.red_bg)
                    )
                }

                is NetworkRequest.Error -> {
                    binding.loading.clMain.visibility = View.GONE
                    binding.root.showSnackBar(
                        result.message,
                        ContextCompat.getColor(requireContext(), R.color.red_bg)
                    )
                    if (result.code == 401) viewModel.saveLogin(false)
                }
            }
        }
    }

    /**
     * Opens the confirmation dialog in delete-all mode; the product id 0 is not used on that path.
     */
    private fun emptyListShoppingCard() {
        binding.btnDeleteLists.setOnClickListener {
            dialogDeleteProduct(0, true)

        }
    }

    /**
     * Stops with a snackbar when no combined list has been shown yet.
     */
    private fun callApiAddFactor() {
        if (returnOrderWithGoodsList.isEmpty()) {
            binding.root.showSnackBar(
                this.getString(R.string.cart_empty),
                ContextCompat.getColor(requireContext(), R.color.red_bg)
            )
            return
        }

        // mapIndexed gives a 1-based row number, so three lines become rows 1, 2 and 3; the fourth
        // argument is always 0.0.
        val goodsList = returnOrderWithGoodsList.mapIndexed { index: Int, detailsItem ->
            BodyAddFactor.FactorDetailsService(
                detailsItem.name ?: "",
                index + 1,
                detailsItem.productId ?: 0,
                0.0,
                detailsItem.countPart ?: 0,
                detailsItem.countUnit ?: 0.0
            )
        }
        // The trimmed description text is sent as the order's tag.
        val tag = binding.tvDescription.text.toString().trim()
        viewModel.callApiAddFactor(goodsList, tag)

    }

    private fun loadAddFactorData() {
        viewModel.addFactor.observe(viewLifecycleOwner) { result ->
            when (result) {
                is NetworkRequest.Loading -> {
                    binding.loading.clMain.visibility = View.VISIBLE
                }
                is NetworkRequest.Success -> {
                    binding.loading.clMain.visibility = View.GONE
                    // Only status true counts as success; false or null falls through to the
                    // message branch.
                    if (result.data.status == true) {
                        // The success text goes into tvEmpty, which is shown once the reload after
                        // the delete-all returns an empty cart.
                        binding.tvEmpty.text =
                            "سفارش شما با موفقیت ثبت شد 🎉\n" +
                                    "\n" +
                                    "از اعتماد و انتخاب شما سپاسگزاریم.\n" +
                                    "\n" +
                                    "همکاران ما در کوتاه\u200cترین زمان ممکن سفارش شما را بررسی، آماده\u200cسازی و با دقت برای ارسال اقدام خواهند کرد."
                        // The local cart is cleared at once, even when the server delete below is
                        // not sent.
                        cartViewModel.clearShoppingList()
                        runIfConnected {
                            // Set with the delete call, so its success observer skips the "item
                            // deleted" snackbar; no flag is left set when the call is not sent.
                            isDeletingAfterFactor = true
                            viewModel.callApiDeleteOrderDetails(0, true, false)
                        }
                    } else {
                        // A non-empty server message is shown as it is; a null or empty one falls
                        // back to the generic error.
                        val message = result.data.message
                        if (message != null && message.isNotEmpty()) {
                            binding.root.showSnackBar(
                                message,
                                ContextCompat.getColor(requireContext(), R.color.red_bg)
                            )
                        } else {
                            binding.root.showSnackBar(
                                "خطا در تكميل سبد خريد",
                                ContextCompat.getColor(requireContext(), R.color.red_bg)
                            )
                        }
                    }
                }
                is NetworkRequest.Error -> {
                    binding.loading.clMain.visibility = View.GONE
                    binding.root.showSnackBar(
                        result.message,
                        ContextCompat.getColor(requireContext(), R.color.red_bg)
                    )
                    if (result.code == 401) viewModel.saveLogin(false)

                }
            }
        }
    }

    /**
     * Called again each time the totals change, and each call registers its own observer with the
     * totals it was given.
     */
    private fun loadRemoverData(totalProfit: Double, totalPrice: Double, totalTax: Double) {
        viewModel.removerData.observe(viewLifecycleOwner) { result ->
            when (result) {
                is NetworkRequest.Loading -> {

                }

                is NetworkRequest.Success -> {
                    if (result.data.removerItems.isNotEmpty()) {
                        // Negative or zero discount is shown as "0".
                        binding.tvPriceProfit.text =
                            if (totalProfit > 0) totalProfit.toString()
                                .toPriceFormat()
                            else "0"
                        binding.tvTaxes.text =
                            totalTax.toString().toPriceFormat()
                        // Stays 0 when no range contains the price.
                        var barbari = 0.0
                        // BigDecimal is built from the Double's string form, so comparisons use
                        // the printed decimal value rather than the binary one.
                        val amount: BigDecimal = BigDecimal(totalPrice.toString())

                        // The shipping price is taken from the range that contains the total price
                        for (item in result.data.removerItems) {
                            val from: BigDecimal = BigDecimal((item?.fromPrice ?: 0.0).toString())
                            val to: BigDecimal = BigDecimal((item?.toPrice ?: 0.0).toString())

                            // Both bounds are inclusive and later matches overwrite earlier ones;
                            // with ranges 0–500000 and 500000–1000000, a total of exactly 500000
                            // takes the second range's price.
                            if (amount >= from && amount <= to) {
                                barbari = item?.barbariPrice ?: 0.0
                            }
                        }

                        binding.tvRemover.text =
                            barbari.toString()
                                .toPriceFormat()
                        // The shown total is the price plus shipping; tax and discount are only
                        // displayed separately.
                        binding.tvTotalPrice.text =
                            (totalPrice + barbari).toString()
                                .toPriceFormat()
                    } else binding.root.showSnackBar(
                        "خطا در باربري",
                        ContextCompat.getColor(requireContext(), R.color.red_bg)
                    )

                }

                is NetworkRequest.Error -> {
                    binding.root.showSnackBar(
                        result.message,
                        ContextCompat.getColor(requireContext(), R.color.red_bg)
                    )
                    // On 401 only the saved login is cleared.
                    if (result.code == 401) viewModel.saveLogin(false)

                }
            }
        }
    }
}
