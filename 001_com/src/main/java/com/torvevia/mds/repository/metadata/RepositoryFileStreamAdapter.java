/*
 * Returns an input stream over a repository file's model content, or null for a null file. Zip
 * data is read on a freshly fetched stream through DslZipContentReader. Other data is returned
 * raw.
 */
package com.torvevia.mds.repository.metadata;

import com.torvevia.mds.repository.RepositoryFile;

import java.io.InputStream;

public class RepositoryFileStreamAdapter  {
	
	public static InputStream getEmfStream(RepositoryFile rf)  {
		 
		 InputStream iStream = null;
		 
		 if( null != rf){
			 
			 InputStream zipStream = rf.getDataStream();
			 
			 if( DslZipContentReader.isAZipStream(zipStream))
			 {
				 zipStream = rf.getDataStream();
				 iStream = DslZipContentReader.getEmfStream(zipStream);
			 }
			 else
			 {
				 iStream = rf.getDataStream();
			 }
	      }
	           
        return iStream;
	}
}
