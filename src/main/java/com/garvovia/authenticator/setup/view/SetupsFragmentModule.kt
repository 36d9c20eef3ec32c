/*
 * Dagger module that wires the setups screen. The controller combines an interactor holding the
 * ordering and delete use cases, a presenter wrapped around the fragment's view model, and the
 * setups repository. A controller holder obtained for the fragment keeps the built controller, so
 * later requests return the stored one instead of building again.
 */
package com.garvovia.authenticator.setup.view

import com.garvovia.authenticator.setup.control.SetupsController
import com.garvovia.authenticator.setup.control.SetupsDefaultController
import com.garvovia.authenticator.setup.data.source.SetupsDataSource
import com.garvovia.authenticator.setup.interaction.SetupUseCases
import com.garvovia.authenticator.setup.interaction.SetupsDefaultInteractor
import com.garvovia.authenticator.setup.interaction.SetupsInteractor
import com.garvovia.authenticator.setup.view.presentation.SetupsDefaultPresenter
import com.garvovia.authenticator.setup.view.presentation.SetupsPresenter
import com.garvovia.authenticator.view.FragmentBaseModule

import dagger.Module
import dagger.Provides

@Module
class SetupsFragmentModule : FragmentBaseModule() {

    @Provides
    fun provideController(
            fragment: SetupsFragment,
            repository: SetupsDataSource,
            useCasesFactory: SetupUseCases): SetupsController {
        // The holder is looked up for the fragment by its class; if it already holds a controller,
        // none of the builders below run.
        val holder = FragmentBaseModule.provideControllerHolder(
                fragment, SetupsController.Holder::class.java)
        if (holder.hasController()) {
            return holder.controller
        }
        // The helper methods are called directly here rather than through Dagger, and the built
        // controller is stored in the holder before it is returned.
        return holder.attachController(
                SetupsDefaultController.Builder()
                        .setInteractor(provideInteractor(useCasesFactory))
                        .setPresenter(providePresenter(provideViewModel(fragment)))
                        .apply { this.repository = repository }
                        .build()
        )
    }

    @Provides
    internal fun provideInteractor(useCasesFactory: SetupUseCases): SetupsInteractor {
        // The interactor gets exactly two use cases from the factory: one for updating the
        // ordering and one for deleting.
        return SetupsDefaultInteractor.Builder()
                .apply { updateOrderingUseCase = useCasesFactory.provideUpdateOrderingUseCase() }
                .apply { deleteUseCase = useCasesFactory.provideDeleteUseCase() }
                .build()
    }

    @Provides
    internal fun providePresenter(viewModel: SetupsViewModel): SetupsPresenter {
        return SetupsDefaultPresenter.create(viewModel)
    }

    @Provides
    fun provideViewModel(fragment: SetupsFragment): SetupsViewModel {
        // The view model is obtained through the base module's helper for the fragment, keyed by
        // SetupsViewModelImpl's class.
        return FragmentBaseModule.provideViewModel(fragment, SetupsViewModelImpl::class.java)
    }
}
