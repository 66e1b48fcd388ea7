/*
 * Callback given an archive entry and the output stream its data is written to.
 */
package com.torvevia.mds.resource.archive;

import java.io.IOException;
import java.io.OutputStream;

public interface ArchiveStreamWriter
{
   void handleStream(Archive archive, Archive.Entry e, OutputStream dstream) throws IOException;
}
