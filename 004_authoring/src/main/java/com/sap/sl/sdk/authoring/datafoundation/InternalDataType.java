/*
 * Package-private link from DataType to EMF's Enumerator contract.
 */
package com.sap.sl.sdk.authoring.datafoundation;

import org.eclipse.emf.common.util.Enumerator;

interface InternalDataType extends Enumerator {
}
