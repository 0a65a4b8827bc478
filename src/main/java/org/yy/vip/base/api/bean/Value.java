/*
 * Holds one string in a public value field, set by the constructor.
 */
package org.yy.vip.base.api.bean;

public class Value {
    public String value;

    public Value(String value) {
        this.value = value;
    }
}
