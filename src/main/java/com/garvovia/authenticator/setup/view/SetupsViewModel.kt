package com.garvovia.authenticator.setup.view

import androidx.lifecycle.LiveData

import com.garvovia.authenticator.setup.Setup

import quametix.studios.android.arkhitekton.view.ViewModel

/**
 * ViewModel that represents current list of setups.
 *
 */
interface SetupsViewModel : ViewModel {

    /**
     * Replaces the entire current list. Observers receive the new list.
     */
    fun setSetups(setups: List<Setup>)

    /**
     * Get live data of current [Setup]s.
     *
     * @return `LiveData` instance.
     */
    fun getSetupsData(): LiveData<List<Setup>>
}
