/*
 * Lets the user choose how to pay by UPI. It first asks the SDK whether UPI collect is available,
 * then asks for the installed UPI apps, and picks a child fragment from both answers. Control runs
 * from onCreate to requestAvailability, then requestUpiApps, then showUpiOptions. Each step starts
 * from the previous listener's callback, and the availability result is carried into the apps
 * request. The request string and checksum from the launching intent go unchanged to every SDK
 * call and child fragment. The chosen fragment is given one of two request codes, and
 * onActivityResult passes that result back to this activity's caller and finishes.
 */
package com.alralin.ui.upi

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import com.alralin.commons.ErrorResult
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.finishWithErrorResult
import com.alralin.commons.upi.UpiApp
import com.alralin.commons.upi.UpiAppsResponse
import com.alralin.commons.upi.UpiCollectAvailability
import com.alralin.nonui.AlraLin
import com.alralin.ui.BaseActivity
import com.alralin.ui.BaseFragment

import core.ActivityUpiOptionsBinding
import core.R
import o.ToolbarLayoutBinding
import o.ScreenFactory

internal class UPIOptionListActivity: BaseActivity<ActivityUpiOptionsBinding>() {

    companion object {
        /**
         * Builds the launch intent. The extra keys here must match the keys the lazy fields below
         * read back.
         */
        fun createIntent(
            context: Context,
            base64Request: String,
            checksum: String
        ) = Intent(context, UPIOptionListActivity::class.java).apply {
            putExtra("base64_request", base64Request)
            putExtra("checksum", checksum)
        }
    }

    /**
     * These request codes are handed to the child fragments. onActivityResult forwards only
     * results that carry one of these two codes, so a result with any other code leaves the
     * activity open.
     */
    private val requestCodeWithApps = 957
    private val requestCodeWithoutApps = 967
    /**
     * A missing extra becomes an empty string rather than null, so the SDK calls and fragments
     * always get a non-null String.
     */
    private val base64Request by lazy {
        intent.extras?.getString("base64_request") ?: ""
    }

    private val checksum by lazy {
        intent.extras?.getString("checksum") ?: ""
    }

    override val bindingInflater: (LayoutInflater) -> ActivityUpiOptionsBinding =
        ActivityUpiOptionsBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbarLayout.toolbar)
        showTitle(getString(R.string.dpay_upi))
        // This only hands a listener to the SDK. The options are drawn later, by the callbacks,
        // through requestUpiApps and showUpiOptions.
        requestAvailability()

        // Show blank options
        showEmptyOptions()
    }

    private fun requestAvailability() {
        // An availability error does not stop the flow. A default UpiCollectAvailability is passed
        // on, so the app list is still fetched.
        AlraLin.getUpi().getUpiCollectAvailability(base64Request, checksum, object : ResponseListener<UpiCollectAvailability> {
            override fun onEvent(response: Response<UpiCollectAvailability>) {
                when (response) {
                    is Response.Complete ->  {
                        requestUpiApps(response.data as UpiCollectAvailability)
                    }
                    is Response.Error -> {
                        requestUpiApps(UpiCollectAvailability())
                    }
                    Response.Loading -> {
                        showProgressView()
                    }
                }
            }
        })
    }

    override fun toolbarLayout(): ToolbarLayoutBinding = binding.toolbarLayout

    /**
     * Picks the screen in priority order. If any apps are listed, the intent fragment is used,
     * even when collect is also enabled. If there are no apps but collect is enabled, the collect
     * fragment is used. Otherwise the no-options view is shown. For example, zero apps with
     * isInstrumentEnabled false gives a null fragment and no transaction.
     */
    private fun showUpiOptions(
        availability: UpiCollectAvailability,
        upiApps: ArrayList<UpiApp>
    ) {
        val fragment: BaseFragment<*>? = when {
            upiApps.size > 0 ->
                ScreenFactory.newUpiIntentFragment(
                    base64Request, checksum,
                    upiApps, availability, requestCodeWithApps
                )
            availability.isInstrumentEnabled ->
                ScreenFactory.newUpiCollectFragment(
                    base64Request, checksum,
                    availability, requestCodeWithoutApps
                )
            else -> {
                // This branch leaves the progress view alone; every caller hides it before calling
                // here.
                binding.optionsContainer.visibility = View.GONE
                binding.noOptionsView.visibility = View.VISIBLE
                null
            }
        }
        if (fragment != null) {
            binding.noOptionsView.visibility = View.GONE
            binding.optionsContainer.visibility = View.VISIBLE
            binding.progressView.visibility = View.GONE
            // replace swaps out whatever fragment the container held before. No back-stack entry
            // is added here, so the count check in onBackPressed only sees entries pushed later.
            supportFragmentManager.beginTransaction().
                replace(
                    R.id.fragment_container,
                    fragment
                ).commit()
        }
    }

    /**
     * The availability from the first request is captured here and used only once the app list
     * arrives.
     */
    private fun requestUpiApps(availability: UpiCollectAvailability) {
        AlraLin.getUpi().getUpiAppsList(this, base64Request, checksum,
            object : ResponseListener<UpiAppsResponse> {
                override fun onEvent(response: Response<UpiAppsResponse>) {
                    when (response) {
                        is Response.Complete -> {
                            hideProgressView()
                            showUpiOptions(availability, (response.data as UpiAppsResponse).upiApps)
                        }
                        is Response.Error -> {
                            hideProgressView()
                            response.throwable
                            // An app-list error gives the same screen as an empty list with
                            // default availability.
                            showEmptyOptions()
                        }
                        Response.Loading -> {
                            showProgressView()
                        }
                    }
                }
            })
    }

    private fun showEmptyOptions() {
        hideProgressView()
        showUpiOptions(UpiCollectAvailability(), arrayListOf())
    }

    private fun showProgressView() {
        binding.progressView.visibility = View.VISIBLE
    }

    private fun hideProgressView() {
        binding.progressView.visibility = View.GONE
    }

    /**
     * Back from the collect step opened from the app list returns to the list; otherwise it ends
     * the flow as a user cancellation.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) return super.onBackPressed()
        finishWithErrorResult(ErrorResult.userCancelled())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            requestCodeWithApps, requestCodeWithoutApps -> {
                // resultCode and data are passed through as received, so the caller sees exactly
                // what the child flow returned.
                setResult(resultCode, data)
                finish()
            }
        }
    }
}
