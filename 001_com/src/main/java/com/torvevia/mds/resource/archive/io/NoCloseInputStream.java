package com.torvevia.mds.resource.archive.io;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * NoCloseInputStream Wrapper for InputStream
 * All the null operations are inherited from FilterInputStream
 * Overrides close() to do nothing. 
 */
public final class NoCloseInputStream extends FilterInputStream
{
   public NoCloseInputStream(InputStream in)
   {
      super(in);
   }
   
   @Override   
   public void close() throws IOException
   {
   }
}
