/*
 * Holds the current setups list in a MutableLiveData. setSetups publishes a new list, and
 * getSetupsData hands out the same object typed as read-only LiveData for observers.
 */
package com.garvovia.authenticator.setup.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garvovia.authenticator.setup.Setup

/**
 * Implementation of [SetupsViewModel] backed by [androidx.lifecycle.LiveData] that holds
 * [Setup]s.
 *
 */
internal class SetupsViewModelImpl : ViewModel(), SetupsViewModel {

    /**
     * [LiveData] for [Setup]s.
     */
    private val liveSetups = MutableLiveData<List<Setup>>()

    override fun setSetups(setups: List<Setup>) {
        // Setting value delivers the list to active observers at once and has to run on the main
        // thread.
        liveSetups.value = setups
    }

    override fun getSetupsData(): LiveData<List<Setup>> {
        return liveSetups
    }

}
