// Stand-in for the OLAP server's analysis client API (application layer): see com.sap.ip.bi.standin for the in-memory implementation.
package com.sap.ip.bi.base.application.base;

import java.util.List;

public interface IUnmodifiableList <E> extends List<E> {
    /** Returns the element of that name, or null. */
    E get(String name);
}
