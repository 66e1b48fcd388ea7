/*
 * Package-private interface adding no members to the EMF Enumerator it extends.
 */
package com.sap.sl.sdk.authoring.security;

import org.eclipse.emf.common.util.Enumerator;

  interface InternalSecurityProfileType extends Enumerator
  {
  }
