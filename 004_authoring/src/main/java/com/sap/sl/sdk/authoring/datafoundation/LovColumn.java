/*
 * A list-of-values column type that adds nothing beyond Nameable.
 */
package com.sap.sl.sdk.authoring.datafoundation;

import com.sap.sl.sdk.authoring.commons.Nameable;

public interface LovColumn extends Nameable {

}
