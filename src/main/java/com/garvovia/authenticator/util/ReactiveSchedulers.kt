/*
 * Names the three RxJava schedulers used for data, interaction and presentation work.
 */
package com.garvovia.authenticator.util

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ReactiveSchedulers private constructor() {

    companion object {
        /**
         * A single-thread scheduler runs data work one task at a time, in order.
         */
        val DATA: Scheduler = Schedulers.single()
        val INTERACTION: Scheduler = Schedulers.computation()
        val PRESENTATION: Scheduler = AndroidSchedulers.mainThread()
    }
}
