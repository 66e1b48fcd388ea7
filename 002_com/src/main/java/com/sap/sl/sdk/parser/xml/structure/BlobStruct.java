/*
 * Singleton describing the BLOB element and its KEY attribute, built once at class load and
 * returned by getInstance.
 */
package com.sap.sl.sdk.parser.xml.structure;

import com.sap.sl.sdk.parser.xml.util.AbstractStruct;
import com.sap.sl.sdk.parser.xml.util.XmlAttr;
import com.sap.sl.sdk.parser.xml.util.XmlTag;

public class BlobStruct extends AbstractStruct
{
	public final XmlTag BLOB = this.createTag(null, "BLOB");
	public final XmlAttr BLOB_KEY = this.createAttr(BLOB, "KEY");

	private BlobStruct() {}

	private static BlobStruct instance = new BlobStruct();
	public static BlobStruct getInstance()
	{
		return instance;
	}
}
