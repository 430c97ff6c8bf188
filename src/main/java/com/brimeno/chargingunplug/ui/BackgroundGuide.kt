/*
 * Shows a guide screen whose back control closes it and whose settings button opens Settings and
 * then closes the guide.
 */
package com.brimeno.chargingunplug.ui

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.brimeno.chargingunplug.databinding.ActivityBackgroundGuideBinding
import com.brimeno.chargingunplug.extension.singleClick

class BackgroundGuide : AppCompatActivity() {
    private lateinit var binding: ActivityBackgroundGuideBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBackgroundGuideBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.featureback.setOnClickListener {
            finish()
        }
        binding.settingBtn.setOnClickListener {
            singleClick {
                val intent = Intent(this, Settings::class.java)
                startActivity(intent)
                // Finishing after startActivity removes the guide from the back stack, so going
                // back from Settings skips it.
                finish()
            }
        }
    }
}
