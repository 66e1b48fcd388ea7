/*
 * Supplies universe writers as IXIUniverseWriter, creating a new XIUniverseWriter on every call.
 */
package com.torvevia.xi.sdk.io.writer;

import com.torvevia.xi.sdk.io.writer.impl.XIUniverseWriter;

public class XIUniverseWriterFactory {
    public static IXIUniverseWriter createXIUniverseWriter() {
        return new XIUniverseWriter();
    }
}
