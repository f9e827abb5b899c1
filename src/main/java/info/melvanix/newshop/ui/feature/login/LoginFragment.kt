/*
 * Runs a login screen: it checks that both fields are filled and that the network is up, then asks
 * LoginViewModel to log in. The result comes back through the LiveData watched in loadLoginData,
 * which shows or hides the spinner and either opens the main screen or shows a red snackbar. The
 * view binding exists only between onCreateView and onDestroyView. The network checker is released
 * in onDestroy.
 */
package info.melvanix.newshop.ui.feature.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import dagger.hilt.android.AndroidEntryPoint

import info.melvanix.newshop.R
import info.melvanix.newshop.databinding.FragmentLoginBinding
import info.melvanix.newshop.utils.NetworkRequest
import info.melvanix.newshop.utils.showSnackBar

import javax.inject.Inject

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import reza.myapprecipe.utils.NetworkChecker

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment() {
    /**
     * Holds the binding only while the view exists and is set to null in onDestroyView, so the
     * fragment does not keep destroyed views.
     */
    private var _binding: FragmentLoginBinding? = null

    @Inject
    lateinit var networkChecker: NetworkChecker

    private val viewModel: LoginViewModel by viewModels()
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs in onDestroy, so the checker outlives a destroyed view when the view is recreated.
        networkChecker.release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        loadLoginData()
    }

    private fun initView() {
        binding.apply {
            btnLogin.setOnClickListener {
                val userName = editUserName.text.toString()
                val userPassword = editUserPassword.text.toString()
                // The check does not trim, so a value made only of spaces, such as " ", still
                // passes and reaches the API.
                if (userName.isNotEmpty() && userPassword.isNotEmpty()) {
                    callLoginApi(userName, userPassword)
                } else {
                    binding.root.showSnackBar(
                        getString(R.string.empty_field),
                        ContextCompat.getColor(requireContext(), R.color.red_bg)
                    )
                }
            }

            tvTitleRegister.setOnClickListener {
                val action = LoginFragmentDirections.actionGlobalRegisterFragment()
                findNavController().navigate(action)
            }
        }
    }

    private fun callLoginApi(userName: String, password: String) {
        // first() takes a single emission, so each click checks the network once and then stops
        // collecting.
        lifecycleScope.launch {
            // Only log in while a network connection is available
            networkChecker.checkNetworkAvailable().first().let { isAvailable ->
                if (isAvailable) {
                    viewModel.callLoginApi(userName, password)
                } else {
                    binding.root.showSnackBar(
                        getString(R.string.checkConnection),
                        ContextCompat.getColor(requireContext(), R.color.red_bg)
                    )
                }
            }
        }
    }

    private fun loadLoginData() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed and
        // adds a fresh one when the view is recreated.
        viewModel.loginData.observe(viewLifecycleOwner) {
            when (it) {
                is NetworkRequest.Loading -> {
                    binding.loading.visibility = View.VISIBLE
                }

                is NetworkRequest.Success -> {
                    binding.loading.visibility = View.GONE
                    // A null status counts as a failure, the same as false, so the user stays on
                    // this screen.
                    if (it.data.status == true) {
                        val action = LoginFragmentDirections.actionGlobalMainFragment()
                        findNavController().navigate(action)
                    } else {
                        // Uses the server's message when one is present, otherwise a generic
                        // string.
                        binding.root.showSnackBar(
                            it.data.message ?: getString(R.string.nothing_to_display),
                            ContextCompat.getColor(requireContext(), R.color.red_bg)
                        )
                    }
                }

                is NetworkRequest.Error -> {
                    // Hides the spinner before showing the error text carried by the Error state.
                    binding.loading.visibility = View.GONE
                    binding.root.showSnackBar(it.message,
                        ContextCompat.getColor(requireContext(), R.color.red_bg))
                }
            }
        }
    }
}
