/*
 * Asks the user for a code, exchanges it through StarterViewModel for a secret key, saves that key
 * in private shared preferences and opens MainActivity. When a key is already saved, onCreate
 * opens MainActivity directly, after the observers are registered.
 */
package com.example.appwardskitchenscreenca.ui.starter

import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.example.appwardskitchenscreenca.databinding.ActivityStarterBinding
import com.example.appwardskitchenscreenca.ui.main.MainActivity
import com.example.datas.PRIVATE_KEY
import com.example.datas.PRIVATE_KEY_KEY

import org.koin.androidx.viewmodel.ext.android.viewModel

class StarterActivity : AppCompatActivity() {
    private lateinit var binding: ActivityStarterBinding
    private val starterViewModel: StarterViewModel by viewModel()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStarterBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.starterBtn.setOnClickListener {
            sendCode(binding.starterAskCode.text.toString())
        }

        // The secret is saved before navigating, so the check below skips this screen on later
        // launches. Each result is handled once: a recreated screen doesn't get it replayed.
        starterViewModel.secretKey.observe(this) {
            it?.let { secret ->
                starterViewModel.secretKeyHandled()
                getSharedPreferences(PRIVATE_KEY_KEY, MODE_PRIVATE).edit().putString(PRIVATE_KEY, secret).apply()
                startActivity(Intent(this@StarterActivity, MainActivity::class.java))
            }
        }

        starterViewModel.noDataToShow.observe(this) {
            it ?: return@observe
            // Resetting the value to null, which the check above skips, makes each failure show
            // one toast instead of repeating when the screen is recreated.
            starterViewModel.noDataToShow.value = null
            Toast.makeText(this, "NO reception", Toast.LENGTH_SHORT).show()
        }
        getSharedPreferences(PRIVATE_KEY_KEY, MODE_PRIVATE).getString(PRIVATE_KEY, null)?.also {
            startActivity(Intent(this, MainActivity::class.java))
        }
    }

    private fun sendCode(code: String) {
        // The code goes to the view model with a fixed public key string, and the result comes
        // back through the observers.
        starterViewModel.getSecretKey(code, "YOUR_PUBLIC_API_KEY")
    }


}
