/*
 * Model object for an info area: the constructor marks it as a folder that is not a source and
 * sets its folder type to INFO_AREA, and eStaticClass ties it to the INFO_AREA metaclass.
 */
package com.sap.sl.olap.sapbw.impl;

import com.sap.sl.olap.sapbw.InfoArea;
import com.sap.sl.olap.sapbw.SapBwFolderType;
import com.sap.sl.olap.sapbw.SapbwPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Info Area</b></em>'.
 */
public class InfoAreaImpl extends SapBwFolderImpl implements InfoArea {
	protected InfoAreaImpl() {
		super();
		this.folder = true;
		this.source = false;
		this.sapBwFolderType = SapBwFolderType.INFO_AREA;
	}

	@Override
	protected EClass eStaticClass() {
		return SapbwPackage.Literals.INFO_AREA;
	}

} //InfoAreaImpl
