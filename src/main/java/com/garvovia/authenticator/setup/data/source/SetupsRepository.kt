/*
 * Implements SetupsDataSource by mapping Setup models to and from DBSetup rows and passing each
 * call to the configured DBSetupsGateway. configure must run before any method reaches the
 * gateway, because configuration is a lateinit held in the companion and shared by every instance.
 * get hands out one lazily created instance.
 */
package com.garvovia.authenticator.setup.data.source

import com.garvovia.authenticator.setup.Setup
import io.reactivex.Flowable
import io.reactivex.Single
import quametix.studios.android.arkhitekton.util.InstanceBuilder

class SetupsRepository : SetupsDataSource {

    override fun getCount(): Int = configuration.dbSetupsGateway.count()

    override fun getObservableCount(): Single<Int> = configuration.dbSetupsGateway.observableCount()

    override fun queryAll(): List<Setup> = configuration.dbSetupsGateway.queryAll().map {
        DBSetup.Mappers.FROM_DB_ENTITY.map(it)
    }

    override fun queryAllObservable(): Flowable<List<Setup>> {
        // Each list Room emits is sorted by ordering before mapping, so subscribers see the same
        // order that queryAll returns.
        return configuration.dbSetupsGateway.queryAllObservable().flatMap { dbSetups ->
            Flowable.just(dbSetups.sortedBy { it.ordering }.map { DBSetup.Mappers.FROM_DB_ENTITY.map(it) })
        }
    }

    override fun create(setup: Setup) {
        configuration.dbSetupsGateway.let {
            val dbSetup = DBSetup.Mappers.TO_DB_ENTITY.map(setup).apply {
                // The caller's ordering is overwritten with one past the current maximum, so a new
                // setup always sorts last.
                ordering = it.nextOrdering()
            }
            it.insert(dbSetup)
        }
    }

    override fun update(setup: Setup) {
        configuration.dbSetupsGateway.update(DBSetup.Mappers.TO_DB_ENTITY.map(setup))
    }

    override fun update(setups: List<Setup>) {
        configuration.dbSetupsGateway.let {
            // Room's update matches rows by primary key, so a setup still carrying NO_ID maps to a
            // null id and updates no row.
            it.update(setups.map { setup -> DBSetup.Mappers.TO_DB_ENTITY.map(setup) })
        }
    }

    override fun delete(setups: List<Setup>) {
        configuration.dbSetupsGateway.let {
            it.delete(setups.map { setup -> DBSetup.Mappers.TO_DB_ENTITY.map(setup) })
        }
    }

    override fun deleteByIds(ids: List<Long>) {
        configuration.dbSetupsGateway.deleteByIds(ids)
    }

    companion object {

        internal lateinit var configuration: Configuration

        @Volatile
        private var instance: SetupsRepository? = null

        private val LOCK = Any()

        fun configure(configuration: SetupsRepository.Configuration) {
            this.configuration = configuration
        }

        /**
         * The volatile read skips the lock once the instance exists, and the second null check
         * inside the lock stops two threads from each creating an instance.
         */
        fun get() = instance ?: synchronized(LOCK) {
            if (instance == null) instance = SetupsRepository()
            instance!!
        }
    }

    class Configuration(builder: Builder) {

        internal val dbSetupsGateway: DBSetupsGateway = builder.dbSetupsGateway

        class Builder(var dbSetupsGateway: DBSetupsGateway) : InstanceBuilder<Configuration> {

            override fun build(): Configuration {
                return Configuration(this)
            }
        }
    }
}
