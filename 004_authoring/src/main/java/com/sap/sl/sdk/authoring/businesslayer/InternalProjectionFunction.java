/*
 * Package-private marker type adding no members to EMF Enumerator; the ProjectionFunction enum,
 * used for measure aggregation, implements it.
 */
package com.sap.sl.sdk.authoring.businesslayer;

import org.eclipse.emf.common.util.Enumerator;

interface InternalProjectionFunction extends Enumerator
{
}
