/*
 * Holds a version number, description, size and APK URL as public fields.
 */
package org.yy.vip.update.api.bean;

public class Version {

    public int version;
    public String description;
    public long size;
    public String apkUrl;
}
