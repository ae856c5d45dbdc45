/*
 * Marker interface extending IModel that declares no members of its own.
 */
package com.briravia.lkr.model

import com.zenderix.base.model.IModel

interface ITestModel : IModel {
}
