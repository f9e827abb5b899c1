/*
 * Collects a new customer's registration form, checks it one field at a time, and passes a
 * BodyRegisterCustomer to RegisterViewModel inside runIfConnected. The register button drives
 * buildBodyRegisterCustomer. loadRegisterCustomerData observes the view model's LiveData and
 * reacts to Loading, Error and Success. On a Success whose status is true, the fragment navigates
 * to the main screen; otherwise it shows the returned message in a snackbar. The binding is valid
 * only between onCreateView and onDestroyView, so the click listener and the observer are tied to
 * the view's lifetime.
 */
package info.melvanix.newshop.ui.feature.register

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import info.melvanix.newshop.R
import info.melvanix.newshop.core.network.dto.BodyRegisterCustomer
import info.melvanix.newshop.databinding.FragmentRegisterBinding
import info.melvanix.newshop.utils.NetworkRequest
import info.melvanix.newshop.utils.isVisible
import info.melvanix.newshop.utils.showSnackBar

@AndroidEntryPoint
class RegisterFragment :
    Hilt_RegisterFragment(R.layout.fragment_register) {

    /**
     * Holds the view binding only while a view exists; it is cleared in onDestroyView so the
     * fragment does not keep the inflated views.
     */
    private var _binding: FragmentRegisterBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only inside that window.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to this fragment by viewModels(), so the registration state survives configuration
     * changes but is dropped when the fragment itself is destroyed.
     */
    private val viewModel:RegisterViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with attachToParent false, because the fragment framework adds the returned
        // root to container itself.
        _binding = FragmentRegisterBinding.inflate(layoutInflater, container, false)
        return binding.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnRegister.setOnClickListener {
            buildBodyRegisterCustomer()
        }

     // Observing with viewLifecycleOwner removes the observer when the view is destroyed, and a
     // recreated view immediately receives the latest stored value again.
     loadRegisterCustomerData()
    }



    private fun buildBodyRegisterCustomer() {
        //CheckValidation
        val firstName = binding.editFirstName.text?.toString()?.trim() ?: ""
        val lastName =  binding.edtLastName.text?.toString()?.trim() ?: ""
        val mobile = binding.edtMobile.text?.toString()?.trim() ?: ""
        val username =  binding.edtUserName.text?.toString()?.trim() ?: ""
        val password =  binding.edtPassword.text?.toString()?.trim() ?: ""
        val repeatPassword = binding.edtRepeatPassword.text?.toString()?.trim() ?: ""
        val address =  binding.edtAddress.text?.toString()?.trim() ?: ""

        // Checks stop at the first failing field: they set that field's error and return. Only one
        // error appears per click, and no request is sent until every check passes.
        if (firstName.isBlank()) {
            binding.editFirstName.error = "نام الزامی است"
            return
        }

        if (lastName.isBlank()) {
            binding.edtLastName.error = "نام خانوادگي الزامی است"
            return
        }

        if (mobile.isBlank()) {
            binding.edtMobile.error = "همراه الزامی است"
            return
        }

        // The username and both passwords must be at least 3 characters after trimming; for
        // example, "ab" fails and "abc" passes.
        if (username.length < 3) {
            binding.edtUserName.error = "حداقل ۴ کاراکتر"
            return
        }

        if (password.length < 3) {
            binding.edtPassword.error = "رمز عبور نامعتبر است"
            return
        }
        if (repeatPassword.length < 3) {
            binding.edtRepeatPassword.error = "رمز عبور نامعتبر است"
            return
        }

        // This is compared only after both lengths pass, and on the trimmed values, so surrounding
        // spaces typed in either box do not cause a mismatch.
        if (password != repeatPassword) {
            binding.edtRepeatPassword.error = "رمز عبور با تكرار رمز عبور يكي نيست"
            return
        }

        /*========== Prepare Data To Send ==========*/

        val bodyRegisterCustomer = BodyRegisterCustomer(
            address,
            mobile,
            "payahyper",
            "",
            firstName,
            lastName,
            "0",
            password,
            "0",
            "0",
            username,

            )

        // The Job returned by the view model is not kept, so this screen does not cancel a request
        // that is already running.
        runIfConnected {
            viewModel.callApiRegisterCustomer(bodyRegisterCustomer)
        }
    }



    private fun loadRegisterCustomerData(){
        viewModel.registerCustomerData.observe(viewLifecycleOwner){ response ->
            when(response){
                is NetworkRequest.Error -> {
                     // Error and Success both pass false to isVisible and Loading passes true, so
                     // the loading layout is toggled against clContainer in step with the request
                     // state.
                     binding.loading.clMain.isVisible( false,binding.clContainer)
                    binding.root.showSnackBar(response.message)
                }
                NetworkRequest.Loading -> {
                    binding.loading.clMain.isVisible( true,binding.clContainer)
                }
                is NetworkRequest.Success -> {
                    binding.loading.clMain.isVisible( false,binding.clContainer)
                    // status is compared to true, so a null status is treated the same as false.
                    if (response.data.status == true){
                        binding.root.showSnackBar("ثبت نام با موفقيت انجام شد", ContextCompat.getColor(requireContext(), R.color.red_bg))
                        findNavController().navigate(RegisterFragmentDirections.actionGlobalMainFragment())

                    }else{
                        // A null message falls back to an empty snackbar text rather than skipping
                        // the snackbar.
                        binding.root.showSnackBar(response.data.message?:"", ContextCompat.getColor(requireContext(), R.color.red_bg))
                    }
                }
            }
        }

    }



}
