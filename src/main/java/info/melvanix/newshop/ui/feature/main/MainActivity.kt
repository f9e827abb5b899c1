package info.melvanix.newshop.ui.feature.main

import android.content.Context
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import dagger.hilt.android.AndroidEntryPoint
import info.melvanix.newshop.R
import info.melvanix.newshop.databinding.ActivityMainBinding
import info.melvanix.newshop.utils.Constants
import info.melvanix.newshop.utils.getTheme as getSavedTheme
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    private lateinit var binding: ActivityMainBinding
    private lateinit var navController: NavController

    /**
     * Shared with the fragments through activityViewModels: the cart, its count and the goods
     * settings live here for the whole activity.
     */
    private val viewModel: MainActivityViewModel by viewModels()

    override fun attachBaseContext(newBase: Context) {
        // ViewPump's wrapper lets Calligraphy apply the default font set up in MyApp.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be set before any view is inflated; with nothing saved it is the red one.
        setTheme(savedThemeRes())
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initNavigation()
        loadCartCount()

        viewModel.getLoginState()
        viewModel.fetchGoodsSettingFromApi()
    }

    override fun onStart() {
        super.onStart()
        // The server cart is polled only while the activity is visible.
        viewModel.startPolling()
    }

    override fun onStop() {
        super.onStop()
        viewModel.stopPolling()
    }

    private fun savedThemeRes(): Int {
        val theme = runBlocking { getSavedTheme(this@MainActivity).first() }
        return if (theme == Constants.THEME_RED) R.style.Theme_MelvanixNewShop_RED
        else R.style.Theme_MelvanixNewShop
    }

    private fun initNavigation() {
        // The layout's FragmentContainerView creates the NavHostFragment with navigation_main.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        navController = navHostFragment.navController

        // Each bottom item id is the id of its destination. A tab opens on top of the start
        // destination, and selecting the shown tab again does not stack a second copy.
        binding.mainBottomNav.setOnItemSelectedListener { item ->
            val options = NavOptions.Builder()
                .setLaunchSingleTop(true)
                .setPopUpTo(navController.graph.findStartDestination().id, false)
                .build()
            try {
                navController.navigate(item.itemId, null, options)
                true
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
                false
            }
        }

        // Keeps the checked item in step when a screen is opened from code or by going back.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            binding.mainBottomNav.menu.findItem(destination.id)?.isChecked = true
        }
    }

    private fun loadCartCount() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.cartCount.collect { count ->
                    showCartBadge(count)
                }
            }
        }
    }

    private fun showCartBadge(count: Int) {
        if (count > 0) {
            binding.mainBottomNav.getOrCreateBadge(R.id.shoppingCartFragment).number = count
        } else {
            binding.mainBottomNav.removeBadge(R.id.shoppingCartFragment)
        }
    }
}
