/*
 * Package-private extension of the EMF Enumerator with no members of its own.
 */
package com.sap.sl.sdk.authoring.security;

import org.eclipse.emf.common.util.Enumerator;

  interface InternalSecurityStatus extends Enumerator
  {
  }
