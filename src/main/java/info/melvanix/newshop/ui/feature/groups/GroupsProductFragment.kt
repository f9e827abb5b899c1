/*
 * Shows one product grid in one of two modes. Banner mode hides both group rows and fills the grid
 * from viewModel.products, using the product id, group ids and brand passed in. Group mode shows a
 * parent-group row (recGroupParent) and a sub-group row (recGroup). callAllProductGroupApi answers
 * through productsGroupData, loadGroupIds answers through groupIdsString, that string goes to
 * setContainGroupID, and productsForContainGroupID is merged with the activity-wide cart before it
 * reaches the grid. Cart edits made in the grid go both to this screen's view model API calls and
 * to the shared cart view model, whose shoppingList then flows back into the counts shown in the
 * grid.
 */
package info.melvanix.newshop.ui.feature.groups

import android.os.Bundle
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
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import androidx.paging.map
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.todkars.shimmer.ShimmerRecyclerView
import dagger.hilt.android.AndroidEntryPoint
import info.melvanix.newshop.R
import info.melvanix.newshop.core.network.dto.CartItem
import info.melvanix.newshop.core.network.dto.ResponseProductsGroup
import info.melvanix.newshop.databinding.FragmentGroupBinding
import info.melvanix.newshop.ui.feature.home.ProductGroupsAdaptor
import info.melvanix.newshop.ui.feature.main.MainActivityViewModel
import info.melvanix.newshop.ui.feature.search.ProductPageAdaptor
import info.melvanix.newshop.utils.NetworkRequest
import info.melvanix.newshop.utils.setupRecyclerview
import info.melvanix.newshop.utils.showSnackBar
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import reza.myapprecipe.utils.NetworkChecker
import javax.inject.Inject

@AndroidEntryPoint
class GroupsProductFragment : Hilt_GroupsProductFragment(
    R.layout.fragment_group
) {
    /**
     * Scoped to this fragment; cartViewModel is the single instance every fragment of the host
     * activity receives, so the cart it holds outlives this screen.
     */
    private val viewModel: GroupProductViewModel by viewModels()
    private val cartViewModel: MainActivityViewModel by activityViewModels()
    /**
     * Non-null only between onCreateView and onDestroyView; binding throws outside that window,
     * which is why the observers and collectors below are tied to viewLifecycleOwner.
     */
    private var _binding: FragmentGroupBinding? = null
    private val binding get() = _binding!!
    private val args: GroupsProductFragmentArgs by navArgs()
    /**
     * Seeded from the navigation arguments in onCreate; a parent-group tap later overwrites
     * groupId and positionProductGroupsAdaptor, so they hold the current parent selection rather
     * than the launch values.
     */
    private var groupName: String = ""
    private var groupId: Int = 0
    private var parentGroupRdf: Int = 0
    private var imageUrl: String = ""
    private var brandId: String = ""
    private var containGroupID: String = ""
    private var positionProductGroupsAdaptor: Int = 0
    /**
     * Last lists received; the select functions change each item's isSelected flag in place and
     * then hand the same list back to the adapter.
     */
    private var productsGroupList: List<ResponseProductsGroup.Item> = listOf()
    private var groupsParentList: List<ResponseProductsGroup.Item> = listOf()

    // product page
    private var productId: String = ""
    /**
     * Read once in isCheckBannerAndCard to choose between banner mode and group mode.
     */
    private var isBannerAndCard: Boolean = false
    /**
     * Group-mode collectors (the cart merge and the load-state watcher), kept so initView can
     * cancel them before it starts new ones.
     */
    private var productListJobs: List<Job> = emptyList()

    /**
     * Declared as an override, so the superclass reads this checker; the fragment itself only
     * reaches it through runIfConnected.
     */
    @Inject
    override lateinit var networkChecker: NetworkChecker

    @Inject
    lateinit var productPageAdaptor: ProductPageAdaptor

    // product group product
    @Inject
    lateinit var productGroupsAdaptor: ProductGroupsAdaptor

    // product group product
    @Inject
    lateinit var groupsAdaptor: GroupsAdaptor

    /**
     * Captured right after each row is set up so the select functions can scroll; until then they
     * are null and the ?. scroll calls do nothing.
     */
    var layoutManagerProductGroupsAdaptor: LinearLayoutManager? = null
    var layoutManagerGroupsAdaptor: LinearLayoutManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Copies the arguments into fields because group mode reassigns some of them; the rest are
        // only read.
        groupName = args.groupName
        groupId = args.groupID
        parentGroupRdf = args.parentGroupRdf
        imageUrl = args.imageUrl
        brandId = args.brandId
        productId = args.productId
        isBannerAndCard = args.isBannerAndCard
        containGroupID = args.containGroupID
        positionProductGroupsAdaptor = args.positionProductGroupsAdaptor
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentGroupBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Grid wiring comes before the mode choice, so the click and login handlers are on the adapter
     * before any page reaches it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The result arrives through isLogin, which the observer set up in initRecyclerView passes
        // on to the grid adapter.
        viewModel.getLoginState()

        initRecyclerView()

        // Observes the data stream for the chosen mode and asks for its first load.
        isCheckBannerAndCard()

        // These two observers are registered in both modes.
        loadAddOrderDetailsData()
        loadGroupsParentData()
    }

    /**
     * In banner mode the data request is sent only through runIfConnected, while collecting
     * viewModel.products starts in either case.
     */
    private fun isCheckBannerAndCard() {
        binding.apply {
            if (isBannerAndCard) {
                // When banner clicked
                recGroup.visibility = GONE
                recGroupParent.visibility = GONE
                runIfConnected {
                    // Get product
                    viewModel.setFilterProductByBanner(
                        productId,
                        containGroupID,
                        brandId
                    )
                }
                // Load data by banner filter
                loadDataProductsByBanner()
            } else {
                recGroup.visibility = VISIBLE
                recGroupParent.visibility = VISIBLE

                // Init recycler product group
                initView()

                // Loads the sub-groups of the parent group from the arguments; the answer arrives
                // in the productsGroupData observer.
                runIfConnected {
                    viewModel.callAllProductGroupApi(groupName, groupId)
                }

                // Load Products Group data
                loadProductsGroupData()

                // Load GroupIds string and call api products
                loadGroupIdsString()
            }
        }
    }

    private fun loadProductsGroupData() {
        // Called again on each parent-group tap: the observer of the last call goes first.
        viewModel.productsGroupData.removeObservers(viewLifecycleOwner)
        // Loading shows the shimmer on recGroup; Success rebuilds the row and feeds it; Error
        // shows the message and marks the user logged out on a 401.
        viewModel.productsGroupData.observe(viewLifecycleOwner) { networkRequest ->
            binding.apply {
                when (networkRequest) {
                    is NetworkRequest.Loading -> {
                        setupLoading(true, recGroup)
                    }

                    is NetworkRequest.Success -> {
                        setupLoading(false, recGroup)
                        // Runs on every Success, so the row gets a new layout manager and a new
                        // click listener each time.
                        initGroupRecycler()

                        val data: List<ResponseProductsGroup.Item> = networkRequest.data
                        // A group without sub-groups gets an empty list, and still its products.
                        if (data.isEmpty()) {
                            root.showSnackBar(requireContext().getString(R.string.empty_list))
                        }
                        groupsAdaptor.setData(data)
                        productsGroupList = data
                        // Uses the freshly received list and the current parent groupId; the
                        // result comes back through groupIdsString, which loadGroupIdsString
                        // passes to setContainGroupID.
                        viewModel.loadGroupIds(data, groupId)
                    }

                    is NetworkRequest.Error -> {
                        setupLoading(false, recGroup)
                        root.showSnackBar(networkRequest.message)
                        // If token is expired or token is empty
                        if (networkRequest.code == 401) {
                            viewModel.saveLogin(false)
                        }
                    }
                }
            }
        }
    }

    /**
     * Turns the shimmer placeholder on or off for the given recycler; in this screen it is only
     * called for recGroup.
     */
    private fun setupLoading(isLoading: Boolean, shimmer: ShimmerRecyclerView) {
        if (isLoading) {
            shimmer.showShimmer()
        } else {
            shimmer.hideShimmer()
        }
    }

    /**
     * Sets up the horizontal sub-group row; calling it again replaces the layout manager and the
     * tap handler.
     */
    private fun initGroupRecycler() {
        binding.apply {
            // Init recycler view product group
            setupRecyclerview(recGroup,
                LinearLayoutManager(
                    requireContext(),
                    LinearLayoutManager.HORIZONTAL,
                    false
                ),
                groupsAdaptor
            )

            // Keep layoutManager for scrolling to the selected item
            // This cast throws if the recycler's layout manager is not a LinearLayoutManager.
            layoutManagerGroupsAdaptor = recGroup.layoutManager as LinearLayoutManager

            // Product group product recycler
            groupsAdaptor.setOnItemClickListener { model, position ->
                // change select item for active color
                selectProductsGroup(model.groupID ?: 0, position)
                // A sub-group tap reuses the list already held instead of calling
                // callAllProductGroupApi again. For example, tapping group 12 at position 3 marks
                // item 12 selected, clears all others, scrolls to 3, and calls
                // loadGroupIds(productsGroupList, 12).
                runIfConnected {
                    viewModel.loadGroupIds(productsGroupList, model.groupID ?: 0)
                }
            }
        }
    }

    //------------------------------------product page -------------------------------------------------
    private fun initView() {
        binding.apply {
            // A parent-group tap calls this again: the collectors of the last call are replaced,
            // so one pair at a time feeds the adapter.
            productListJobs.forEach { it.cancel() }
            // The merge collector and the load-state watcher are started together, so a later
            // initView cancels both.
            productListJobs = listOf(combineProductList(), observeLoadState(productPageAdaptor))
            // Takes the goods settings as they are at this moment; later changes reach the adapter
            // only on the next initView.
            settingProduct()
        }
    }

    /**
     * Sets up the two-column product grid and the adapter callbacks once per view; data comes
     * later from either mode.
     */
    private fun initRecyclerView() {
        binding.apply {
            // The grid has 2 columns, and the same adapter instance serves both modes.
            setupRecyclerview(recProduct,
                GridLayoutManager(requireContext(), 2),
                productPageAdaptor
            )

            // For set state login to adaptor - show cart and price
            viewModel.isLogin.observe(viewLifecycleOwner) { state ->
                productPageAdaptor.setLoginState(state)
            }

            // Adaptor click listener
            productPageAdaptor.setOnDetailsClickListener { subGroupItem ->
                // Go to details page
                goToDetailPage(
                    subGroupItem.productId ?: 0,
                    subGroupItem.groupRdf?.toInt() ?: 0
                )
            }

            // For add cart
            productPageAdaptor.setOnItemClickListener { unitCount, partCount, model ->
                runIfConnected {
                    // Add or update product in cart in site
                    viewModel.calApiAddOrderDetails(
                        countUnit = unitCount,
                        countPart = partCount,
                        productId = model.productId ?: 0,
                        partPrice = model.jozPrice ?: 0.0
                    )

                    // Sync cart item
                    cartViewModel.syncCartItem(
                        model.productId ?: 0,
                        model.mohvah ?: 0,
                        partCount,
                        unitCount
                    )

                    // Delete product in cart if unitCount and partCount are zero in site
                    if (unitCount == 0.0 && partCount == 0) {
                        // Runs only when both counts are exactly zero, after the add/update call
                        // and syncCartItem have already been sent. For example, unitCount 0.0 and
                        // partCount 0 send the add call with zeros, then the delete call with
                        // deleteEntireOrder false, then remove the product from the shared cart. A
                        // product without an id is sent as 0.
                        viewModel.callApiDeleteOrderDetails(
                            model.productId ?: 0,
                            deleteEntireOrder = false,
                            true
                        )
                        // Remove cart item
                        cartViewModel.removeProduct(model.productId ?: 0)
                    }
                }
            }

            // Toast
            productPageAdaptor.onToast = {
                Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
            }
        }
    }

    // *************** Detail page ******************
    private fun goToDetailPage(productId: Int, groupId: Int) {
        // Uses a global action, so the product details screen can be reached from here; the ids
        // arrive as 0 when the item had none.
        val action = GroupsProductFragmentDirections
            .actionGlobalProductDetailsFragment(productId, groupId)
        findNavController().navigate(action)
    }

    // Observe load state recycler product
    private fun observeLoadState(adapter: ProductPageAdaptor): Job {
        // observe state for paging
        return viewLifecycleOwner.lifecycleScope.launch {
            // Collecting stops while the view is below STARTED and restarts afterward;
            // collectLatest drops a state that is still being handled when a newer one arrives.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                adapter.loadStateFlow.collectLatest { loadStates ->

                    val isLoading = loadStates.refresh is LoadState.Loading
                    // This overlay is shared with the add-order observer, so either path can show
                    // or hide it while the other is still running.
                    binding.loading.clMain.visibility = if (isLoading) VISIBLE else GONE

                    // handle initial load / refresh error
                    when (val refresh = loadStates.refresh) {
                        is LoadState.Error -> {
                            // A failed first load or refresh hides the overlay and shows the error
                            // text, or the fixed red message when the error has none.
                            binding.loading.clMain.visibility = GONE
                            binding.root.showSnackBar(
                                refresh.error.message ?: "خطا در دریافت اطلاعات",
                                backgroundColor = ContextCompat.getColor(
                                    requireContext(),
                                    R.color.red_bg
                                )
                            )
                        }

                        else -> {}
                    }

                    // handle append error
                    when (loadStates.append) {
                        is LoadState.Error -> {
                            // An error while loading the next page only shows a message; the pages
                            // already shown stay in the grid.
                            binding.root.showSnackBar(
                                "خطا در بارگذاری  صفحه بعد",
                                backgroundColor = ContextCompat.getColor(
                                    requireContext(),
                                    R.color.red_bg
                                )
                            )
                        }

                        else -> {}
                    }

                    // ✅ Empty list handling
                    val isListEmpty = loadStates.refresh is LoadState.NotLoading &&
                            adapter.itemCount == 0

                    // Visibility
                    binding.tvEmpty.visibility = if (isListEmpty) VISIBLE else GONE
                    // The list counts as empty only after a refresh has finished with no items.
                    // For example, a group with no products ends with refresh NotLoading and
                    // itemCount 0, so tvEmpty shows and clContainer hides; while loading,
                    // isListEmpty is false and the container stays visible.
                    binding.clContainer.visibility = if (isListEmpty) GONE else VISIBLE
                }
            }
        }
    }

    // ********************* Add to Cart *****************
    private fun loadAddOrderDetailsData() {
        // Reports the result of each cart add or update sent from the grid.
        viewModel.addOrderDetailsData.observe(viewLifecycleOwner) { networkRequest ->
            binding.apply {
                when (networkRequest) {
                    is NetworkRequest.Loading -> {
                        loading.clMain.visibility = VISIBLE
                    }

                    is NetworkRequest.Success -> {
                        loading.clMain.visibility = GONE
                        // updateStatus can be null; only an explicit true counts as success, and
                        // null or false show the red message.
                        if (networkRequest.data.updateStatus == true) {
                            root.showSnackBar(
                                "سبد خريد به روزرساني شد",
                                backgroundColor = ContextCompat.getColor(
                                    requireContext(),
                                    R.color.green_battery
                                )
                            )
                        } else {
                            root.showSnackBar(
                                "خطا در به روزرساني سبد خريد",
                                backgroundColor = ContextCompat.getColor(
                                    requireContext(),
                                    R.color.red_bg
                                )
                            )
                        }
                    }

                    is NetworkRequest.Error -> {
                        // Hides the shared overlay on failure too, so it does not stay on screen
                        // after an error.
                        loading.clMain.visibility = GONE
                        root.showSnackBar(
                            message = networkRequest.message,
                            backgroundColor = ContextCompat.getColor(requireContext(), R.color.red_bg)
                        )

                        // A 401 marks the user logged out, the same way the group observers handle
                        // it.
                        if (networkRequest.code == 401) {
                            viewModel.saveLogin(false)
                        }
                    }
                }
            }
        }
    }

    // ------------------------- Load GroupIds String and call api products -----------
    private fun loadGroupIdsString() {
        // Called again on each parent-group tap; without removing the old observer first, each
        // string would be passed to setContainGroupID once per earlier tap.
        viewModel.groupIdsString.removeObservers(viewLifecycleOwner)
        // Each new group id string goes to setContainGroupID, which the group-mode product stream
        // depends on.
        viewModel.groupIdsString.observe(viewLifecycleOwner) { containGroupIds ->
            // Set string groupIds to viewModel
            viewModel.setContainGroupID(containGroupIds)
        }
    }

    // ---------------------- Products by banner filter -------------------
    private fun loadDataProductsByBanner() {
        // Banner mode submits viewModel.products as it arrives, with no cart merge, so the grid's
        // counts here do not come from shoppingList.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.products.collectLatest { pagingData ->
                    productPageAdaptor.submitData(pagingData)
                }
            }
        }
        // The returned job is not kept; in banner mode productListJobs stays empty.
        observeLoadState(productPageAdaptor)
    }

    //------------------------------product group product---------------
    private fun initProductGroupRecycler() {
        // Sets up the horizontal parent-group row; a tap restarts the whole group-mode chain for
        // the tapped group.
        binding.apply {
            // Init recycler view product group
            setupRecyclerview(recGroupParent,
                LinearLayoutManager(
                    requireContext(),
                    LinearLayoutManager.HORIZONTAL,
                    false
                ),
                productGroupsAdaptor
            )

            // Keep layoutManager for scrolling to the selected item
            layoutManagerProductGroupsAdaptor = recGroupParent.layoutManager as LinearLayoutManager

            // ------------ Product Group recycler --------
            productGroupsAdaptor.setOnItemClickListener { model, position ->

                initView()

                // initial var
                groupId = model.groupID ?: 0
                // Stored so a later selectGroupsParent call scrolls to this position; the tap
                // itself changes no isSelected flag in groupsParentList.
                positionProductGroupsAdaptor = position

                // Hit api product group product
                runIfConnected {
                    // Fetches the tapped group's sub-groups; a missing name is sent as an empty
                    // string and a missing id as 0.
                    viewModel.callAllProductGroupApi(
                        model.groupName ?: "",
                        model.groupID ?: 0
                    )
                }

                // Load Products Group data
                loadProductsGroupData()


                // Load GroupIds string and call api products
                loadGroupIdsString()
            }
        }
    }

    // ************************ Group Parent *****************
    private fun loadGroupsParentData() {
        // Loading has no visible state here; an empty result only shows a message and leaves
        // groupsParentList as it was.
        viewModel.groupsParentData.observe(viewLifecycleOwner) { networkRequest ->
            binding.apply {
                when (networkRequest) {
                    is NetworkRequest.Loading -> {
                    }

                    is NetworkRequest.Success -> {
                        val data: List<ResponseProductsGroup.Item> = networkRequest.data
                        if (data.isEmpty()) {
                            root.showSnackBar(requireContext().getString(R.string.empty_list))
                        } else {
                            // If Data was not empty make recyclerview of product group
                            groupsParentList = data
                            // Highlights the parent whose id equals groupId and scrolls to the
                            // stored position, which the arguments supply on first load.
                            selectGroupsParent(groupId, positionProductGroupsAdaptor)
                        }
                    }

                    is NetworkRequest.Error -> {
                        root.showSnackBar(networkRequest.message)

                        // If token is expired or token is empty
                        if (networkRequest.code == 401) {
                            viewModel.saveLogin(false)
                        }
                    }
                }
            }
        }
    }

    //---------------------------select item in category group ---------------------------------
    fun selectProductsGroup(groupID: Int, position: Int) {
        // Every item whose id equals groupID is marked, so duplicates are all highlighted and no
        // match leaves none selected.
        productsGroupList.forEach {
            if (it.groupID == groupID) {
                it.isSelected = true
            } else {
                it.isSelected = false
            }
        }
        // The row is rebuilt before the data is set, so the new layout manager is the one that
        // scrolls.
        initGroupRecycler()
        groupsAdaptor.setData(productsGroupList)
        // Scrolls to the position the caller passes, not one looked up from groupID.
        layoutManagerGroupsAdaptor?.scrollToPosition(position)
    }

    //---------------------------select item in parent category ---------------------------------
    fun selectGroupsParent(groupID: Int, position: Int) {
        // Check to select item in product group product
        for (index in groupsParentList.indices) {
            // Works the same way as selectProductsGroup, but on the parent row.
            if (groupsParentList[index].groupID == groupID) {
                groupsParentList[index].isSelected = true
            } else {
                groupsParentList[index].isSelected = false
            }
        }

        // Check for active color and select item in mainProductGroup
        initProductGroupRecycler()
        // The same list instance is handed back to the adapter, now with its selection flags
        // changed.
        productGroupsAdaptor.setData(groupsParentList)
        layoutManagerProductGroupsAdaptor?.scrollToPosition(position)
    }

    /**
     * combine emits whenever either stream emits and uses the latest value of both, so a cart
     * change maps the current page data again and submits it again.
     */
    private fun combineProductList(): Job {
        return viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                combine(
                    // product list comes from paging API
                    viewModel.productsForContainGroupID,
                    // cart items
                    cartViewModel.shoppingList,
                ) { pagingData, cartItems ->

                    val cartMap: Map<Int, CartItem> = cartItems.associateBy { it.productId }
                    pagingData.map { product ->
                        val cartItem = cartMap[product.productId]

                        // A product that is not in the cart shows zero counts. For example, a cart
                        // with product 7 at unit 2.0 and part 1 gives product 7 countUnit 2.0 and
                        // countPart 1, while product 8 gets 0.0 and 0.
                        val unitCount = cartItem?.unitCount ?: 0.0
                        val partCount = cartItem?.partCount ?: 0

                        // copy builds a new item and leaves the paged source item unchanged.
                        product.copy(
                            countPart = partCount,
                            countUnit = unitCount
                        )
                    }
                }.collectLatest { mergedData ->
                    productPageAdaptor.submitData(mergedData)
                }
            }
        }
    }

    /**
     * Keys the activity's current goods settings by onlineGoodsSettingsID, with later duplicates
     * overwriting earlier ones, and passes the map to the grid adapter.
     */
    private fun settingProduct(){
        val goodsSetting =  cartViewModel.currentGoodsSettingList.associateBy { it.onlineGoodsSettingsID }
        productPageAdaptor.setSettings(goodsSetting)
    }
}
