// Stand-in for the repository server's client SDK: a plain in-memory repository.
package com.crystaldecisions.sdk.holder.internal;

/**
 * Holds an array an SDK call fills in.
 */
public class ArrayHolder {

    private Object value;

    public ArrayHolder() {
    }

    public Object get() {
        return this.value;
    }

    public void set(Object value) {
        this.value = value;
    }
}
