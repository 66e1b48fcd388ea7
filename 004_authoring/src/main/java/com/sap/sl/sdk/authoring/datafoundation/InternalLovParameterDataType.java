/*
 * Package-private interface adding nothing beyond EMF's Enumerator contract.
 */
package com.sap.sl.sdk.authoring.datafoundation;

import org.eclipse.emf.common.util.Enumerator;

interface InternalLovParameterDataType extends Enumerator {
}
