/*
 * Package-private EMF Enumerator supertype; DataType implements getValue, getName and getLiteral.
 */
package com.sap.sl.sdk.authoring.businesslayer;

import org.eclipse.emf.common.util.Enumerator;

interface InternalDataType extends Enumerator {}
