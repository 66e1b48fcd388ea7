package com.torvevia.mds.services.parser.atfunction;

/**
 * A constant of an @function: a string literal as written, quotes included ('It''s'), or a
 * number.
 */
public class StringConstant extends Construct {

    public StringConstant() {
        super();
    }

    /**
     * @param tokenImage the literal as written, quotes included
     */
    public StringConstant(final String tokenImage) {
        super(tokenImage);
    }

    /**
     * @return the value: without the enclosing single quotes, a doubled quote standing for one
     */
    public String getValue() {
        if (tokenImage != null && tokenImage.length() >= 2 && tokenImage.startsWith("'") && tokenImage.endsWith("'")) {
            // 'It''s' gives It's.
            return tokenImage.substring(1, tokenImage.length() - 1).replace("''", "'");
        }
        // Numbers and unquoted images are returned as written.
        return tokenImage;
    }

    @Override
    public boolean equals(final Object o) {
        // Equality is by image as written, so '1' and 1 differ; null images are equal to each
        // other.
        return o instanceof StringConstant && String.valueOf(tokenImage).equals(String.valueOf(((StringConstant) o).tokenImage));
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
