// Stand-in for JPush (cn.jiguang.sdk:jpush), which no registry serves: a notification the user saw or opened.
package cn.jpush.android.api;

import java.io.Serializable;

public class NotificationMessage implements Serializable {
    public String msgId;
    /**
     * The receiver stub never fills this in, unlike the SDK.
     */
    public int notificationId;
    public String notificationTitle;
    public String notificationContent;
    public String notificationExtras;
}
