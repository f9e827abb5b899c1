/*
 * Shows a paged list of customer operations for a date range picked by the user, and opens order
 * details for a tapped row. When the view is created, both date fields are set to today, date
 * pickers are attached and the adapter's load states start driving the spinner and error
 * snackbars. Pressing search sends the two date texts to the view model and collects its paging
 * stream into the injected adapter. The binding exists only between onCreateView and
 * onDestroyView, so all view work runs on the view lifecycle.
 */
package info.melvanix.newshop.ui.feature.customer_operation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import info.melvanix.newshop.R
import info.melvanix.newshop.databinding.FragmentCustomerOperationBinding
import info.melvanix.newshop.utils.getDateToday
import info.melvanix.newshop.utils.setupRecyclerview
import info.melvanix.newshop.utils.showDatePickerDialog
import info.melvanix.newshop.utils.showSnackBar
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CustomerOperationFragment : Hilt_CustomerOperationFragment(R.layout.fragment_customer_operation) {

    private var _binding: FragmentCustomerOperationBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so coroutines that touch it are
     * scoped to viewLifecycleOwner rather than the fragment.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var customerOperationPagingAdaptor: CustomerOperationPagingAdaptor

    private val viewModel: CustomerOperationViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentCustomerOperationBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment, which outlives its view, does not keep
        // destroyed views alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initRecyclerView()
    }

    private fun initView() = binding.run {

        binding.btnSearch.setOnClickListener {
            runIfConnected {
                callApiCustomerOperation()
            }
        }

        // Both fields start at today, so a search without opening a picker sends today's date as
        // both bounds.
        tvFromDate.setText(getDateToday())
        tvToDate.setText(getDateToday())

        binding.tvFromDate.setOnClickListener {
            showDatePickerDialog(requireContext(), binding.tvFromDate)
        }

        binding.tvToDate.setOnClickListener {
            showDatePickerDialog(requireContext(), binding.tvToDate)
        }

        observeLoadState(customerOperationPagingAdaptor)

    }

    private fun callApiCustomerOperation() {

        try {

            runIfConnected {

                // The dates are read as the raw text shown in the fields, in whatever format
                // getDateToday and the picker write.
                val selectedFromDate = binding.tvFromDate.text.toString()
                val selectedToDate = binding.tvToDate.text.toString()

                viewModel.setFilterCustomerOperation(selectedFromDate, selectedToDate)

            }

            // repeatOnLifecycle pauses collection when the view drops below STARTED and resumes it
            // on return, and collectLatest cancels submitting an older PagingData once a newer one
            // arrives.
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.customerOperations.collectLatest { customerOperation ->
                        customerOperationPagingAdaptor.submitData(customerOperation)
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception thrown while starting the search is only printed, so the screen stays
            // as it was.
            e.printStackTrace()
        }

    }

    private fun initRecyclerView() {

        binding.recCustomerOperation.apply {

            setupRecyclerview(
                this,
                LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false),
                customerOperationPagingAdaptor
            )

            // A row with a null factorId opens the detail page with id 0, and isPerFactor is
            // always false from this list.
            customerOperationPagingAdaptor.setOnClickListener {
                goToDetailPage(it.factorId ?: 0, false)
            }

        }

    }

    /**
     * Uses the generated navigation directions, so the action and its argument types must match
     * the navigation graph.
     */
    private fun goToDetailPage(factorID: Int, isPerFactor: Boolean) {
        val directions = CustomerOperationFragmentDirections
            .actionCustomerOperationFragmentToOrderDetailsFragment(factorID, isPerFactor)
        findNavController().navigate(directions)
    }

    private fun observeLoadState(adapter: CustomerOperationPagingAdaptor) {

        viewLifecycleOwner.lifecycleScope.launch {
            // Runs on every load-state change, with refresh covering the first page or a new
            // filter and append covering later pages.
            adapter.loadStateFlow.collectLatest { loadStates ->

                binding.loading.clMain.visibility =
                    if (loadStates.refresh is LoadState.Loading) View.VISIBLE else View.GONE

                // On a failed refresh the error's message is shown, or a fixed fallback text when
                // it has none.
                if (loadStates.refresh is LoadState.Error) {

                    binding.loading.clMain.visibility = View.GONE
                    val error = (loadStates.refresh as LoadState.Error).error

                    binding.root.showSnackBar(
                        error.message ?: "خطا در دریافت اطلاعات",
                        ContextCompat.getColor(requireContext(), R.color.red_bg)
                    )

                }

                // A failed next-page load only shows a snackbar and leaves the rows already loaded
                // in place.
                if (loadStates.append is LoadState.Error) {
                    binding.root.showSnackBar(
                        "خطا در بارگذاری صفحه بعد",
                        ContextCompat.getColor(requireContext(), R.color.red_bg)
                    )
                }

            }
        }

    }

}
