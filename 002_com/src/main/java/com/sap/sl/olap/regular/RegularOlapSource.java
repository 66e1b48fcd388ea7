package com.sap.sl.olap.regular;

import com.sap.sl.olap.OlapSource;

/**
 * <!-- begin-user-doc --> A representation of the model object '
 * <em><b>Olap Source</b></em>'. <!-- end-user-doc --> <!-- begin-model-doc --> <!--
 * end-model-doc --> <p> 
 * </p>
 *
 * @see com.sap.sl.olap.regular.RegularPackage#getRegularOlapSource()
 * @model
 * @generated
 */
public interface RegularOlapSource extends RegularOlapNode, OlapSource {
} // RegularOlapSource
