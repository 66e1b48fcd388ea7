package com.sap.sl.sdk.authoring.commons;

import org.eclipse.emf.common.util.Enumerator;

/**
 * <p>
 * Note that this interface is INTERNAL!
 * <p>
 * in fact this is an enumerator
 */
interface InternalDataFoundationQueryScriptPropertyKey extends Enumerator {

}
