package com.torvevia.mds.services.parser.atfunction;

/**
 * This is the base class for all basic elements of metadata
 * script.
 * 
 * @see Identifier
 * @see AtFunction
 */
public abstract class Construct {

    /** Default constructor */
    public Construct() {
    }

    /**
     * @param tokenImage
     *            the token image of this language construct
     */
    public Construct(String tokenImage) {
        // The image is stored as given, so null is allowed and callers of the getter must handle
        // it.
        this.tokenImage = tokenImage;
    }

    /**
     * Token image of this language construct, may be null.
     */
    protected String tokenImage = null;

    /**
     * @return the tokenImage, may be null
     */
    public String getTokenImage() {
        return tokenImage;
    }

    /**
     * @param tokenImage
     *            the tokenImage to set
     */
    public void setTokenImage(String tokenImage) {
        this.tokenImage = tokenImage;
    }

    /**
     * Each subclass must render its own text, and list subclasses build theirs from their elements
     * rather than from the stored token image.
     */
    @Override
    public abstract String toString();

}
