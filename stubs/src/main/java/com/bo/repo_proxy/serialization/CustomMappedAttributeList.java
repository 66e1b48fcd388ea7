// Stand-in for the repository server's proxy client: works on the in-memory repository.
package com.bo.repo_proxy.serialization;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * A list of CustomMappedAttributes.
 */
public class CustomMappedAttributeList extends ArrayList<CustomMappedAttribute> {

    private static final long serialVersionUID = 1L;

    public CustomMappedAttributeList() {
    }

    @SuppressWarnings("rawtypes")
    public Iterator getIterator() {
        return iterator();
    }
}
