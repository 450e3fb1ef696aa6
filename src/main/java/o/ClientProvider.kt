/*
 * Function object returning a WalletGraphQlClient from GraphQlFactory; WalletApi passes it to
 * lazy() as initializer.
 */
package o

object ClientProvider : () -> WalletGraphQlClient {

    override fun invoke(): WalletGraphQlClient = GraphQlFactory.createClient()
}
