/*
 * Package-private link from Cardinality to EMF's Enumerator contract.
 */
package com.sap.sl.sdk.authoring.datafoundation;

import org.eclipse.emf.common.util.Enumerator;

interface InternalCardinality extends Enumerator {
}
