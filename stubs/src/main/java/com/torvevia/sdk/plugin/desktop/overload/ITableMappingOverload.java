// Stand-in for the repository server's client SDK: a plain in-memory repository.
package com.torvevia.sdk.plugin.desktop.overload;

/**
 * A table replaced by another one.
 */
public interface ITableMappingOverload {

    int getOriginalTableID();

    String getOriginalTableName();

    int getReplacementTableID();

    String getReplacementTableName();
}
