/*
 * Shows the terms text in a scroll view and keeps its OK button inert until the reader reaches the
 * end, then enables and recolors it so it leads to the Dashboard. A scroll listener compares the
 * bottom of the scroll view's last child with the bottom edge of the visible area, and the same
 * check runs once after layout. A banner ad is loaded first, depending on two values held in
 * Splash.config.
 */
package com.brimeno.chargingunplug.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.brimeno.chargingunplug.R
import com.brimeno.chargingunplug.adsclasses.AdmobBanner
import com.brimeno.chargingunplug.databinding.ActivityTermandConditionBinding

class TermandCondition : AppCompatActivity() {
    lateinit var binding: ActivityTermandConditionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTermandConditionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        loadBannerAd()



        val scrollView = binding.scroolview



        // The OK button is enabled only once the user has scrolled to the end of the text
        val bottomCheck = ViewTreeObserver.OnScrollChangedListener {


            val view =
                scrollView.getChildAt(scrollView.childCount - 1) //it will return the last child

            if (view != null) {
                // Distance from the visible bottom edge to the content's bottom: with a child
                // bottom of 2000, a view height of 800 and scrollY 1200 it is 0, so the end is
                // reached.
                val bottomDetector =
                    view.bottom - (scrollView.height + scrollView.scrollY)
                if (bottomDetector <= 0) {


                    // Nothing disables the button again, so scrolling back up after reaching the
                    // end keeps it usable.
                    binding.oktermandcond.isEnabled = true
                    binding.oktermandcond.setTextColor (ContextCompat.getColor(this, R.color.headerblue));




                }
            }
            // Opens Dashboard with comingFrom set to inApp and finishes this screen, so Back does
            // not return to the terms.
            binding.oktermandcond.setOnClickListener {
                val dashboardIntent = Intent(this, Dashboard::class.java)
                dashboardIntent.putExtra("comingFrom", "inApp");
                startActivity(dashboardIntent)
                finish()

            }



        }
        scrollView.viewTreeObserver.addOnScrollChangedListener(bottomCheck)
        // a text that fits the screen has its end in view without a scroll: checked once after layout
        scrollView.post { bottomCheck.onScrollChanged() }


    }

    private fun loadBannerAd() {

        // The banner is shown only when the shared banner id is non-empty and this screen's flag
        // is exactly "on"; otherwise the whole ad card is hidden.
        if (Splash.config.admob_all_banner_id.value.isNotEmpty() && Splash.config.admob_term_and_condition_banner_ad.value == "on"
        ) {
            binding.baneradviewtext.visibility = View.VISIBLE
            AdmobBanner.getInstance().loadadmobbanner(this, binding.adview, Splash.config.admob_all_banner_id.value, binding.adviewCard, binding.baneradviewtext)
        } else {
            binding.adviewCard.visibility = View.GONE
        }
    }
}
