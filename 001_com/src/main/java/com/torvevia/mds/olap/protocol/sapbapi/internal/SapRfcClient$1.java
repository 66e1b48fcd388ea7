/*
 * Empty package-private class that declares no fields, methods or behaviour.
 */
package com.torvevia.mds.olap.protocol.sapbapi.internal;

class SapRfcClient$1 {}
