/*
 * Enum whose entry names are the display words, each tied to a GenderScope code that getGenderText
 * looks up.
 */
package com.zenderix.base.bo

enum class GenderText(val gender: Int) {
    保密(GenderScope.SECURITY),
    男(GenderScope.MALE),
    女(GenderScope.FEMALE);
}
