// Stand-in for the repository server's client SDK: a plain in-memory repository.
package com.torvevia.sdk.plugin.desktop.custommappedattribute;

/**
 * The authentications a custom attribute is read from.
 */
public interface IAttributeSources extends Iterable<IAttributeSource> {
}
