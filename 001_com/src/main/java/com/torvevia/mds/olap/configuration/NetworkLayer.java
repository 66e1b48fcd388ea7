package com.torvevia.mds.olap.configuration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Represents a network layer that provides access to target providers.
 * 
 */
public class NetworkLayer {

    ///////////////////////////////////////////////////////////////////////
    // PRIVATE MEMBERS
    ///////////////////////////////////////////////////////////////////////

    private List<TargetProvider> targetProviders = new ArrayList<TargetProvider>();
    /**
     * Empty defaults apply only until the constructor runs, and it assigns every field, so nulls
     * passed in are kept.
     */
    private String name = "";
    private String caption = "";
    private String description = "";
    private boolean isVisible = true;

    ///////////////////////////////////////////////////////////////////////
    // PUBLIC METHODS
    ///////////////////////////////////////////////////////////////////////

    /**
     * Simple getter on the target providers related to the current network layer.
     * 
     * @return The target providers of this network layer.
     */
    public List<TargetProvider> getTargetProviders() {
        // Read-only view for outside callers; subclasses fill the list through
        // getTargetProvidersInternal.
        return Collections.unmodifiableList(targetProviders);
    }

    public boolean isVisible() {
        return isVisible;
    }

    /**
     * Gets the name of the network layer.
     * 
     * @return The name of the network layer.
     */
    public String getName() {
        return name;
    }

    /**
     * Gets the caption of the network layer.
     * 
     * @return The caption of the network layer.
     */
    public String getCaption() {
        return caption;
    }

    public String getDescription() {
        return description;
    }

    ///////////////////////////////////////////////////////////////////////
    // PROTECTED MEMBERS
    ///////////////////////////////////////////////////////////////////////

    protected List<TargetProvider> getTargetProvidersInternal() {
        // Returns the live mutable list; changes show at once in every view from
        // getTargetProviders.
        return targetProviders;
    }

    ///////////////////////////////////////////////////////////////////////
    // PROTECTED CONSTRUCTOR
    ///////////////////////////////////////////////////////////////////////

    /**
     * Constructor
     * 
     * @param name
     *        Name of the network layer.
     * @param caption
     *        Caption of the network layer.
     * @param description
     *        Description of the network layer.
     * @param isVisible
     *        Flag indicating if the network layer should be visible or hidden.
     */
    protected NetworkLayer(String name, String caption, String description, boolean isVisible) {
        this.name = name;
        this.caption = caption;
        this.description = description;
        // Hidden layers are still built and kept; only the flag differs.
        this.isVisible = isVisible;
    }
}
