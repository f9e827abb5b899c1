/*
 * Builds the shop's home screen. It asks HomeViewModel for contact info, product categories,
 * product groups, banners and cards, and shows each LiveData result in its own shimmer recycler,
 * with the site logo loaded through Coil. Category rows are merged with the activity-scoped cart
 * and goods settings, so item counts follow the shared cart. A tap on a category item sends an
 * add-order request and syncs the shared cart; when both counts are zero it also deletes the line.
 * The add-order result drives a loading overlay and a snackbar, and a 401 from categories, groups,
 * banners, cards or add-order stores the login as false.
 */
package info.melvanix.newshop.ui.feature.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.todkars.shimmer.ShimmerRecyclerView
import dagger.hilt.android.AndroidEntryPoint
import info.melvanix.newshop.R
import info.melvanix.newshop.core.network.dto.ResponseAddOrderDetails
import info.melvanix.newshop.core.network.dto.ResponseProductCategory
import info.melvanix.newshop.databinding.FragmentHomeBinding
import info.melvanix.newshop.ui.feature.main.MainActivityViewModel
import info.melvanix.newshop.utils.NetworkRequest
import info.melvanix.newshop.utils.openExternalUrl
import info.melvanix.newshop.utils.setupRecyclerview
import info.melvanix.newshop.utils.showSnackBar
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * Hilt supplies both ViewModels and the four adaptors before onCreateView. The adaptors are fields
 * of the fragment, so the same instances are reused each time the view is made again.
 */
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(R.layout.fragment_home) {

    /**
     * Non-null only between onCreateView and onDestroyView. Reading binding outside that window
     * throws through the !! below.
     */
    private var _binding: FragmentHomeBinding? = null
    private val binding: FragmentHomeBinding
        get() = _binding!!
    /**
     * Scoped to this fragment, so it keeps its LiveData results while the fragment sits on the
     * back stack.
     */
    private val viewModel: HomeViewModel by viewModels()
    /**
     * Scoped to the hosting activity, so the cart and goods settings read here are the same
     * instances other screens change.
     */
    private val cartViewModel: MainActivityViewModel by activityViewModels()

    /** The add-order result last handled; the fragment outlives its view on the back stack. */
    private var shownAddOrderResult: NetworkRequest<ResponseAddOrderDetails>? = null

    /**
     * Injected per fragment and kept across view recreation; their click listeners are set again
     * each time an init method runs.
     */
    @Inject
    lateinit var cardsAdaptor: CardsAdaptor

    @Inject
    lateinit var bannersAdaptor: BannersAdaptor

    @Inject
    lateinit var productCategoryAdaptor: ProductCategoryAdaptor

    @Inject
    lateinit var productGroupsAdaptor: ProductGroupsAdaptor


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, including a return from the back stack, so the fetches are
        // repeated then.
        initView()
        callApis()
        loginState()

        // The observers are registered after the calls above. LiveData hands a new observer its
        // latest value, so a result set before registration is still shown.
        loadProductCategoryData()
        loadProductsGroupData()
        loadBannersData()
        loadCardsData()
        loadAddOrderDetailsData()
        loadContactUSData()


    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the destroyed view can be collected. Observers bound to
        // viewLifecycleOwner have been removed by this point.
        _binding = null

    }


    private fun initView() {

        // The search field acts as a button that opens the search screen rather than taking input
        // here.
        binding.etSearch.setOnClickListener {
            val action =
                HomeFragmentDirections.actionMainFragmentToSearchProductFragment()

            findNavController().navigate(action)
        }
    }

    private fun callApis() {
        // All four requests go inside one runIfConnected block. Their results come back only
        // through the LiveData observed in the load methods below.
        runIfConnected {
            // app logo
            viewModel.callContactUSApi()
            viewModel.callProductCategoryApi()
            viewModel.callAllProductGroupApi()
            viewModel.callBannersAndCardsApi()
        }
    }

    private fun loadProductCategoryData() {
        // Loading shows the shimmer. Success hides it, sets up the recycler and starts the cart
        // merge. Error shows the message on a red snackbar, and a 401 stores the login as false.
        viewModel.productCategoryData.observe(viewLifecycleOwner) { result ->
            when (result) {
                is NetworkRequest.Loading -> {
                    setupLoading(true, binding.recProductCategory)
                }

                is NetworkRequest.Success -> {
                    setupLoading(false, binding.recProductCategory)
                    // Called on every Success, so the adapter and its listeners are attached again
                    // each time the categories arrive.
                    initProductCategoryRecycler()
                    mapProductRecyclerView(result.data.items)
                }

                is NetworkRequest.Error -> {
                    setupLoading(false, binding.recProductCategory)
                    binding.root.showSnackBar(
                        result.message,
                        ContextCompat.getColor(requireContext(), R.color.red_bg)
                    )
                    if (result.code == 401) {
                        viewModel.saveLogin(false)
                    }

                }
            }
        }
    }


    /**
     * Re-merges the categories with the cart and the goods settings each time either emits, so item
     * counts follow cart changes made elsewhere and rows follow settings that arrive late.
     * collectLatest drops a merge still running when a newer one arrives, and repeatOnLifecycle
     * stops collecting below STARTED and starts again on return.
     */
    private fun mapProductRecyclerView(categories: List<ResponseProductCategory.Item>) {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                combine(cartViewModel.shoppingList, cartViewModel.goodsSettingList) { cart, goodsSettings ->
                    cart to goodsSettings
                }.collectLatest { (cartList, goodsSettings) ->


                    val cartItemsById = cartList.associateBy { it.productId }

                    val categoryWithCounts = categories.map { category ->


                        val goodsWithCounts = category.goodsResult.map { goods ->
                            val cartItem = cartItemsById[goods.productId]
                            // Example: cart holds productId 5 with partCount 2 and unitCount 1.5,
                            // so goods 5 gets countPart 2 and countUnit 1.5. Goods 7 is not in the
                            // cart, so it gets 0 and 0.0.
                            goods.copy(
                                countPart = cartItem?.partCount ?: 0,
                                countUnit = cartItem?.unitCount ?: 0.0
                            )
                        }

                        // The copies leave the categories argument untouched, so each emission
                        // starts from the server's list and not from a previous merge.
                        category.copy(goodsResult = goodsWithCounts)
                    }
                    // When two entries share onlineGoodsSettingsID, the last one wins.
                    val settings = goodsSettings.associateBy { it.onlineGoodsSettingsID }
                    // Data is set before settings on each emission, so the adapter gets both from
                    // the same cart and settings pair.
                    productCategoryAdaptor.setData(categoryWithCounts)
                    productCategoryAdaptor.setSettings(settings)
                }
            }
        }

    }


    private fun loadBannersData() {
        viewModel.bannerListData.observe(viewLifecycleOwner) { result ->
            when (result) {
                is NetworkRequest.Loading -> {
                    setupLoading(true, binding.recBanner)
                }

                is NetworkRequest.Success -> {
                    // Here the recycler is set up before the shimmer is hidden; categories, cards
                    // and groups do it the other way round.
                    initBannersRecycler()
                    setupLoading(false, binding.recBanner)
                    // An empty list shows a snackbar and does not call setData, so the adapter
                    // keeps whatever it held before.
                    if (result.data.isEmpty()) {
                        binding.root.showSnackBar(requireContext().getString(R.string.empty_list))
                    } else {
                        bannersAdaptor.setData(result.data)
                    }
                }

                is NetworkRequest.Error -> {
                    setupLoading(false, binding.recBanner)
                    binding.root.showSnackBar(result.message)
                    if (result.code == 401) {
                        viewModel.saveLogin(false)
                    }

                }
            }
        }
    }

    private fun loadCardsData() {
        // Follows the same Loading, Success and Error handling as banners: empty lists give a
        // snackbar, and a 401 stores the login as false.
        viewModel.cardListData.observe(viewLifecycleOwner) { result ->
            when (result) {
                is NetworkRequest.Loading -> {
                    setupLoading(true, binding.recCard)
                }

                is NetworkRequest.Success -> {
                    setupLoading(false, binding.recCard)
                    initCardsRecycler()
                    if (result.data.isEmpty()) {
                        binding.root.showSnackBar(requireContext().getString(R.string.empty_list))
                    } else {
                        cardsAdaptor.setData(result.data)
                    }
                }

                is NetworkRequest.Error -> {
                    setupLoading(false, binding.recCard)
                    binding.root.showSnackBar(result.message)
                    if (result.code == 401) {
                        viewModel.saveLogin(false)
                    }

                }
            }
        }
    }

    private fun loadProductsGroupData() {
        // Same handling as cards, for the horizontal product-group strip.
        viewModel.productsGroupData.observe(viewLifecycleOwner) { result ->
            when (result) {
                is NetworkRequest.Loading -> {
                    setupLoading(true, binding.recGroup)
                }

                is NetworkRequest.Success -> {
                    setupLoading(false, binding.recGroup)
                    initProductGroupRecycler()
                    if (result.data.isEmpty()) {
                        binding.root.showSnackBar(requireContext().getString(R.string.empty_list))
                    } else {
                        productGroupsAdaptor.setData(result.data)
                    }
                }

                is NetworkRequest.Error -> {
                    setupLoading(false, binding.recGroup)
                    binding.root.showSnackBar(result.message)
                    if (result.code == 401) {
                        viewModel.saveLogin(false)
                    }

                }
            }
        }

    }


    private fun initProductCategoryRecycler() {
        setupRecyclerview(
            binding.recProductCategory,
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false), productCategoryAdaptor
        )

        // A null productId or groupRdf is sent to the details screen as 0.
        productCategoryAdaptor.setOnDetailsClickListener { item ->
            goToDetailPage(item.productId ?: 0, item.groupRdf?.toInt() ?: 0)
        }
        // The adaptor reports the new unit and part counts for the tapped item. This drives both
        // the server order and the shared cart.
        productCategoryAdaptor.setOnItemClickListener { countUnit, countPart, item ->
            runIfConnected {
                // A null productId is sent as 0 and a null jozPrice as 0.0.
                viewModel.calApiAddOrderDetails(
                    countUnit, countPart, item.productId ?: 0,
                    item.jozPrice ?: 0.0
                )
                // Updates the activity-scoped cart, which makes the combine in
                // mapProductRecyclerView emit again and re-merge the counts.
                cartViewModel.syncCartItem(
                    item.productId ?: 0,
                    item.mohvah ?: 0,
                    countPart,
                    countUnit
                )

                // A unit count of 0.0 with part count 0 means the item was cleared. The server line
                // is deleted and the product is dropped from the shared cart. This runs after the
                // add and sync calls above.
                if (countUnit == 0.0 && countPart == 0) {
                    viewModel.callApiDeleteOrderDetails(
                        item.productId ?: 0, false,
                        true
                    )
                    cartViewModel.removeProduct(item.productId ?: 0)
                }

            }
        }

        // Lets the adaptor show short messages without holding a Context itself.
        productCategoryAdaptor.onToast = { msg ->
            Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
        }


    }

    private fun initBannersRecycler() {
        setupRecyclerview(
            binding.recBanner,
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false),
            bannersAdaptor
        )

        // An empty specialLink opens the category screen, with groupID parsed as an Int: "12"
        // gives 12 and "abc" gives 0. A non-empty link opens externally, and a null link does
        // nothing because the let skips it.
        bannersAdaptor.setOnItemClickListener { bannerResult ->

            if (bannerResult.specialLink?.isEmpty() == true) {
                val action =
                    HomeFragmentDirections.actionMainFragmentToCategoryProductFragment(
                        bannerResult.groupID?.toIntOrNull() ?: 0, "", 0, "", true,
                        bannerResult.kalaID ?: "", bannerResult.brandID ?: "", bannerResult.groupID ?: "", 0
                    )
                findNavController().navigate(action)
            } else {
                try {
                    // Any exception from opening the link is caught and printed, so a bad link
                    // does not end the screen.
                    bannerResult.specialLink?.let { link -> requireContext().openExternalUrl(link) }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun initCardsRecycler() {
        setupRecyclerview(
            binding.recCard,
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false), cardsAdaptor
        )

        // Uses the same rules as the banner click: an empty link goes to the category screen, a
        // non-empty one opens externally, and a null one does nothing.
        cardsAdaptor.setOnItemClickListener { cardResult ->
            if (cardResult.specialLink?.isEmpty() == true) {
                val action =
                    HomeFragmentDirections.actionMainFragmentToCategoryProductFragment(
                        cardResult.groupID?.toIntOrNull() ?: 0, "", 0, "", true,
                        cardResult.kalaID ?: "", cardResult.brandID ?: "", cardResult.groupID ?: "", 0
                    )
                findNavController().navigate(action)
            } else {
                try {
                    cardResult.specialLink?.let { link -> requireContext().openExternalUrl(link) }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun initProductGroupRecycler() {
        setupRecyclerview(
            binding.recGroup,
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false),
            productGroupsAdaptor
        )

        // Sends the group's own id, name, parent and first image, or "" when there are none. The
        // flag is false here, unlike the banner and card path, and the tapped position goes last.
        productGroupsAdaptor.setOnItemClickListener { groupItem, position ->
            val action =
                HomeFragmentDirections.actionMainFragmentToCategoryProductFragment(
                    groupItem.groupID ?: 0,
                    groupItem.groupName ?: "",
                    groupItem.parentGroupRdf ?: 0,
                    groupItem.imageUrls?.firstOrNull() ?: "",
                    false, "", "", "", position
                )
            findNavController().navigate(action)
        }
    }

    private fun setupLoading(isLoading: Boolean, shimmer: ShimmerRecyclerView) {
        if (isLoading) {
            // True shows the placeholder shimmer over the list; false reveals the list itself.
            shimmer.showShimmer()
        } else {
            shimmer.hideShimmer()
        }
    }

    private fun goToDetailPage(productId: Int, parentGroupRdf: Int) {
        val action =
            HomeFragmentDirections.actionGlobalProductDetailsFragment(productId, parentGroupRdf)
        findNavController().navigate(action)
    }


    private fun loginState() {
        // Asks for the stored login state. The observer below passes each non-null value to the
        // adaptor, and null values are ignored.
        viewModel.getLoginState()

        viewModel.isLogin.observe(viewLifecycleOwner) {
            it?.let { isLogin ->
                productCategoryAdaptor.setLoginState(isLogin)
            }
        }

    }

    private fun loadAddOrderDetailsData() {
        viewModel.addOrderDetailsData.observe(viewLifecycleOwner) { result ->
            // A view made again on return gets the last result once more: it was shown already.
            if (result === shownAddOrderResult) return@observe
            shownAddOrderResult = result
            when (result) {
                is NetworkRequest.Loading -> {
                    // Shows the full-screen loading overlay while an add-order request is running.
                    binding.loading.clMain.visibility = View.VISIBLE
                }

                is NetworkRequest.Success -> {
                    binding.loading.clMain.visibility = View.GONE


                    // updateStatus true gives a green snackbar. False or null gives a red one.
                    if (result.data.updateStatus == true) {
                        binding.root.showSnackBar(
                            "\u0633\u0628\u062f \u062e\u0631\u064a\u062f \u0628\u0647 \u0631\u0648\u0632\u0631\u0633\u0627\u0646\u064a \u0634\u062f",
                            backgroundColor = ContextCompat.getColor(requireContext(), R.color.green_battery)
                        )
                    } else {
                        binding.root.showSnackBar(
                            "\u062e\u0637\u0627 \u062f\u0631 \u0628\u0647 \u0631\u0648\u0632\u0631\u0633\u0627\u0646\u064a \u0633\u0628\u062f \u062e\u0631\u064a\u062f",
                            backgroundColor = ContextCompat.getColor(requireContext(), R.color.red_bg)
                        )
                    }
                }

                is NetworkRequest.Error -> {
                    // Hides the overlay before the error is shown, so the screen is usable again.
                    binding.loading.clMain.visibility = View.GONE

                    binding.root.showSnackBar(
                        result.message,
                        ContextCompat.getColor(requireContext(), R.color.red_bg)
                    )
                    if (result.code == 401) {
                        // A 401 here stores the login as false, as in the list observers.
                        viewModel.saveLogin(false)
                    }

                }
            }
        }
    }


    private fun loadContactUSData() {

        // Loading is ignored because the logo keeps its current image until a result arrives.
        viewModel.contactUSData.observe(viewLifecycleOwner) { result ->
            when (result) {
                is NetworkRequest.Loading -> {
                }

                is NetworkRequest.Success -> {
                    // A null siteImage leaves the logo as it is.
                    result.data.siteImage?.let { url ->
                        val imageView = binding.imgLogo
                        val imageLoader = Coil.imageLoader(imageView.context)
                        val request = ImageRequest.Builder(imageView.context)
                            .data(url)
                            .target(imageView)
                            .apply {
                                crossfade(true)
                                // The second call sets the crossfade length to 800 milliseconds.
                                crossfade(800)
                                memoryCachePolicy(CachePolicy.ENABLED)
                                placeholder(R.drawable.noimage)
                                // The same drawable shows while the image loads and when the load
                                // fails.
                                error(R.drawable.noimage)
                            }.build()
                        imageLoader.enqueue(request)
                    }

                }

                is NetworkRequest.Error -> {
                    // An error only shows the message; unlike the other observers, a 401 here does
                    // not change the login state.
                    binding.root.showSnackBar(
                        result.message,
                        ContextCompat.getColor(requireContext(), R.color.red_bg)
                    )

                }
            }
        }

    }


}
