/*
 * Shows a UPI payment screen that lists the supported UPI apps and, when UPI collect is enabled, a
 * tappable VPA field and a health notice. The screen's inputs come through setArgs, which must run
 * before the view is created. setupViews then builds the app list. An app tap goes to payWithApp,
 * which starts at most one payment through AlraLin. A tap on the VPA field goes to onClick, which
 * swaps in the collect screen.
 */
package com.alralin.ui.upi

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.alralin.commons.AuthModel
import com.alralin.commons.asAuthModel
import com.alralin.commons.isValidColor
import com.alralin.commons.upi.UpiApp
import com.alralin.commons.upi.UpiCollectAvailability
import com.alralin.nonui.AlraLin
import com.alralin.ui.BaseFragment
import com.lib.dreampay.R
import com.lib.dreampay.databinding.FragmentUpiIntentBinding
import java.util.Locale
import shared.AnalyticsTracker
import shared.AppClickListener
import o.ScreenArgs
import shared.UpiAppsAdapter
import o.ScreenFactory
import shared.UpiListItem
import shared.argument
import shared.listArgument

internal class UPIIntentFragment : BaseFragment<FragmentUpiIntentBinding>(), View.OnClickListener {

    /**
     * Request code handed to the collect screen, kept apart from requestCode, which goes with app
     * payments.
     */
    private val collectRequestCode=967

    private var base64Request:String by argument("base64_request", "")
    /**
     * Decoded lazily from base64Request on first use, which is the screen tracking in
     * onViewCreated. If base64Request is changed after that, this value stays stale.
     */
    private val authModel:AuthModel by lazy {
        base64Request.asAuthModel()
    }
    private var checksum:String by argument("checksum", "")
    private var upiCollectAvailability:UpiCollectAvailability by argument("upi_collect_availability", UpiCollectAvailability())
    private var upiEnabledApps:ArrayList<UpiApp> by listArgument("upi_apps", arrayListOf())
    private var requestCode:Int by argument("req_code", 957)

    // Set once the first app tap has started a payment; later taps are only tracked
    private var paymentStarted=false

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentUpiIntentBinding =
        FragmentUpiIntentBinding::inflate

    fun setArgs(arguments: ScreenArgs.UpiIntentArgs) {
        base64Request=arguments.base64Request
        checksum=arguments.checksum
        upiEnabledApps=arguments.upiEnabledApps
        requestCode=arguments.requestCode
        upiCollectAvailability=arguments.upiCollectAvailability
    }

    override fun onViewCreated(view:View, savedInstanceState:Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setToolbarTitle(getString(R.string.dpay_upi))
        AnalyticsTracker.trackScreen(authModel)
    }

    private fun setupViews() {
        if (upiCollectAvailability.isInstrumentEnabled) {
            // Making the field non-focusable stops it taking text input, so a tap reaches onClick
            // and opens the collect screen instead.
            binding.inputLayout.vpaEditText.isFocusable=false
            binding.inputLayout.vpaEditText.setOnClickListener(this)
            binding.upiAppsSection.visibility=View.VISIBLE
            showUpiHealth()
        } else {
            binding.upiAppsSection.visibility=View.GONE
        }

        // The adapter is still attached when the section is GONE, so the list exists but is
        // hidden.
        binding.upiAppsList.layoutManager=LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        val items=buildAdapterItems(upiEnabledApps)
        val appClickListener=AppClickListener { app -> payWithApp(app) }
        val adapter=UpiAppsAdapter(appClickListener, items)
        binding.upiAppsList.adapter=adapter
    }

    private fun showUpiHealth() {
        val upiHealth=upiCollectAvailability.health
        // There are three outcomes: no health data or an empty message hides the card, and a
        // message shows it. The icon is only shown when an icon URL is also present.
        if (upiHealth != null) {
            val healthCard=binding.inputLayout.healthCard
            if (upiHealth.healthMessage.isNotEmpty()) {
                healthCard.healthContainer.isVisible=true
                healthCard.healthMessage.text=upiHealth.healthMessage
                // Color.parseColor throws on a string it cannot read, so the color is applied only
                // when the check passes; otherwise the default text color stays.
                if (upiHealth.textColor.isValidColor()) {
                    healthCard.healthMessage.setTextColor(Color.parseColor(upiHealth.textColor))
                }
                if (upiHealth.healthIcon.isNotEmpty()) {
                    healthCard.healthIcon.isVisible=true
                    Glide.with(binding.root.context).load(upiHealth.healthIcon).into(healthCard.healthIcon)
                }
            } else {
                healthCard.healthContainer.isVisible=false
            }
        } else {
            binding.inputLayout.healthCard.healthContainer.isVisible=false
        }
    }

    /**
     * The header always comes first, then one row per app in order. For example, two apps give
     * three items, and a null or empty list gives only the header.
     */
    private fun buildAdapterItems(upiApps:ArrayList<UpiApp>?):ArrayList<UpiListItem> {
        val items=arrayListOf<UpiListItem>()
        items.add(UpiListItem.Header)
        if (upiApps != null) {
            for (app in upiApps) {
                items.add(UpiListItem.App(app))
            }
        }
        return items
    }

    private fun payWithApp(app:UpiApp) {
        activity?.let { activity ->
            val health=app.upiHealth?.upiAppHealthStatus?.name?.lowercase(Locale.getDefault()) ?: ""
            // Every tap is tracked, and the last flag is true only for the tap that starts the
            // payment. If the fragment has no activity, nothing happens and paymentStarted stays
            // false.
            AnalyticsTracker.trackPayment(base64Request, "UPI_INTENT", app.displayName ?: "", health, paymentStarted.not())
            if (!paymentStarted) {
                paymentStarted=true
                AlraLin.getUpi().payWithUpiApp(activity, base64Request, checksum, app, requestCode)
            }
        }
    }

    override fun onClick(view:View?) {
        when (view?.id) {
            R.id.input_vpa -> {
                activity?.let { activity ->
                    val manager=activity.supportFragmentManager
                    val transaction=manager.beginTransaction()
                    val collectFragment=ScreenFactory.newUpiCollectFragment(base64Request, checksum, upiCollectAvailability, collectRequestCode)
                    // The four animations are, in order, enter, exit, pop-enter and pop-exit. The
                    // last two play when back returns here.
                    transaction.setCustomAnimations(
                        R.anim.slide_in_bottom,
                        R.anim.slide_out_top,
                        R.anim.slide_in_top,
                        R.anim.slide_out_bottom
                    )
                    // Adding the transaction to the back stack lets back restore this screen
                    // instead of closing it.
                    transaction.replace(R.id.fragment_container, collectFragment).addToBackStack("upi-collect").commit()
                }
            }
        }
    }
}
