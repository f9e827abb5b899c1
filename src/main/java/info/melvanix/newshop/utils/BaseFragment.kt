/*
 * Gives fragments a shared way to check connectivity before running an action, and to show a red
 * snackbar when offline. runIfConnected launches a coroutine, reads the first value of the
 * injected checker's availability flow, and then either runs the action or calls
 * showNoConnectionError. Subclasses may override that error hook. The checker is released in
 * onDestroy.
 */
package info.melvanix.newshop.utils

import android.view.View

import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import dagger.hilt.android.AndroidEntryPoint

import info.melvanix.newshop.R

import javax.inject.Inject

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import reza.myapprecipe.utils.NetworkChecker

@AndroidEntryPoint
abstract class BaseFragment(
    @LayoutRes layoutId: Int
) : Hilt_BaseFragment(layoutId) {

    @Inject
    open lateinit var networkChecker: NetworkChecker

    protected fun runIfConnected(
        action: () -> Unit
    ) {
        // Using viewLifecycleOwner means the check is cancelled along with the view, and calling
        // this while no view exists throws IllegalStateException.
        viewLifecycleOwner.lifecycleScope.launch {
            val isAvailable = networkChecker
                .checkNetworkAvailable()
                .first()

            if (isAvailable) {
                action()
            } else {
                showNoConnectionError()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        networkChecker.release()
    }

    protected open fun showNoConnectionError() {
        // Does nothing when there is no view to anchor the snackbar.
        val view = view ?: return

        val message = getString( R.string.checkConnection)

        ContextCompat.getColor(requireContext(),R.color.red_bg).let { view.showSnackBar(message, it) }
    }
}
