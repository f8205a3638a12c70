/*
 * Gives subclasses one call, fullScreen, that hides the status and navigation bars and lets the
 * window draw behind them. On Android 11 (R) and later it uses the window insets controller, and
 * on older versions it uses the system UI visibility flags. In both cases the bars reappear only
 * temporarily when the user swipes from an edge.
 */
package com.example.appwardskitchenscreenca.ui

import android.os.Build
import android.util.Log
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity

abstract class FullScreenActivity : AppCompatActivity() {

    protected fun fullScreen() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(false)

            // Failures from the insets controller are only logged, so the activity keeps running
            // and the bars may stay visible.
            try {
                val controller = window.insetsController
                controller?.apply {
                    hide(
                        WindowInsets.Type.statusBars()
                                or WindowInsets.Type.navigationBars()
                    )
                    systemBarsBehavior =
                        WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                }
            } catch (ex: Exception) {
                Log.e("FullScreenActivity", "exception in window insetsController : ${ex.message}")
            }
        } else {
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                    or View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)

            // Lets the window extend past the screen decor, so on older versions content can sit
            // under the hidden bars.
            window.setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            )
        }
    }
}
