/*
 * Declares an empty class with no members or behaviour.
 */
package com.zenderix.base.chart

class PieChartHelper
