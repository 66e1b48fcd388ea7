package com.sap.sl.sdk.authoring.datafoundation;

/**
 * The Input Column only applies to a {@link MultiSourceDataFoundation multioursedatafoundation}
 * 
 * @see DatabaseColumn
 */
public interface InputColumn extends Column {
}
