/*
 * Binds SetupsDataSource to the process-wide SetupsRepository, which ApplicationInitializer has to
 * configure before this binding is first requested.
 */
package com.garvovia.authenticator.data

import com.garvovia.authenticator.setup.data.source.SetupsDataSource
import com.garvovia.authenticator.setup.data.source.SetupsRepository
import dagger.Module
import dagger.Provides

/**
 * Dagger module for providing data source dependencies.
 */
@Module
class DataModule {

    @Provides
    fun provideRepository(): SetupsDataSource {
        return SetupsRepository.get()
    }
}
