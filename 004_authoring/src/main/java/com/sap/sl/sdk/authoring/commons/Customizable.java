package com.sap.sl.sdk.authoring.commons;

import java.util.List;

/**
 * An element that can own custom properties.
 */
public interface Customizable {

    /**
     * @return if any returns a list of {@link CustomProperty} objects owned by this element otherwise an empty list 
     */
    List<CustomProperty> getCustomProperties();

}
