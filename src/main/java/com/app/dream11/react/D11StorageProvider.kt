/*
 * Returns the storage object of the service factory's device on each call.
 */
package com.app.dream11.react

import com.app.dream11.core.factory.ServiceFactory

import common.StorageImpl as D11Storage

object D11StorageProvider: () -> D11Storage {
    override fun invoke(): D11Storage = ServiceFactory.getInstance().getDevice().d11Storage
}
