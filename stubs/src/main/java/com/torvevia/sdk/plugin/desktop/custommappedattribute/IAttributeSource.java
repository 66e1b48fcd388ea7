// Stand-in for the repository server's client SDK: a plain in-memory repository.
package com.torvevia.sdk.plugin.desktop.custommappedattribute;

/**
 * An authentication a custom attribute is read from.
 */
public interface IAttributeSource {

    String getSourceName();
}
