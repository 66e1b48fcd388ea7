/*
 * Package-private marker type adding no members to EMF Enumerator; the
 * PredefinedDateTimeFormatType enum implements it.
 */
package com.sap.sl.sdk.authoring.businesslayer;

import org.eclipse.emf.common.util.Enumerator;

interface InternalPredefinedDateTimeFormatType extends Enumerator
{
}
