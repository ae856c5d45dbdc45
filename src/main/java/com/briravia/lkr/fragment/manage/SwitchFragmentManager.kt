/*
 * Declares an empty class with no members, state or behaviour.
 */
package com.briravia.lkr.fragment.manage

class SwitchFragmentManager
