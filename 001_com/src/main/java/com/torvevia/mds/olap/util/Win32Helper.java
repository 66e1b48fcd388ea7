/*
 * Reads one value from an INI-style settings file in the directory named by the windir environment
 * variable, falling back to a caller-supplied default. isRunningOnWin32Platform treats a non-empty
 * windir as proof of that platform, and getPrivateProfileString checks it before touching the
 * file. The lookup scans the file line by line for a bracketed section header whose name matches
 * case-insensitively, then reads key=value lines inside that section until the key matches. An I/O
 * failure is logged, not thrown.
 */
package com.torvevia.mds.olap.util;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;

import java.io.IOException;
import java.io.RandomAccessFile;

public class Win32Helper {
	private static GenericLogger logger = LoggingHelper
			.getLogger(Win32Helper.class);

	public static Boolean isRunningOnWin32Platform() {
        String win32Path = System.getenv("windir");
        return ((win32Path != null) && (win32Path.length() != 0));
	}
	
	public static String getPrivateProfileString(String lpAppName,
			String lpKeyName, 
			String lpDefault,
			String lpFileName)
	{

		// When windir is unset or empty the file is never opened and lpDefault comes back
		// unchanged.
		if (!isRunningOnWin32Platform()) return lpDefault;
		
		String windowsDirPath = System.getenv("windir");
		String lpFullPathName = windowsDirPath + "\\" + lpFileName;

        RandomAccessFile iniFile = null;
        
        String lpReturnedString = "";
        
        try {
        	 iniFile = new RandomAccessFile(lpFullPathName, "r");
        	 String str = iniFile.readLine();
        	 Boolean found = false;
        	 
        	 while (str != null && !found) {
        		 
        		 str = str.trim();
        		 
        		 // A header must start with '[' and end with ']' after trimming, so "[Paths]"
        		 // gives the section name "Paths".
        		 if (str.length() > 0 && str.charAt(0)=='[' && str.charAt(str.length()-1)==']')
        		 {
        			 if (str.substring(1, str.length()-1).equalsIgnoreCase(lpAppName))
        			 {
        				 // found the section, look up the value
        				 while ((str = iniFile.readLine()) != null)
        				 {
        					 // blank lines are skipped and the next section header ends the section
        					 if (str.trim().length() == 0) continue;
        					 if (str.trim().charAt(0)=='[') break;
        					 str = str.trim();
        					 // The key is the untrimmed text before the first '=', so "Path = x"
        					 // has key "Path " and does not match "Path". The value keeps
        					 // everything after that '=', so "a=b=c" yields "b=c".
        					 int i = str.indexOf('=');
        					 if (i < 0) continue;
        					 lpReturnedString = str.substring(0, i);
        					 if (lpReturnedString.equalsIgnoreCase(lpKeyName))
        					 {
        						 // A line such as "Key=" yields an empty value, which makes the
        						 // method return lpDefault, the same as a missing key.
        						 if (str.length() > i+1) 
        							 lpReturnedString = str.substring(i+1);
        						 else
        							 lpReturnedString="";
        						 // Setting found stops the outer scan; if the key is absent the
        						 // inner loop stops at the next section header or end of file
        						 // and the outer scan carries on.
        						 found = true;
        						 break;
        					 }
        					 else lpReturnedString="";
        				 }
        			 }
        		 }
        		 str = iniFile.readLine();
        	}

        	iniFile.close();
        	} catch (IOException exp) {
        		logger.logError("An IOException occured when trying to open %s" + lpFullPathName,exp);
        	}
        if (lpReturnedString=="") return lpDefault;
        else return lpReturnedString;
    }
}
