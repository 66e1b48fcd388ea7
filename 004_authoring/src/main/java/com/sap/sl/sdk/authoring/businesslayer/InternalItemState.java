package com.sap.sl.sdk.authoring.businesslayer;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Internal representation of what can be the state of an {@link AnItem item}.
 * 
 */
interface InternalItemState extends Enumerator
{
}
