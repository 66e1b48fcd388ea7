// Stand-in for the repository server's client SDK: a plain in-memory repository.
package com.torvevia.sdk.plugin.desktop.overload;

/**
 * The table replacements of a restriction set.
 */
public interface ITableMappingsOverload extends Iterable<ITableMappingOverload> {
}
