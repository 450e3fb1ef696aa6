/*
 * Direction of a wallet order; WalletOps.autoOrder hands it on to WalletManager.
 */
package com.alralin.commons.wallets

enum class WalletOrderType { CREDIT, DEBIT }
