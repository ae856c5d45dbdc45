/*
 * Singleton factory whose invoke builds a new MixGuessViewModel on each call.
 */
package com.zenderix.smelt.activity

object ViewModelCreator : Function0<MixGuessViewModel> {
    override fun invoke(): MixGuessViewModel {
        return MixGuessViewModel()
    }
}
