/*
 * Injected with the setups data source; each call builds a new create use case, and all of them
 * share that one repository.
 */
package com.garvovia.authenticator.setup.qrcode.interaction

import com.garvovia.authenticator.setup.data.source.SetupsDataSource

import javax.inject.Inject

class QRCodeSetupUseCases @Inject constructor(private val repository: SetupsDataSource) {

    fun provideCreateUseCase(): CreateSetupFromScanResultUseCase {
        val builder = CreateSetupFromScanResultUseCaseImpl.Builder()
        builder.repository = repository
        return builder.build()
    }
}
