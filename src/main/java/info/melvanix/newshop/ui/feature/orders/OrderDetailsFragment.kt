/*
 * Shows the details of one order record, whose kind is chosen by the isPerFactor navigation
 * argument. onCreate copies the arguments into fields. onViewCreated asks the view model to fetch
 * the details and then observes its LiveData, where each Loading, Success or Error state toggles
 * the loading view, the content container or an empty message. A successful result fills the
 * header views from the first header item and hands the detail lines to the injected adapter.
 */
package info.melvanix.newshop.ui.feature.orders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import info.melvanix.newshop.R
import info.melvanix.newshop.core.network.dto.ResponseGetPerFactorOrFactorDetails
import info.melvanix.newshop.databinding.FragmentOrderDetailsBinding
import info.melvanix.newshop.utils.NetworkRequest
import info.melvanix.newshop.utils.isVisible
import info.melvanix.newshop.utils.setupRecyclerview
import info.melvanix.newshop.utils.showSnackBar
import info.melvanix.newshop.utils.toPriceFormatNotMoney
import javax.inject.Inject

@AndroidEntryPoint
class OrderDetailsFragment : Hilt_OrderDetailsFragment(R.layout.fragment_order_details) {
    private var _binding: FragmentOrderDetailsBinding? = null
    /**
     * Non-null access to _binding; it throws if read before onCreateView or after onDestroyView,
     * so use it only while the view exists.
     */
    private val binding get() = _binding!!
    private val viewModel: OrdersViewModel by viewModels()
    private val args: OrderDetailsFragmentArgs by navArgs()
    /**
     * Both fields are filled from navigation arguments in onCreate, before onViewCreated passes
     * them to the request and the header text choice.
     */
    private var factorId: Int = 0
    private var isPerFactor: Boolean = false

    @Inject
    lateinit var ordersDetailsAdaptor: OrdersDetailsAdaptor
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        factorId = args.factorID
        isPerFactor = args.isPerFactor
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOrderDetailsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding the destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The request starts before the observer attaches; because observation is tied to
        // viewLifecycleOwner, a recreated view receives the latest stored state again.
        callApiGetPerFactorOrFactor()
        loadPerFactorOrFactorDetailsData()
    }

    /**
     * As a try expression, any exception thrown while starting the request is printed and
     * swallowed, leaving the screen in its current state.
     */
    private fun callApiGetPerFactorOrFactor() = try {
        runIfConnected { viewModel.callApiGetPerFactorOrFactorDetails(factorId,isPerFactor) }
    } catch (e: Exception) {
        e.printStackTrace()
    }

    private fun loadPerFactorOrFactorDetailsData() {
        viewModel.perFactorOrFactorDetailsData.observe(viewLifecycleOwner) { response ->
            when (response) {
                is NetworkRequest.Loading -> {
                    this.binding.loading.clMain.isVisible(true, binding.clContainer)
                }

                is NetworkRequest.Success -> {
                    this.binding.loading.clMain.isVisible(false, binding.clContainer)
                    // Content shows only when both lists are non-empty; otherwise the container is
                    // hidden and tvEmpty is shown.
                    if (response.data.headerItem.isNotEmpty() && response.data.detailsItem.isNotEmpty()) {
                        binding.clContainer.visibility = View.VISIBLE
                        binding.tvEmpty.visibility = View.GONE
                        // Null entries are dropped here, so a header list of [null] passes the
                        // check above yet arrives empty and triggers the snackbar in
                        // initHeaderItem.
                        initHeaderItem(response.data.headerItem.filterNotNull())
                        // The recycler is set up again on every success, before the adapter gets
                        // the new lines.
                        initOrdersDetailsRecycler()
                        try {
                            // A failure here is only printed, so the header stays filled while the
                            // list may stay stale.
                            ordersDetailsAdaptor.setData(response.data.detailsItem.filterNotNull())
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        binding.clContainer.visibility = View.GONE
                        binding.tvEmpty.visibility = View.VISIBLE
                    }
                }

                is NetworkRequest.Error -> {
                    // The loader is hidden before the server message appears in a red snackbar.
                    this.binding.loading.clMain.isVisible(false, binding.clContainer)
                    binding.root.showSnackBar(
                        response.message,
                        ContextCompat.getColor(requireContext(), R.color.red_bg)
                    )
                }
            }
        }
    }

    private fun initHeaderItem(headerItem: List<ResponseGetPerFactorOrFactorDetails.HeaderItem>) {
        if (headerItem.isNotEmpty()) {
            // Only the first header item is displayed; any later items are ignored.
            val first = headerItem.first()
            // When true, the fixed label is followed by pishFactorID; when false, by factorID.
            if (isPerFactor){
                binding.tvPreInvoice.text="\u062c\u0632\u0626\u064a\u0627\u062a \u067e\u064a\u0634 \u0641\u0627\u0643\u062a\u0648\u0631 ${first.pishFactorID}"
            }else{
                binding.tvPreInvoice.text ="\u062c\u0632\u0626\u064a\u0627\u062a \u0641\u0627\u0643\u062a\u0648\u0631 ${first.factorID}"
            }
            binding.tvDate.text = first.date
            // Amounts are turned into strings first because the formatter works on strings.
            binding.tvRawPrice.text = first.sumLineAll.toString().toPriceFormatNotMoney()
            binding.tvTotalPrice.text = first.all.toString().toPriceFormatNotMoney()
            binding.tvStatus.text = first.taeedOrGhateiStatus
            binding.tvTax.text = first.tax.toString().toPriceFormatNotMoney()
            binding.tvShippingCost.text = first.barbari.toString().toPriceFormatNotMoney()
        } else {
            // Reached when the header list is empty after null entries were removed.
            binding.root.showSnackBar(
                "\u0647\u062f\u0631 \u0641\u0627\u0643\u062a\u0648\u0631 \u062e\u0627\u0644\u064a \u0627\u0633\u062a",
                ContextCompat.getColor(requireContext(), R.color.red_bg)
            )
        }
    }


    private fun initOrdersDetailsRecycler() {
        // Uses a vertical, non-reversed linear layout.
        setupRecyclerview(
            binding.recOrdersDetails,
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false),
            ordersDetailsAdaptor
        )
    }
}
