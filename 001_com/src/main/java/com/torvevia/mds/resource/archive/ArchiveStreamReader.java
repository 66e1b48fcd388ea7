/*
 * Callback that receives one archive entry together with the input stream of its data.
 */
package com.torvevia.mds.resource.archive;

import java.io.IOException;
import java.io.InputStream;

public interface ArchiveStreamReader
{
    void handleStream(Archive archive, Archive.Entry e, InputStream dstream) throws IOException ;

}
