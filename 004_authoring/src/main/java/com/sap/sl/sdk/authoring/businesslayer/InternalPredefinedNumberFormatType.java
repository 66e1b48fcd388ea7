package com.sap.sl.sdk.authoring.businesslayer;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Internal representation of the format for numbers.
 * 
 */
interface InternalPredefinedNumberFormatType extends Enumerator
{
}
