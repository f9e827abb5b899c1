/*
 * Shows a product search screen: each non-empty edit of the search box sends a new query to the
 * fragment's view model, and the paged results appear in a two-column grid. Before each page
 * reaches the adapter it is merged with the activity-wide shopping list, so every product shows
 * its current cart counts. Quantity changes from a grid item go to the server and to the shared
 * cart, and the order-details response drives a snackbar and the login flag. The view binding
 * exists only between onCreateView and onDestroyView, and every collector and observer is tied to
 * the view lifecycle.
 */
package info.melvanix.newshop.ui.feature.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.paging.map
import androidx.recyclerview.widget.GridLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import info.melvanix.newshop.R
import info.melvanix.newshop.databinding.FragmentSearchProductBinding
import info.melvanix.newshop.ui.feature.main.MainActivityViewModel
import info.melvanix.newshop.utils.NetworkRequest
import info.melvanix.newshop.utils.setupRecyclerview
import info.melvanix.newshop.utils.showSnackBar
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import reza.myapprecipe.utils.NetworkChecker
import javax.inject.Inject

@AndroidEntryPoint
class SearchProductFragment : Hilt_SearchProductFragment(R.layout.fragment_search_product) {
    /**
     * Set in onCreateView and cleared in onDestroyView, so the binding getter throws if a callback
     * reaches it outside that window.
     */
    private var _binding: FragmentSearchProductBinding? = null
    internal val binding get() = _binding!!
    private val viewModel: SearchProductViewModel by viewModels()
    /**
     * Scoped to the activity, so cart changes made here are visible to any other screen that uses
     * the same view model.
     */
    private val cartViewModel: MainActivityViewModel by activityViewModels()

    @Inject
    override lateinit var networkChecker: NetworkChecker

    @Inject
    lateinit var productPageAdaptor: ProductPageAdaptor

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        _binding = FragmentSearchProductBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * The login state is requested before the adapter's observer is registered, and initView
     * starts collectors that use the injected adapter before initRecyclerView attaches it to the
     * grid.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.getLoginState()
        initView()

        initRecyclerView()

        loadAddOrderDetailsData()
    }

    private fun initView() {
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
            // The text is trimmed, and blank or whitespace-only text is ignored, so clearing the
            // box leaves the previous results on screen. Each non-empty edit sends a query, with
            // no delay between keystrokes in this code.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val query = s.toString().trim()
                if (query.isNotEmpty())
                    runIfConnected {
                        viewModel.setSearchQuery(query)
                    }
            }
        })

        combineProductList()
        observeLoadState(productPageAdaptor)
        settingProduct()

    }

    private fun initRecyclerView() {
        setupRecyclerview(binding.recProduct, GridLayoutManager(requireContext(), 2), productPageAdaptor)

        viewModel.isLogin.observe(viewLifecycleOwner) { isLogin ->
            productPageAdaptor.setLoginState(isLogin)
        }
        // A missing product id or group falls back to 0 before navigation.
        productPageAdaptor.setOnDetailsClickListener { product ->
            goToDetailPage(product.productId ?: 0, product.groupRdf?.toInt()?: 0)
        }

        // Both server and local cart are updated with the same counts, units as a Double and parts
        // as an Int.
        productPageAdaptor.setOnItemClickListener { countUnit, countPart, product ->
            runIfConnected {
                //ارسال اطلاعات محصولات به سرور
                viewModel.calApiAddOrderDetails(
                    countUnit,
                    countPart,
                    product.productId ?: 0,
                    product.jozPrice ?: 0.0
                )

                //ذخیره اطلاعات محصول در سبد خرید
                cartViewModel.syncCartItem(
                    product.productId ?: 0,
                    product.mohvah ?: 0,
                    countPart,
                    countUnit
                )

                //حذف محصول از دیتابیس و سبد خرید
                if (countUnit == 0.0 && countPart == 0) {
                    // Only when both counts are exactly zero. The add call and cart sync above
                    // have already been sent by this point, so a zero quantity produces an add
                    // request followed by a delete of that product.
                    viewModel.callApiDeleteOrderDetails(product.productId ?: 0, deleteEntireOrder = false, deleteGoods = true)
                    cartViewModel.removeProduct(product.productId ?: 0)
                }
            }
        }

        productPageAdaptor.onToast = { message ->
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        }

    }

    private fun goToDetailPage(id: Int, groupID: Int) {
        val action = SearchProductFragmentDirections.actionGlobalProductDetailsFragment(id, groupID)
        findNavController().navigate(action)

    }

    private fun observeLoadState(adapter: ProductPageAdaptor) {
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops work for a stale load state. The shared loading overlay follows
            // only the refresh state here.
            adapter.loadStateFlow.collectLatest { loadStates ->
                binding.loading.clMain.visibility = if (loadStates.refresh is LoadState.Loading) VISIBLE else GONE

                if (loadStates.refresh is LoadState.Error)
                {
                    binding.loading.clMain.visibility = GONE
                    // A null error message falls back to a fixed text.
                    val e = loadStates.refresh as LoadState.Error
                    binding.root.showSnackBar(e.error.message?: "خطا در دریافت اطلاعات", ContextCompat.getColor(requireContext(),
                        R.color.red_bg))
                }
                // Append failures only show a snackbar. Items already loaded stay in the list.
                if (loadStates.append is LoadState.Error)
                {
                    binding.root.showSnackBar("خطا در بارگذاری صفحه بعد", ContextCompat.getColor(requireContext(),
                        R.color.red_bg))
                }
            }
        }
    }

    private fun loadAddOrderDetailsData() {
        // This observer uses the same overlay as the paging load state, so whichever reports last
        // decides its visibility.
        viewModel.addOrderDetailsData.observe(viewLifecycleOwner) { response ->
            when (response) {
                is NetworkRequest.Loading -> {
                    binding.loading.clMain.visibility = VISIBLE
                }
                is NetworkRequest.Success -> {
                    binding.loading.clMain.visibility = GONE
                    // A null updateStatus counts as failure because of the explicit comparison
                    // with true.
                    if(response.data.updateStatus == true) {
                        binding.root.showSnackBar("سبد خريد به روزرساني شد", ContextCompat.getColor(requireContext(), R.color.green_battery))
                    }
                    else
                        binding.root.showSnackBar("خطا در به روزرساني سبد خريد", ContextCompat.getColor(requireContext(), R.color.red_bg))
                }
                is NetworkRequest.Error -> {
                    binding.loading.clMain.visibility = GONE
                    binding.root.showSnackBar(response.message, ContextCompat.getColor(requireContext(), R.color.red_bg))

                    // A 401 response marks the user as logged out.
                    if(response.code == 401) {
                        viewModel.saveLogin(false)
                    }
                }
            }
        }
    }

    //---------------
    // Shopping List
    //---------------
    private fun combineProductList() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs while the view is at least STARTED and restarts on return. combine
            // emits again whenever either the search results or the cart changes.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                combine(
                    viewModel.productsForSearch,
                    cartViewModel.shoppingList
                ) { products, cartItems ->
                    val cartMap = cartItems.associateBy { it.productId }
                    // This is the PagingData map, applied to each item as pages load, and copy
                    // leaves the cached results unchanged.
                    products.map { product ->
                        product.copy(
                            countPart = cartMap[product.productId]?.partCount ?: 0,
                            countUnit = cartMap[product.productId]?.unitCount ?: 0.0,
                        )
                    }
                }.collectLatest { combinedList ->
                    productPageAdaptor.submitData(combinedList)
                }
            }
        }
    }

    //-----------
    // Setting
    //-----------
    private fun settingProduct() {
        // The settings are read once per view creation and keyed by onlineGoodsSettingsID, with
        // the last entry kept for a repeated ID. Later changes to the list are not passed on to
        // the adapter.
        productPageAdaptor.setSettings(cartViewModel.currentGoodsSettingList.associateBy { it.onlineGoodsSettingsID })
    }

}
