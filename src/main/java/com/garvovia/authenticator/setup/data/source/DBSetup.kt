/*
 * Maps one row of the setups table for Room and converts between that row and the Setup model
 * through two shared mapper instances. The pin is not a column, so it never reaches the database.
 */
package com.garvovia.authenticator.setup.data.source

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.garvovia.authenticator.setup.Setup
import quametix.studios.android.arkhitekton.data.model.ModelMapper

@Entity(tableName = DBSetupsContract.TABLE_NAME)
class DBSetup {

    /**
     * Room treats a null id as unset on insert and assigns a new row id; 0 is stored as row 0.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = DBSetupsContract.Columns.ID)
    var id: Long? = 0L

    @ColumnInfo(name = DBSetupsContract.Columns.SERVICE_NAME)
    var serviceName: String? = ""

    @ColumnInfo(name = DBSetupsContract.Columns.SECRET)
    var secret: String? = ""

    @ColumnInfo(name = DBSetupsContract.Columns.ACCOUNT)
    var account: String? = ""

    @ColumnInfo(name = DBSetupsContract.Columns.ORDERING)
    var ordering: Int? = 0

    class Mappers private constructor() {

        companion object {
            val TO_DB_ENTITY: ModelMapper<Setup, DBSetup> = ToDBEntityMapper()

            val FROM_DB_ENTITY: ModelMapper<DBSetup, Setup> = FromDBEntityMapper()
        }

        private class ToDBEntityMapper : ModelMapper<Setup, DBSetup> {

            override fun map(model: Setup): DBSetup {
                return DBSetup().apply {
                    // NO_ID becomes null so Room generates a key on insert; any other id names an
                    // existing row, which update and delete match on.
                    id = if (model.id == Setup.NO_ID) null else model.id
                    serviceName = model.service
                    secret = model.secret
                    account = model.account
                    ordering = model.ordering
                }
            }
        }

        private class FromDBEntityMapper : ModelMapper<DBSetup, Setup> {
            /**
             * Every column must be non-null or !! throws NullPointerException; since pin is not
             * stored, each result carries PIN_PLACEHOLDER.
             */
            override fun map(model: DBSetup): Setup {
                return Setup(
                        id = model.id!!,
                        service = model.serviceName!!,
                        secret = model.secret!!,
                        account = model.account!!,
                        ordering = model.ordering!!
                )
            }
        }
    }
}
