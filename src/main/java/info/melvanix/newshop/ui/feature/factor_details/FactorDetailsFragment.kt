package info.melvanix.newshop.ui.feature.factor_details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import info.melvanix.newshop.R
import info.melvanix.newshop.databinding.FragmentFactorDetailsBinding

/**
 * Shows the invoice-details layout. The navigation graph has no destination for it, so nothing
 * opens it yet.
 */
@AndroidEntryPoint
class FactorDetailsFragment : Hilt_FactorDetailsFragment(R.layout.fragment_factor_details) {

    private var _binding: FragmentFactorDetailsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFactorDetailsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
