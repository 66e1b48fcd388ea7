/*
 * Holds a run of text as a Construct, returned unchanged by getText and toString; two instances
 * are equal when their tokenImage strings match.
 */
package com.torvevia.mds.services.parser.atfunction;

/**
 * Text around the @functions, kept as written.
 */
public class UnParsedText extends Construct {

    public UnParsedText() {
        super();
    }

    public UnParsedText(final String text) {
        super(text);
    }

    public String getText() {
        return tokenImage;
    }

    @Override
    public boolean equals(final Object o) {
        // String.valueOf lets a null tokenImage compare without error, so two instances with null
        // text are equal.
        return o instanceof UnParsedText && String.valueOf(tokenImage).equals(String.valueOf(((UnParsedText) o).tokenImage));
    }

    @Override
    public int hashCode() {
        return String.valueOf(tokenImage).hashCode();
    }

    @Override
    public String toString() {
        return tokenImage;
    }
}
