// Stand-in for the repository server's client SDK: a plain in-memory repository.
package com.torvevia.sdk.plugin.desktop.overload;

/**
 * The objects a restriction set hides.
 */
public interface IObjectsOverload extends Iterable<IObjectOverload> {
}
