/*
 * Package-private EMF Enumerator supertype that the FormatColor enum implements.
 */
package com.sap.sl.sdk.authoring.businesslayer;

import org.eclipse.emf.common.util.Enumerator;

interface InternalFormatColor extends Enumerator {}
