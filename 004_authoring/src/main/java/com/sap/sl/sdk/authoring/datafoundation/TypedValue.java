package com.sap.sl.sdk.authoring.datafoundation;

/**
 * A representation of the model object '<em><b>Typed Value</b></em>'.
 */
public interface TypedValue {
    // No interface methods.

}
