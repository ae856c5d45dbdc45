/*
 * Empty implementation of ITestModel with no behaviour of its own.
 */
package com.briravia.lkr.model

class TestModel : ITestModel {
}
