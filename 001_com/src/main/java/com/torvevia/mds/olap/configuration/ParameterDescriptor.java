package com.torvevia.mds.olap.configuration;

/**
 * Description of a parameter (to be) used in a connection specification.
 * 
 * Such a descriptor can be used, for instance, to define a parameter for a new
 * provider.
 * 
 * 
 */
public interface ParameterDescriptor {

    /**
     * 
     * @return the unique identifier of the parameter.
     */
    String getId();

    /**
     * 
     * @return an optional human-readable caption for this parameter
     */
    String getCaption();

    /**
     * 
     * @return a description for this parameter
     */
    String getDescription();

    /**
     * 
     * @return a name for this parameter (if any).
     */
    String getName();

    /**
     * 
     * @return an optional default value for this parameter (if undefined, an
     *         empty string is returned)
     */
    String getDefaultValue();

    /**
     * Indicates if this parameter is optional
     * 
     * @return true if this parameter is optional, false otherwise
     */
    boolean isOptional();

    /**
     * Indicates if this parameter is hidden.
     * 
     * Hidden parameters are usually parameters whose meaning is only intended
     * for internal use and shall be hidden to the end-user.
     *
     * A hidden parameter is implicitely optional
     * 
     * @return true if this parameter is hidden, false otherwise
     */
    boolean isHidden();

    /**
     * The provider to which this parameter applies
     * 
     * @return the targetted provider (null if it does not relate)
     */
    TargetProvider getTargetProvider();

}
