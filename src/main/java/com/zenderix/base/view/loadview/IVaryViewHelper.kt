/*
 * Memberless interface, implemented by VaryViewHelper and held by LoadViewHelper as its field
 * type.
 */
package com.zenderix.base.view.loadview

interface IVaryViewHelper
