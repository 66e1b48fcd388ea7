/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.torvevia.semanticlayer.qt.mdx.internal;

class MDXTranslator$1 {
}
