/*
 * Runs setup list operations on the interaction scheduler and delivers results on the presentation
 * scheduler. Observation reads straight from the repository. Reordering and deletion go through
 * the interactor's use cases, each wrapped in a Single. Every subscription is handed to
 * registerSubscription in the base controller.
 */
package com.garvovia.authenticator.setup.control

import com.garvovia.authenticator.setup.Setup
import com.garvovia.authenticator.setup.data.source.SetupsDataSource
import com.garvovia.authenticator.setup.interaction.DeleteSetupsUseCase
import com.garvovia.authenticator.setup.interaction.SetupsInteractor
import com.garvovia.authenticator.setup.interaction.UpdateSetupsOrderingUseCase
import com.garvovia.authenticator.setup.view.presentation.SetupsPresenter
import io.reactivex.Single
import quametix.studios.android.arkhitekton.control.ReactiveController
import quametix.studios.android.arkhitekton.interaction.Request
import quametix.studios.android.arkhitekton.interaction.Responses

class SetupsDefaultController(builder: Builder) :
        ReactiveController<SetupsInteractor, SetupsPresenter>(builder), SetupsController {

    private val repository: SetupsDataSource = builder.repository
    /**
     * Guards observeSetups so repeated calls open no second subscription; nothing in this class
     * resets it, so once it is set, later calls return at once.
     */
    private var observingSetups: Boolean = false

    override fun observeSetups() {
        if (observingSetups) return
        observingSetups = true
        val subscription = repository.queryAllObservable()
                .observeOn(presentationScheduler)
                .subscribeOn(interactionScheduler)
                .subscribe {
                    // Each emitted list arrives already sorted by ordering from the repository and
                    // reaches the presenter as a success response tied to an empty request.
                    presenter.onSetupsUpdated(Responses.createSuccess(Request.empty(), it))
                }
        registerSubscription(subscription)
    }

    override fun updateSetupsOrdering(setups: List<Setup>) {
        val request = UpdateSetupsOrderingUseCase.Request(setups)
        val subscription = Single.fromCallable { interactor.updateSetupsOrdering(request) }
                .observeOn(presentationScheduler)
                .subscribeOn(interactionScheduler)
                .subscribe()
        registerSubscription(subscription)
    }

    override fun deleteSetupsByIds(ids: List<Long>) {
        val request = DeleteSetupsUseCase.Request(ids)
        val subscription = Single.fromCallable { interactor.deleteSetups(request) }
                .observeOn(presentationScheduler)
                .subscribeOn(interactionScheduler)
                .subscribe()
        registerSubscription(subscription)
    }

    class Builder : ReactiveController.BaseBuilder<Builder, SetupsInteractor, SetupsPresenter>() {

        /**
         * Must be assigned before build(), since the constructor reads it and an unset lateinit
         * throws UninitializedPropertyAccessException.
         */
        lateinit var repository: SetupsDataSource

        override fun getSelf(): Builder = this

        override fun build(): SetupsDefaultController {
            return SetupsDefaultController(this)
        }
    }
}
