/*
 * Declares the Room queries on the setups table that SetupsRepository calls with DBSetup rows.
 * Room generates the implementation. nextOrdering is the only concrete method and builds on
 * highestOrdering.
 */
package com.garvovia.authenticator.setup.data.source

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
abstract class DBSetupsGateway {

    @Query("SELECT COUNT(*) FROM ${DBSetupsContract.TABLE_NAME}")
    abstract fun count(): Int

    @Query("SELECT COUNT(*) FROM ${DBSetupsContract.TABLE_NAME}")
    abstract fun observableCount(): Single<Int>

    /**
     * A row whose id already exists is replaced instead of failing, while a null id gets a fresh
     * key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(setup: DBSetup)

    @Query("SELECT * FROM ${DBSetupsContract.TABLE_NAME} ORDER BY `${DBSetupsContract.Columns.ORDERING}`")
    abstract fun queryAll(): List<DBSetup>

    @Query("SELECT MAX(`${DBSetupsContract.Columns.ORDERING}`) FROM ${DBSetupsContract.TABLE_NAME}")
    abstract fun highestOrdering(): Int

    /**
     * With stored orderings 1, 2 and 5, this returns 6, so a new setup sorts last.
     */
    fun nextOrdering(): Int = highestOrdering() + 1

    /**
     * Unlike queryAll, this query has no ORDER BY; SetupsRepository sorts each emitted list by
     * ordering.
     */
    @Query("SELECT * FROM ${DBSetupsContract.TABLE_NAME}")
    abstract fun queryAllObservable(): Flowable<List<DBSetup>>

    @Update
    abstract fun update(setups: List<DBSetup>)

    @Update
    abstract fun update(setup: DBSetup)

    @Delete
    abstract fun delete(setups: List<DBSetup>)

    @Query("DELETE FROM ${DBSetupsContract.TABLE_NAME} WHERE `${DBSetupsContract.Columns.ID}` IN (:ids)")
    abstract fun deleteByIds(ids: List<Long>)
}
