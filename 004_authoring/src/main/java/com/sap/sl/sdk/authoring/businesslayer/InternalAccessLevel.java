/*
 * Package-private extension of EMF Enumerator that adds no members.
 */
package com.sap.sl.sdk.authoring.businesslayer;

import org.eclipse.emf.common.util.Enumerator;

interface InternalAccessLevel extends Enumerator {}
