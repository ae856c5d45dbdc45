// Stand-in for the Shanyan one-key login SDK's ShanYanCustomInterface (com.chuanglan.shanyan_sdk),
// which no registry serves: told when a custom view on the sign-in page is clicked.
package com.chuanglan.shanyan_sdk.listener;

import android.content.Context;
import android.view.View;

public interface ShanYanCustomInterface {
    void onClick(Context context, View view);
}
