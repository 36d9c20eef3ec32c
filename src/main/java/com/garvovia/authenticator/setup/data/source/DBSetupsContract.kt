/*
 * Holds the table and column names shared by the DBSetup entity and the gateway's SQL, so a rename
 * here changes both. The private constructors stop these holders from being instantiated.
 */
package com.garvovia.authenticator.setup.data.source

class DBSetupsContract private constructor() {

    companion object {

        /**
         * Name of the database table associated with [DBSetup] model.
         */
        const val TABLE_NAME: String = "setups"
    }

    class Columns private constructor() {

        companion object {
            const val ID = "id"
            const val SERVICE_NAME = "service_name"
            const val SECRET = "secret"
            const val ACCOUNT = "account"
            const val ORDERING = "ordering"
        }
    }
}
