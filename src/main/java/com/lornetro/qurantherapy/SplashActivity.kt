/*
 * Splash screen with its action bar hidden; the start button opens MainActivity, and this activity
 * stays on the back stack since nothing here finishes it.
 */
package com.lornetro.qurantherapy

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.lornetro.qurantherapy.databinding.ActivitySplashBinding

class SplashActivity : AppCompatActivity() {
    private val binding by lazy {
        ActivitySplashBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        supportActionBar?.hide()


        binding.btnStarted.setOnClickListener {
            openActivity(MainActivity::class.java)
        }
    }
}
