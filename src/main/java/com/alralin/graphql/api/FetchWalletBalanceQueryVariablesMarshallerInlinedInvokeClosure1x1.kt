/*
 * Writes the variables of a FetchWalletBalanceQuery into an InputFieldWriter: five required
 * strings, then the wallet name, then three optional values that are skipped unless defined.
 */
package com.alralin.graphql.api

import java.io.IOException
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

public class FetchWalletBalanceQueryVariablesMarshallerInlinedInvokeClosure1x1(
  private val `query`: FetchWalletBalanceQuery
) : InputFieldMarshaller {
  @Throws(IOException::class)
  public override fun marshal(writer: InputFieldWriter) {
    writer.writeString("merchantKey", query.merchantKey)
    writer.writeString("accountKey", query.accountKey)
    writer.writeString("customerId", query.customerId)
    writer.writeString("checksum", query.checksum)
    writer.writeString("base64Request", query.base64Request)
    // Optional variables are written only when they were set
    if (query.deviceId.defined) {
      writer.writeString("deviceId", query.deviceId.value)
    }
    // walletName is always written, and it goes out as its rawValue string rather than as the
    // wrapper object.
    writer.writeString("walletName", query.walletName.rawValue)
    if (query.transactionAmount.defined) {
      // An undefined optional leaves its key out entirely, while a defined one keeps its numeric
      // type, which is a double here.
      writer.writeDouble("transactionAmount", query.transactionAmount.value)
    }
    if (query.walletVersionCode.defined) {
      writer.writeInt("walletVersionCode", query.walletVersionCode.value)
    }
  }
}
