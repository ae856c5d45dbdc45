/*
 * Internal implementation of IVaryViewHelper that stores a possibly null root view.
 */
package com.zenderix.base.view.loadview

import android.view.View

internal class VaryViewHelper(private var rootView: View?) : IVaryViewHelper
