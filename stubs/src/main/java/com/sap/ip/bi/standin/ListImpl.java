// Stand-in for the OLAP server's analysis client API: the lists it hands out, looked up by index or
// by the name of their elements (objects by name, enum constants by name).
package com.sap.ip.bi.standin;

import com.sap.ip.bi.base.application.base.IObject;
import com.sap.ip.bi.bics.dataaccess.base.IRestrictedModifiableList;

import java.util.ArrayList;
import java.util.Collection;

public class ListImpl<E> extends ArrayList<E> implements IRestrictedModifiableList<E> {

    private static final long serialVersionUID = 1L;

    public ListImpl() {
    }

    public ListImpl(Collection<? extends E> elements) {
        super(elements);
    }

    public E get(String name) {
        for (E element : this) {
            final String elementName = element instanceof IObject ? ((IObject) element).getName()
                    : element instanceof Enum ? ((Enum<?>) element).name() : String.valueOf(element);
            if (elementName != null && elementName.equals(name)) {
                return element;
            }
        }
        return null;
    }
}
