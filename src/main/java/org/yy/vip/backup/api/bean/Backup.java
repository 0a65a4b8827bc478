/*
 * Serializable backup record holding a nullable id, a timestamp and a state named by the two
 * constants, with public fields and matching getters and setters.
 */
package org.yy.vip.backup.api.bean;

import java.io.Serializable;

public class Backup implements Serializable {

    public static final long serialVersionUID = 5783124173388974195L;
    public static final int STATE_START = 0, STATE_COMPLETE = 1;

    /**
     * Null until an id is assigned; the no-argument constructor leaves id null, timestamp 0 and
     * state 0, which equals STATE_START.
     */
    public Long id = null;
    public long timestamp;
    public int state;

    public Backup(Long id, long timestamp, int state) {
        this.id = id;
        this.timestamp = timestamp;
        this.state = state;
    }

    public Long getId() {
        return id;
    }

    public int getState() {
        return state;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public Backup() {

    }
}
