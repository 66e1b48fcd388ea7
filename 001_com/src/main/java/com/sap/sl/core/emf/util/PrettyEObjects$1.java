/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.sap.sl.core.emf.util;

class PrettyEObjects$1 {}
