package info.melvanix.newshop.ui.feature.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import info.melvanix.newshop.R
import info.melvanix.newshop.core.network.dto.ResponseLogin
import info.melvanix.newshop.databinding.FragmentProfileBinding
import info.melvanix.newshop.utils.showSnackBar
import kotlinx.coroutines.launch

/**
 * The user's page: the stored user info, a way to the account operations, an edit form whose
 * changes are kept on the device only (the API has no call to update a customer), and log out.
 */
@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment(R.layout.fragment_profile) {

    private val viewModel: ProfileViewModel by viewModels()
    private var _binding: FragmentProfileBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; the !! throws if any view code runs
     * outside that window.
     */
    private val binding get() = _binding!!

    /**
     * The stored user as last loaded or saved. An edit copies it, so the fields this page does not
     * show (customer and group ids, balance, dates) are kept as they were.
     */
    private var userInfo: ResponseLogin.Item? = null

    /**
     * Enabled only while the edit form is shown: back then returns to the menu instead of leaving
     * the page.
     */
    private val backToMenu = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            showMenu()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentProfileBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        checkedLogging()
        loadUserInfoData()
    }

    private fun initView() {
        showMenu()

        binding.tvCustomerOperation.setOnClickListener { goToCustomerOperation() }
        binding.imgCustomerOperation.setOnClickListener { goToCustomerOperation() }
        // The user's name opens the edit form.
        binding.tvUserName.setOnClickListener { showDetails() }
        binding.btnSaveChange.setOnClickListener { saveUserInfo() }
        binding.tvExit.setOnClickListener { logout() }

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backToMenu)
    }

    private fun checkedLogging() {
        viewModel.getLoginState()
        viewModel.isLogin.observe(viewLifecycleOwner) { isLogin ->
            if (!isLogin) {
                goToLogin()
            } else {
                viewModel.getUserInfo()
            }
        }
    }

    private fun loadUserInfoData() {
        viewModel.userInfoData.observe(viewLifecycleOwner) { user ->
            user ?: return@observe
            userInfo = user
            binding.tvUserName.text = user.userName
            // The stored name is one string; its first word goes to the first name field and the
            // rest to the last name field, and saving joins them again.
            val name = user.userName.orEmpty().trim()
            binding.editFirstName.setText(name.substringBefore(' '))
            binding.edtLastName.setText(name.substringAfter(' ', "").trim())
            binding.edtMobile.setText(user.phoneNumber.orEmpty())
            binding.edtAddress.setText(user.address.orEmpty())
        }
    }

    private fun saveUserInfo() {
        val firstName = binding.editFirstName.text?.toString()?.trim() ?: ""
        val lastName = binding.edtLastName.text?.toString()?.trim() ?: ""
        val mobile = binding.edtMobile.text?.toString()?.trim() ?: ""
        val address = binding.edtAddress.text?.toString()?.trim() ?: ""

        if (firstName.isBlank()) {
            binding.editFirstName.error = "نام الزامی است"
            return
        }

        if (mobile.isBlank()) {
            binding.edtMobile.error = "همراه الزامی است"
            return
        }

        val user = userInfo ?: return
        val edited = user.copy(
            userName = "$firstName $lastName".trim(),
            phoneNumber = mobile,
            address = address
        )
        userInfo = edited
        viewModel.saveUserInfo(edited)
        binding.tvUserName.text = edited.userName
        binding.root.showSnackBar(getString(R.string.success_profile_updated))
        showMenu()
    }

    private fun logout() {
        // Leaving this page clears its ViewModel, so the flag is saved before going to login.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.saveLogin(false).join()
            goToLogin()
        }
    }

    /**
     * This page leaves the back stack, so back from login does not return here only to be sent
     * to login again.
     */
    private fun goToLogin() {
        findNavController().navigate(
            ProfileFragmentDirections.actionGlobalLoginFragment(),
            NavOptions.Builder().setPopUpTo(R.id.profileFragment, true).build()
        )
    }

    private fun goToCustomerOperation() {
        findNavController().navigate(
            ProfileFragmentDirections.actionProfileFragmentToCustomerOperationFragment()
        )
    }

    private fun showMenu() {
        binding.scrollMenuProfile.visibility = View.VISIBLE
        binding.scrollDetailsProfile.visibility = View.GONE
        backToMenu.isEnabled = false
    }

    private fun showDetails() {
        binding.scrollMenuProfile.visibility = View.GONE
        binding.scrollDetailsProfile.visibility = View.VISIBLE
        backToMenu.isEnabled = true
    }
}
