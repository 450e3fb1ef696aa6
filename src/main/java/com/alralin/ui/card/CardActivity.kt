/*
 * Hosts the card screens. It reads the flow, request and checksum from the intent extras and
 * places the first fragment for that flow. It copies any activity result back to its caller and
 * finishes, and it logs a cancel for flows 2 and 3 when back leaves the screen. The companion
 * builds the launch intents for flows 1, 2 and 3.
 */
package com.alralin.ui.card

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.alralin.analytics.PaymentStatus
import com.alralin.cards.CardTransactionType
import com.alralin.commons.ErrorResult
import com.alralin.commons.asAuthModel
import com.alralin.commons.finishWithErrorResult
import com.alralin.ui.BaseActivity
import com.lib.dreampay.R
import com.lib.dreampay.databinding.ActivityCardBinding
import shared.CardAnalytics as CardEventTracker
import o.ScreenFactory
import o.ToolbarLayoutBinding

class CardActivity : BaseActivity<ActivityCardBinding>() {
    /**
     * Empty unless the intent carries card_token, which only createTokenIntent adds.
     */
    private val cardToken: String by lazy { intent.extras?.getString("card_token") ?: "" }
    private val flow: String by lazy { intent.getSerializableExtra("flow")?.toString() ?: "" }
    /**
     * Filled by readExtras, and left empty when the extra is missing.
     */
    private var checksum: String = ""
    private var cardFlow = 0
    private var base64Request: String = ""
    /**
     * Caller request codes handed to CvvFragment: 987 for flow 2 and 654 for flow 3.
     */
    private val primaryCode = 987
    private val secondaryCode = 654

    companion object {
        fun createAddCardIntent(context: Context, base64Request: String, checksum: String): Intent {
            return Intent(context, CardActivity::class.java).apply {
                putExtra("card_flow", 1)
                putExtra("base64_request", base64Request)
                putExtra("checksum", checksum)
            }
        }

        /**
         * Flow 2 opens the CVV screen with caller code 987; no card token is put in, so cardToken
         * resolves to empty.
         */
        fun createCvvIntent(context: Context, base64Request: String, checksum: String): Intent {
            return Intent(context, CardActivity::class.java).apply {
                putExtra("card_flow", 2)
                putExtra("base64_request", base64Request)
                putExtra("checksum", checksum)
            }
        }

        /**
         * Flow 3 also carries the saved card's token, which reaches the CVV screen.
         */
        fun createTokenIntent(
            context: Context,
            base64Request: String,
            checksum: String,
            cardToken: String,
        ): Intent {
            return Intent(context, CardActivity::class.java).apply {
                putExtra("card_flow", 3)
                putExtra("base64_request", base64Request)
                putExtra("checksum", checksum)
                putExtra("card_token", cardToken)
            }
        }
    }

    override val bindingInflater: ((LayoutInflater) -> ActivityCardBinding) =
        ActivityCardBinding::inflate

    override fun toolbarLayout(): ToolbarLayoutBinding =
        binding.toolbarLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Extras are read before the fragment is chosen. The fragment is added only on a fresh
        // start, because the fragment manager restores the existing one after recreation.
        readExtras()
        if (savedInstanceState == null) showInitialFragment()
        setSupportActionBar(binding.toolbarLayout.toolbar)
        setupToolbar()
    }

    /**
     * card_flow falls back to 0, which shows no fragment; request and checksum keep their empty
     * defaults when absent.
     */
    private fun readExtras() {
        intent.extras?.let { intent ->
            cardFlow = intent.getInt("card_flow", 0)
            if (intent.containsKey("base64_request"))
                base64Request = intent.getString("base64_request", "")
            if (intent.containsKey("checksum"))
                checksum = intent.getString("checksum", "")
        }
    }

    // card_flow: 1 adds a card, 2 asks for the CVV, 3 works with a card token.
    private fun showInitialFragment() {
        // Flows 1 and 2 commit inside their branch and yield null, so only flow 3 returns a
        // fragment for the shared commit below, and any other value shows nothing. Example:
        // cardFlow 3 builds a CvvFragment with code 654 and the card token.
        val fragment = when (cardFlow) {
            1 -> {
                supportFragmentManager.beginTransaction()
                    .replace(
                        R.id.fragment_container,
                        ScreenFactory.newAddCardFragment(base64Request, checksum)
                    )
                    .commit()
                null
            }
            2 -> {
                supportFragmentManager.beginTransaction()
                    .replace(
                        R.id.fragment_container,
                        ScreenFactory.newCvvFragment(base64Request, checksum, primaryCode, cardToken)
                    )
                    .commit()
                null
            }
            3 -> ScreenFactory.newCvvFragment(base64Request, checksum, secondaryCode, cardToken)
            else -> null
        }
        fragment?.let {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, it)
                .commit()
        }
    }

    /**
     * Whatever request answered, its result code and data become this activity's result, and the
     * activity closes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        setResult(resultCode, data)
        finish()
    }

    /**
     * With an empty back stack, back cancels the whole flow: flow 2 logs SAVE_CARD_AND_PAY and
     * flow 3 logs ACS as cancelled, flow 1 logs nothing, and every flow then finishes with a
     * user-cancelled error result.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount == 0) {
            when (cardFlow) {
                2 -> {
                    CardEventTracker.track(
                        request = base64Request.asAuthModel(),
                        CardTransactionType.SAVE_CARD_AND_PAY,
                        PaymentStatus.CANCELLED,
                    )
                }
                3 -> {
                    CardEventTracker.track(
                        request = base64Request.asAuthModel(),
                        CardTransactionType.ACS,
                        PaymentStatus.CANCELLED,
                    )
                }
            }
            finishWithErrorResult(ErrorResult.userCancelled())
        } else {
            super.onBackPressed()
        }
    }
}
