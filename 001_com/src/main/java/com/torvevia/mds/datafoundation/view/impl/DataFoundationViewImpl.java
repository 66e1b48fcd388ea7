/*
 * Concrete view type that adds no state or behavior to AbstractDataFoundationViewImpl; it only
 * reports the DATA_FOUNDATION_VIEW EClass, so reflective code sees this type, and its protected
 * constructor limits creation.
 */
package com.torvevia.mds.datafoundation.view.impl;

import com.torvevia.mds.datafoundation.view.DataFoundationView;
import com.torvevia.mds.datafoundation.view.ViewPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object ' <em><b>Data Foundation View</b></em>'.
 */
public class DataFoundationViewImpl extends AbstractDataFoundationViewImpl implements DataFoundationView {

    protected DataFoundationViewImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return ViewPackage.Literals.DATA_FOUNDATION_VIEW;
    }

} // DataFoundationViewImpl
