// Stand-in for the repository server's client SDK: a plain in-memory repository.
package com.torvevia.sdk.plugin.desktop.overload;

/**
 * An object a restriction set hides.
 */
public interface IObjectOverload {

    int getObjectID();

    String getObjectName();
}
