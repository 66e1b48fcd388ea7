/*
 * Static string helpers for the Essbase layer. They provide a version comparison that pads each
 * dotted part, and conversions between bracketed member unique names and plain names used for MDX.
 */
package com.torvevia.mds.olap.protocol.ess_japi.internal;

import com.torvevia.mds.olap.util.StringHelper;

import java.util.regex.Pattern;

public class EssJapiHelper {
	
		/**
		 * Returns negative, zero or positive as v1 is lower than, equal to or higher than v2. Each
		 * part is left-padded with spaces to four characters, and missing parts up to four become
		 * "0". So "9.3" gives "   9   3   0   0", which sorts below "  11   1   2   0" because a
		 * space precedes a digit.
		 */
		public static int compareVersion(String v1, String v2) {
			  String s1 = normalisedVersion(v1);
			  String s2 = normalisedVersion(v2);
			  return s1.compareTo(s2);
		}

		private static String normalisedVersion(String version) {
			  return normalisedVersion(version, ".", 4, 4);
		}

		private static String normalisedVersion(String version, String sep, int maxWidth, int decWidth) {
			  String[] split = Pattern.compile(sep, Pattern.LITERAL).split(version);
			  StringBuilder sb = new StringBuilder();
			  for (String s : split) {
			      sb.append(String.format("%" + maxWidth + 's', s));
			  }
			  
			  int nbElem = split.length; 
			  if ( decWidth > nbElem ){
				  for(int i=0; i < (decWidth - nbElem); i++){
			    	sb.append(String.format("%" + maxWidth + 's', 0));
				  }
			  }
			  
			  return sb.toString();
		}
		
		/**
		 * Splits on "]@[" or "].[" (only when found past index 0) and wraps each part in double
		 * brackets. Example: "[A].[B]" splits into "[A" and "B]", giving "[[A]].[B]]]". A name
		 * without a separator, such as "Jan", becomes "[Jan]".
		 */
		final static public String GetMemberUniqueNameForMdxGeneration(String uniqueName){
			String name = uniqueName;
			String patern = "";
			String separator = "";
			
			if ( name.indexOf("]@[") > 0 ) {
	        	patern = "\\]\\@\\[";
	        	separator = "@";
	        } else if ( name.indexOf("].[") > 0 ) {
	        	patern = "\\]\\.\\[";
	        	separator = ".";
	        }
			
			if ( !StringHelper.StringIsNullOrEmpty(patern) ){
				String parts[] = name.split(patern);
	        	StringBuilder sb = new StringBuilder();
	        	sb.append("[");
	        	
	        	int index = 0;
	        	for(String part : parts){
	        		index++;
	        		sb.append("[");
	        		sb.append(GetNameFromUniqueName(part));
	        		sb.append("]]");
	        		if ( index < parts.length )
	        			sb.append(separator);
	        	}
	        	
	        	sb.append("]");
	        	name = sb.toString();        	
	        } else {
	        	name = String.format("[%s]", uniqueName);
	        }
			
			return name;
		}
		
		/**
		 * When a separator is present, this reverses the double bracketing: "[[A]].[B]]]"
		 * collapses to "[A].[B]". Without a separator, all brackets are removed.
		 */
		final static public String GetNameFromUniqueName(String uniqueName){
			String name = uniqueName;
			
			int pos1 = name.indexOf("]@[");
	        int pos2 = name.indexOf("].[");
	        if ( pos1 > 0 || pos2 > 0 ) {
	        	name = name.replace("]]]", "]");        	
	        	name = name.replace("]]", "]");
	        	
	        	name = name.replace("[[[", "[");
		        name = name.replace("[[", "[");
		        
	        } else {
	        	name = name.replace("[", "");
		        name = name.replace("]", "");
	        }
			
			return name;
		}
		
		/**
		 * Returns the last dotted segment without brackets: "[Year].[Qtr1]" gives "Qtr1".
		 */
		final static public String GetLevelNameFromUniqueName(String uniqueName){
			String name = uniqueName;
			
			if ( name.indexOf("].[") > 0 ) {
	        	String parts[] = name.split("\\]\\.\\[");
	        	name = GetNameFromUniqueName(parts[parts.length-1]);        	
	        } else {
	        	name = name.replace("[", "");
		        name = name.replace("]", "");
	        }
			
			return name;
		}
		
		/**
		 * Returns the first segment without its brackets: "[Year].[Qtr1]" gives "Year". A name
		 * without "].[" gives "".
		 */
		final static public String GetParentNameFromUniqueName(String uniqueName) {
			String name = uniqueName;
			
			int pos = name.indexOf("].[");
	        if ( pos > 0 ) {
	        	name = name.substring(1, pos);
	        } else {
	        	name = "";
	        }
			
			return name;
		}
		
}
