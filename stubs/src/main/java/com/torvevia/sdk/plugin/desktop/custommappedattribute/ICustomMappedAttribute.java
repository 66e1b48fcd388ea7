// Stand-in for the repository server's client SDK: a plain in-memory repository.
package com.torvevia.sdk.plugin.desktop.custommappedattribute;

import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;

import java.util.Collection;

/**
 * The custom attributes defined on users (kind CustomMappedAttribute).
 */
public interface ICustomMappedAttribute extends IInfoObject {

    Collection<IAttribute> getAttributes() throws SDKException;
}
