package com.sap.sl.sdk.authoring.datafoundation;

/**
 * A representation of the model object '<em><b>Primary Key</b></em>'.
 */
public interface PrimaryKey extends Key {
    // No interface methods.

}
