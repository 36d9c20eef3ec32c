/*
 * Dagger bindings for the manual set-up fragment. The controller is looked up in a holder obtained
 * for the fragment. Only when that holder is empty is a new controller built from a fresh
 * interactor, presenter and view model, then attached to it. The interactor receives its two use
 * cases from the injected SetupUseCases factory.
 */
package com.garvovia.authenticator.setup.manual.view

import com.garvovia.authenticator.setup.interaction.SetupUseCases
import com.garvovia.authenticator.setup.manual.control.ManualSetupController
import com.garvovia.authenticator.setup.manual.control.ManualSetupDefaultController
import com.garvovia.authenticator.setup.manual.interaction.ManualSetupDefaultInteractor
import com.garvovia.authenticator.setup.manual.interaction.ManualSetupInteractor
import com.garvovia.authenticator.setup.manual.view.presentation.ManualSetupDefaultPresenter
import com.garvovia.authenticator.setup.manual.view.presentation.ManualSetupPresenter
import com.garvovia.authenticator.view.FragmentBaseModule
import dagger.Module
import dagger.Provides

@Module
class ManualSetupFragmentModule : FragmentBaseModule() {

	@Provides
	fun provideController(fragment: ManualSetupFragment, useCasesFactory: SetupUseCases): ManualSetupController {
		val holder: ManualSetupController.Holder = provideControllerHolder(fragment, ManualSetupController.Holder::class.java)
		// When the holder already has a controller, it is returned as is, and the interactor,
		// presenter and view model below are not built.
		return when {
			holder.hasController() -> holder.controller
			else -> holder.attachController(
					ManualSetupDefaultController.Builder()
							.setInteractor(provideInteractor(useCasesFactory))
							.setPresenter(providePresenter(provideViewModel(fragment)))
							.build()
			)
		}
	}

	@Provides
	internal fun provideInteractor(useCasesFactory: SetupUseCases): ManualSetupInteractor {
		// Both lateinit use case fields are set before build, which reads them.
		return ManualSetupDefaultInteractor.Builder().apply {
			validateKeyUseCase = useCasesFactory.provideValidateSecretKeyUseCase()
			createSetupUseCase = useCasesFactory.provideCreateUseCase()
		}.build()
	}

	@Provides
	internal fun providePresenter(viewModel: ManualSetupViewModel): ManualSetupPresenter {
        return ManualSetupDefaultPresenter.create(viewModel)
	}

	@Provides
	fun provideViewModel(fragment: ManualSetupFragment): ManualSetupViewModel {
		return provideViewModel(fragment, ManualSetupViewModelImpl::class.java)
	}
}
