/*
 * Empty ViewModel for the data screen; it declares no state.
 */
package com.briravia.lkr.module_data.activity

import androidx.lifecycle.ViewModel

class DataMainViewModel : ViewModel()
