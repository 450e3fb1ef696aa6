/*
 * Function object that returns a WalletGraphQlClient from GraphQlFactory on each invocation.
 */
package o

object RoundProvider : () -> WalletGraphQlClient {

    override fun invoke(): WalletGraphQlClient = GraphQlFactory.createClient()
}
