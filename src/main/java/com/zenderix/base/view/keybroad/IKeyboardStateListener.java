/*
 * Callback told the new soft keyboard visibility each time it changes.
 */
package com.zenderix.base.view.keybroad;

public interface IKeyboardStateListener {

    void onKeyboardStateChanged(boolean visible);
}
