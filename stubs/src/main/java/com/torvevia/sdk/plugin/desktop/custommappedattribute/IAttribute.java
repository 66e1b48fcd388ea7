// Stand-in for the repository server's client SDK: a plain in-memory repository.
package com.torvevia.sdk.plugin.desktop.custommappedattribute;

/**
 * A custom attribute mapped on users.
 */
public interface IAttribute {

    String getName();

    String getFriendlyName();

    IAttributeSources getSources();
}
