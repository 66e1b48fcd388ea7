package com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.internal;

import com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.IDSLSimpleFile;

/**
 * Title:        Simple File Info Object Class
 * <p>Description:  This class implements the Simple File interface.
 *
 * @see com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.IDSLSimpleFile
 */
public class DSLSimpleFile extends DSLMetaDataFile implements IDSLSimpleFile {

	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = 1L;

}
