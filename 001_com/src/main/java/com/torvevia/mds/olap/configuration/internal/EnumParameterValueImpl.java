/*
 * One allowed value of an enumerated parameter, read on each call from the Properties set it was
 * built from. Its caption and description are not stored but looked up as localized messages keyed
 * by its id.
 */
package com.torvevia.mds.olap.configuration.internal;

import com.torvevia.dsl.commons.message.DefaultMessageKey;
import com.torvevia.mds.olap.configuration.EnumParameterValue;
import com.torvevia.mds.olap.configuration.Messages;

import java.util.Properties;

public class EnumParameterValueImpl implements EnumParameterValue {

    private Properties properties;

    protected EnumParameterValueImpl(Properties properties) {
        this.properties = properties;
    }

    public String getId() {
        return properties.getProperty(ParameterConstants.TAG_PARAMETER_ID);
    }

    /**
     * A missing or non-numeric Index, such as null or "x", makes parseInt throw, so -1 is returned
     * instead.
     */
    public int getIndex() {
        try {
            return Integer.parseInt(properties.getProperty(ParameterConstants.TAG_PARAMETER_INDEX));
        } catch (NumberFormatException e) {
            return -1; 
        }
    }

    public String getName() {
        return properties.getProperty(ParameterConstants.TAG_PARAMETER_NAME);
    }

    public String getCaption() {
        // For id "Mode" the key is "Mode.caption", and a null id gives "null.caption".
        String messageId = getId() + ".caption";
        return Messages.getLocalizedMessage(new DefaultMessageKey(messageId, 0));
    }

    public String getDescription() {
        String messageId = getId() + ".description";
        return Messages.getLocalizedMessage(new DefaultMessageKey(messageId, 0));

    }

}
