// Stand-in for JPush (cn.jiguang.sdk:jcore), which no registry serves: the service the SDK asks
// apps to extend. There is no push connection here, so it binds to nothing.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
