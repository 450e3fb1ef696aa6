package o

import com.alralin.commons.wallets.KycInfo
import com.alralin.commons.wallets.Wallet
import com.alralin.commons.wallets.WalletOrderType
import com.alralin.graphql.type.KYCInfo
import com.apollographql.apollo.api.Input
import com.alralin.graphql.type.OrderTypeEnum
import com.alralin.graphql.type.Wallet as GraphQlWallet

/**
 * Maps a commons wallet to its GraphQL counterpart; ALRALIN maps to a differently named
 * constant, and any other wallet falls back to UNKNOWN__.
 */
fun Wallet.toGraphQlWallet(): GraphQlWallet {

    return when (this) {
        Wallet.AMAZONPAY -> GraphQlWallet.AMAZONPAY
        Wallet.PAYTM -> GraphQlWallet.PAYTM
        Wallet.MOBIKWIK -> GraphQlWallet.MOBIKWIK
        Wallet.PHONEPE -> GraphQlWallet.PHONEPE
        Wallet.ALRALIN -> GraphQlWallet.ALRALIN_WALLET
        else -> GraphQlWallet.UNKNOWN__
    }
}

/**
 * Copies only name, date of birth and PAN into the GraphQL type.
 */
fun KycInfo.toKycInfo(): KYCInfo {

    // the first two constructor parameters keep their defaults
    return KYCInfo(Input.absent(), Input.absent(), firstName, lastName, dateOfBirth, pan)
}

/**
 * Any order type other than CREDIT or DEBIT maps to UNKNOWN__.
 */
fun WalletOrderType.toOrderTypeEnum(): OrderTypeEnum {
    return when (this) {
        WalletOrderType.CREDIT -> OrderTypeEnum.CREDIT
        WalletOrderType.DEBIT -> OrderTypeEnum.DEBIT
        else -> OrderTypeEnum.UNKNOWN__
    }
}
