/*
 * Application class that Hilt attaches dependency injection to. On startup it installs a ViewPump
 * interceptor with Calligraphy, so inflated text views default to the bundled font.
 */
package info.melvanix.newshop.utils

import android.app.Application

import dagger.hilt.android.HiltAndroidApp

import io.github.inflationx.calligraphy3.CalligraphyConfig
import io.github.inflationx.calligraphy3.CalligraphyInterceptor
import io.github.inflationx.viewpump.ViewPump

@HiltAndroidApp
class MyApp : Hilt_MyApp() {
    override fun onCreate() {
        super.onCreate()
        ViewPump.init(
                ViewPump.builder()
                    .addInterceptor(CalligraphyInterceptor(
                CalligraphyConfig.Builder()
                    .setDefaultFontPath("fonts/hamrahanfont.ttf")
                    .build()))
                    .build()

        )
    }
}
