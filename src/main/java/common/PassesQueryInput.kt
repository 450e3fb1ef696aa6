package common

import com.alneren.payment.type.PaymentEntityType
import com.alneren.payment.type.PaymentPassType
import com.alneren.payment.type.PaymentSources
import com.apollographql.apollo.api.Input

/** What passes to list: for which entity (a match), from where, of which pass types. */
data class PassesQueryInput(
    val entityId: String,
    val entityType: PaymentEntityType,
    val source: PaymentSources,
    val passTypes: Input<List<PaymentPassType>>,
)
