// Stand-in for the repository server's client SDK: a plain in-memory repository.
package com.crystaldecisions.sdk.occa.infostore.internal;

/**
 * An info object of a kind no plug-in class is installed for.
 */
public class GenericInfoObject extends AbstractInfoObject {

    private static final long serialVersionUID = 1L;

    public GenericInfoObject() {
    }
}
