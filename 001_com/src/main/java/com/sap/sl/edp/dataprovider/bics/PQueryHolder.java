package com.sap.sl.edp.dataprovider.bics;

/**
 * This class is a representation of a {@link PQueryItem} stored in a BI
 * repository
 */
public class PQueryHolder {

    /**
     * All four values are fixed at construction; the holder never checks for null or empty
     * strings.
     */
    private final String queryName;
    private final String queryUniqueIdentifier;
    /**
     * Navigation state used to rebuild the query view when the query is loaded from the
     * repository.
     */
    private final String navigationState;
    private final String connectionUniqueIdentifier;

    /**
     * Constructor that only initialize final fields
     *
     * @param queryName
     * @param queryUniqueIdentifier
     * @param navigationState
     * @param connectionUniqueIdentifier
     */
    public PQueryHolder(final String queryName, final String queryUniqueIdentifier, final String navigationState,
            final String connectionUniqueIdentifier) {
        // Stored as given; no validation or copying is done here.
        this.queryName = queryName;
        this.queryUniqueIdentifier = queryUniqueIdentifier;
        this.navigationState = navigationState;
        this.connectionUniqueIdentifier = connectionUniqueIdentifier;
    }

    /**
     * @return the queryName
     */
    public String getQueryName() {
        return queryName;
    }

    /**
     * @return the queryUniqueIdentifier
     */
    public String getQueryUniqueIdentifier() {
        return queryUniqueIdentifier;
    }

    /**
     * @return the navigationState
     */
    public String getNavigationState() {
        return navigationState;
    }

    /**
     * @return the connectionUniqueIdentifier
     */
    public String getConnectionUniqueIdentifier() {
        return connectionUniqueIdentifier;
    }

}
