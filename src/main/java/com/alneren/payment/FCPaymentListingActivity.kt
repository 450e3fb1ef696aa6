/*
 * Shows a payment listing for one entity and returns the chosen product to its caller. onCreate
 * initializes the SDK with the main GraphQL endpoint and a dev-mode flag from the intent, then
 * configures the PaymentListingView from intent extras. onAttachedToWindow installs a handler that
 * either returns the selection as an activity result or finishes on failure, so it relies on the
 * view having been found in onCreate.
 */
package com.alneren.payment

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import com.alneren.payment.interfaces.ProductDetails
import com.alneren.payment.paymentServices.PaymentServices
import com.alneren.payment.type.PaymentEntityType
import com.app.dream11.core.service.graphql.GraphQlEndpoint
import o.SdkHolder
import o.SdkSetup

class FCPaymentListingActivity : AppCompatActivity() {

    private lateinit var paymentListingView: PaymentListingView
    private lateinit var entityId: String
    private lateinit var entityType: String
    private var analyticsContextParams: Map<String, String> = HashMap()

    private val graphqlUrl = GraphQlEndpoint.main()

    /**
     * Each view type stays -1 when its extra is absent, matching the getIntExtra defaults below.
     */
    private var productViewType = -1
    private var multiProductViewType = -1
    private var attributesViewType = -1
    private var linkSectionViewType = -1
    private var sectionSeparatorViewType = -1
    private var footerViewType = -1
    private var headerViewType = -1

    
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        
        setContentView(R.layout.activity_fc_payment_listing)
        
        val devMode = intent.getBooleanExtra("devMode", false)

        // The SDK is initialized and set up before it is handed to the view as its rest service.
        SdkHolder.sdk.initialize(applicationContext, "", devMode, graphqlUrl)

        SdkSetup.prepare()
        SdkSetup.setup(application, devMode)

        paymentListingView = findViewById(R.id.payment_listing)
        paymentListingView.setRestService(SdkHolder.sdk)
        // An absent entityId extra becomes the string "-1".
        entityId = intent.getIntExtra("entityId", -1).toString()
        entityType = intent.getStringExtra("entityType").toString()
        // The caller must pass this extra as a string map, because a missing extra fails the
        // non-null cast.
        analyticsContextParams =
            intent.extras?.get("analyticsContextParams") as MutableMap<String, String>
        productViewType = intent.getIntExtra("productViewType", -1)
        multiProductViewType = intent.getIntExtra("multiProductViewType", -1)
        attributesViewType = intent.getIntExtra("attributesViewType", -1)
        linkSectionViewType = intent.getIntExtra("linkSectionViewType", -1)
        sectionSeparatorViewType = intent.getIntExtra("sectionSeparatorViewType", -1)
        footerViewType = intent.getIntExtra("footerViewType", -1)
        headerViewType = intent.getIntExtra("headerViewType", -1)
        paymentListingView.entityId = entityId
        // entityType must exactly name a PaymentEntityType constant, or valueOf throws
        // IllegalArgumentException.
        paymentListingView.entityType = PaymentEntityType.valueOf(entityType)
        paymentListingView.analyticsContextParams = analyticsContextParams
        paymentListingView.setViewTypes(
            productViewType,
            multiProductViewType,
            attributesViewType,
            linkSectionViewType,
            sectionSeparatorViewType,
            footerViewType,
            headerViewType
        )
    }
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        paymentListingView.setHandler(
            object : PaymentListingView.Handler {
                override fun onProductSelected(productDetails: ProductDetails, orderDetails: String) {
                    val intent = Intent()
                    // The product details instance must be Parcelable for this cast to succeed.
                    intent.putExtra(
                        PaymentServices.INSTANCE.getFC_PAYMENT_PRODUCT_DETAILS_KEY(), productDetails as Parcelable)
                    intent.putExtra(PaymentServices.INSTANCE.getFC_PAYMENT_ORDER_DETAILS_KEY(), orderDetails)
                    // Result code 1 carries both extras, while onFailure finishes without
                    // setResult, so in that case the caller receives RESULT_CANCELED.
                    setResult(1, intent)
                    finish()
                }

                override fun onFailure() {
                    finish()
                }
            })

    }
}
