// Stand-in for the repository server's client SDK: a plain in-memory repository.
package com.torvevia.sdk.plugin.desktop.overload;

/**
 * The row restrictions of a restriction set.
 */
public interface IRowsOverload extends Iterable<IRowOverload> {
}
