package com.garvovia.authenticator.setup.view.presentation

import com.garvovia.authenticator.setup.Setup
import com.garvovia.authenticator.setup.view.SetupsView
import com.garvovia.authenticator.setup.view.SetupsViewModel
import quametix.studios.android.arkhitekton.interaction.Response
import quametix.studios.android.arkhitekton.view.presentation.BasePresenter

/**
 * Default [SetupsPresenter] implementation.
 *
 * A new instance of this presenter may be obtained via the [create] function.
 */
class SetupsDefaultPresenter private constructor(
        builder: BasePresenter.BaseBuilder<*, SetupsView, SetupsViewModel>
) : BasePresenter<SetupsView, SetupsViewModel>(builder), SetupsPresenter {

    /**
     * A failed response leaves the view model's setups untouched, so the view keeps the last list
     * that loaded successfully.
     */
    override fun onSetupsUpdated(response: Response<List<Setup>>) {
        if (response.isSuccess) {
            this.viewModel.setSetups(response.value)
        }
    }

    companion object {

        /**
         * Creates a new presenter bound to the supplied [viewModel].
         *
         * @see SetupsDefaultPresenter
         */
        fun create(viewModel: SetupsViewModel): SetupsDefaultPresenter
                = SetupsDefaultPresenter(BasePresenter.SimpleBuilder.create(viewModel))
    }
}
