/*
 * Serializable holder for one notification's title, extral text, date and integer type.
 */
package org.yy.vip.notification.api.bean;

import java.io.Serializable;

public class NotificationInfo implements Serializable {

    public String title;
    public String extral;
    public String date;
    public int type;
}
