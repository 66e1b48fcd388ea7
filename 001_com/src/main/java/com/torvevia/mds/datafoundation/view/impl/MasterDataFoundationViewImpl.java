/*
 * Concrete view type that inherits all state and behavior from AbstractDataFoundationViewImpl; it
 * only reports the MASTER_DATA_FOUNDATION_VIEW EClass, so reflective code sees this type, and its
 * protected constructor limits creation.
 */
package com.torvevia.mds.datafoundation.view.impl;

import com.torvevia.mds.datafoundation.view.MasterDataFoundationView;
import com.torvevia.mds.datafoundation.view.ViewPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Master Data Foundation View</b></em>'.
 */
public class MasterDataFoundationViewImpl extends AbstractDataFoundationViewImpl implements MasterDataFoundationView {

    protected MasterDataFoundationViewImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return ViewPackage.Literals.MASTER_DATA_FOUNDATION_VIEW;
    }

} // MasterDataFoundationViewImpl
