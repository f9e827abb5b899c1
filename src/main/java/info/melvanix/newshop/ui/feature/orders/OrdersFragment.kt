/*
 * Shows the user's orders for a chosen date range, loaded through OrdersViewModel. When the view
 * is created, the fragment sets up the date fields and the search button. It then asks the view
 * model for the login state and opens the login screen if the user is not logged in. It also
 * observes the orders request and switches between the loading, list, empty and error states.
 * Tapping an order opens its detail screen with either the pish factor id or the factor id.
 */
package info.melvanix.newshop.ui.feature.orders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import info.melvanix.newshop.R
import info.melvanix.newshop.databinding.FragmentOrdersBinding
import info.melvanix.newshop.utils.NetworkRequest
import info.melvanix.newshop.utils.getDateToday
import info.melvanix.newshop.utils.isVisible
import info.melvanix.newshop.utils.setupRecyclerview
import info.melvanix.newshop.utils.showDatePickerDialog
import info.melvanix.newshop.utils.showSnackBar
import javax.inject.Inject

@AndroidEntryPoint
class OrdersFragment : Hilt_OrdersFragment(R.layout.fragment_orders) {

    private val viewModel: OrdersViewModel by viewModels()
    private var _binding: FragmentOrdersBinding? = null
    /**
     * This getter throws if it is used before onCreateView or after onDestroyView, so use it only
     * while the view exists.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var ordersAdaptor: OrdersAdaptor

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOrdersBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here lets the old view hierarchy be freed while the fragment
        // instance stays on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        checkedLogging()
        // The observer is tied to viewLifecycleOwner, so a result the LiveData already holds is
        // delivered again when the view is recreated. Coming back from the detail screen therefore
        // shows the last list without a new search.
        loadPerFactorOrFactorData()
    }

    private fun initView() {
        binding.btnSearch.setOnClickListener {
            callApiGetPerFactorOrFactor()
        }
        // Both dates start as today's value, so pressing search without picking dates sends the
        // same day as both ends of the range.
        binding.tvFromDate.text = getDateToday()
        binding.tvToDate.text = getDateToday()
        binding.tvFromDate.setOnClickListener {
            showDatePickerDialog(requireContext(), binding.tvFromDate)
        }
        binding.tvToDate.setOnClickListener {
            showDatePickerDialog(requireContext(), binding.tvToDate)
        }
    }

    private fun checkedLogging() {
        // Inside apply, getLoginState is resolved on the view model, and the call is wrapped in
        // runIfConnected.
        viewModel.apply { runIfConnected { getLoginState() } }
        viewModel.isLogin.observe(viewLifecycleOwner) { isLogin ->
            if (!isLogin) {
                findNavController().navigate(R.id.action_global_loginFragment)
            }
        }
    }

    private fun callApiGetPerFactorOrFactor() {
        try {
            runIfConnected {
                val dateFrom = binding.tvFromDate.text.toString()
                val dateTo = binding.tvToDate.text.toString()
                // The dates are sent exactly as the TextViews show them, in the format written by
                // getDateToday or the date picker.
                viewModel.callApiGetPerFactorOrFactor(dateFrom, dateTo, true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun loadPerFactorOrFactorData() {
        viewModel.perFactorOrFactorData.observe(viewLifecycleOwner) {

            when (it) {
                is NetworkRequest.Loading -> {
                    binding.loading.clMain.isVisible(true, binding.recOrders)
                }

                is NetworkRequest.Success -> {
                    binding.loading.clMain.isVisible(false, binding.recOrders)

                    // isNullOrEmpty treats a null list like an empty one, so both cases show the
                    // empty message instead of the list.
                    if (!it.data.items.isNullOrEmpty()) {
                        binding.recOrders.visibility = View.VISIBLE
                        binding.tvEmpty.visibility = View.GONE
                        // Each successful result sets up the recycler again and re-attaches the
                        // same injected adapter and click listener.
                        initOrdersRecycler()
                        try {
                            ordersAdaptor.setData(it.data.items)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        binding.recOrders.visibility = View.GONE
                        binding.tvEmpty.visibility = View.VISIBLE
                    }

                }

                is NetworkRequest.Error -> {
                    binding.loading.clMain.isVisible(false, binding.recOrders)
                    binding.root.showSnackBar(
                        it.message,
                        ContextCompat.getColor(requireContext(), R.color.red_bg)
                    )
                    // Unauthorized: clear the saved login and go back to the login screen
                    if (it.code == 401) {
                        viewModel.saveLogin(false)
                        findNavController().navigate(R.id.action_global_loginFragment)
                    }
                }
            }
        }
    }

    private fun initOrdersRecycler() {
        setupRecyclerview(binding.recOrders,
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false), ordersAdaptor
        )
        ordersAdaptor.setOnItemClickListener { item, isPer ->
            goToDetailPage((if (isPer) item.pishFactorID else item.factorID) ?: 0, isPer)
        }
    }

    private fun goToDetailPage(factorID: Int, isPerFactor: Boolean) {
        // The id and the pish factor flag are both passed as arguments of the action to the order
        // details screen.
        val action = OrdersFragmentDirections.actionOrdersFragmentToOrderDetailsFragment(
            factorID, isPerFactor
        )
        findNavController().navigate(action)
    }
}
