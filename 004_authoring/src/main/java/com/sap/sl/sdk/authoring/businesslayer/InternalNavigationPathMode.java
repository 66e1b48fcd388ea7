package com.sap.sl.sdk.authoring.businesslayer;

import org.eclipse.emf.common.util.Enumerator;

/**
 * How synched a navigation path is to the configuration of the {@link BusinessLayer business layer} which holds it.
 * 
 */
interface InternalNavigationPathMode extends Enumerator
{
}
