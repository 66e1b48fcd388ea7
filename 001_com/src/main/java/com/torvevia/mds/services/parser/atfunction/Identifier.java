package com.torvevia.mds.services.parser.atfunction;

/**
 * A name in an @function: a business object or folder name, a keyword such as Mono or
 * persistent, a parameter name, a delimited identifier ("...").
 */
public class Identifier extends Construct {

    public Identifier() {
        super();
    }

    public Identifier(final String tokenImage) {
        super(tokenImage);
    }

    /**
     * @return the name without the double quotes of a delimited identifier
     */
    public String getName() {
        if (tokenImage != null && tokenImage.length() >= 2 && tokenImage.startsWith("\"") && tokenImage.endsWith("\"")) {
            // "\"a\"\"b\"" gives a"b; an image without both quotes is returned as is.
            return tokenImage.substring(1, tokenImage.length() - 1).replace("\"\"", "\"");
        }
        return tokenImage;
    }

    @Override
    public boolean equals(final Object o) {
        // Equality is by image as written, case-sensitive; "Name" and "\"Name\"" differ. Null
        // images are equal to each other.
        return o instanceof Identifier && String.valueOf(tokenImage).equals(String.valueOf(((Identifier) o).tokenImage));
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
