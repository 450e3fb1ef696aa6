/*
 * Returns the data provider held by the factory singleton on every invocation.
 */
package o

import com.app.dream11.model.DataHolderFactory
import com.app.dream11.model.IAppDataProvider

object ProviderSupplier
    : () -> IAppDataProvider {
    override fun invoke(): IAppDataProvider {
        return DataHolderFactory.getInstance().provider
    }
}
