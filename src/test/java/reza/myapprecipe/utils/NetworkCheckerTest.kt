/*
 * Feeds NetworkChecker's network callbacks directly, with two fake networks from ShadowNetwork. It
 * checks that the availability flow stays true while one tracked network remains, and turns false
 * once the last one is lost.
 */
package reza.myapprecipe.utils

import android.net.ConnectivityManager
import info.melvanix.newshop.core.network.di.CheckConnection
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowNetwork

@RunWith(RobolectricTestRunner::class)
class NetworkCheckerTest {

    @Test
    fun staysConnectedWhileAnotherNetworkIsUp() {
        val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val checker = NetworkChecker(manager, CheckConnection.provideNR())
        val available = checker.checkNetworkAvailable()
        val wifi = ShadowNetwork.newInstance(1)
        val cellular = ShadowNetwork.newInstance(2)
        checker.onAvailable(wifi)
        checker.onAvailable(cellular)
        // Losing one of two available networks must not mark the device offline.
        checker.onLost(wifi)
        assertTrue(available.value)
        checker.onLost(cellular)
        assertFalse(available.value)
    }
}
