/*
 * Declares the storage operations for Setup models: counting, reading once or as a stream,
 * creating, updating, and deleting by model or by id.
 */
package com.garvovia.authenticator.setup.data.source

import com.garvovia.authenticator.setup.Setup
import io.reactivex.Flowable
import io.reactivex.Single

interface SetupsDataSource {

    fun getCount(): Int

    fun getObservableCount(): Single<Int>

    fun queryAll(): List<Setup>

    fun queryAllObservable(): Flowable<List<Setup>>

    fun create(setup: Setup)

    fun update(setup: Setup)

    fun update(setups: List<Setup>)

    fun delete(setups: List<Setup>)

    fun deleteByIds(ids: List<Long>)
}
