/*
 * Base descriptor that answers each query by reading a key from the Properties set given at
 * construction, so its values follow any later change to that set. Subclasses read their own keys
 * through the protected properties field. The target provider is attached afterwards by the
 * factory.
 */
package com.torvevia.mds.olap.configuration.internal;

import com.torvevia.dsl.commons.message.DefaultMessageKey;
import com.torvevia.mds.olap.configuration.Messages;
import com.torvevia.mds.olap.configuration.ParameterDescriptor;
import com.torvevia.mds.olap.configuration.TargetProvider;

import java.util.Properties;

/**
 * Implementation of {@link ParameterDescriptor} based on set of properties to create the description.
 *
 */
public class ParameterDescriptorImpl implements ParameterDescriptor {

    protected Properties properties = null;

    private TargetProvider targetProvider = null;

    protected ParameterDescriptorImpl(Properties properties) {
        this.properties = properties;
    }

    /**
     * Called by the factory right after construction; until then getTargetProvider returns null.
     */
    protected void setTargetProvider(TargetProvider targetProvider) {
        this.targetProvider = targetProvider;
    }

    public TargetProvider getTargetProvider() {
        return this.targetProvider;
    }

    public String getId() {
        return properties.getProperty(ParameterConstants.TAG_PARAMETER_ID);
    }

    public String getName() {
        return properties.getProperty(ParameterConstants.TAG_PARAMETER_NAME);
    }

    public String getDefaultValue() {
        return properties.getProperty(ParameterConstants.TAG_PARAMETER_DEFAULT_VALUE);
    }

    public boolean isOptional() {
        return Boolean.valueOf(properties.getProperty(ParameterConstants.TAG_PARAMETER_IS_OPTIONAL));
    }

    /**
     * Boolean.valueOf returns true only for "true" in any case; null or any other text gives
     * false.
     */
    public boolean isHidden() {
        return Boolean.valueOf(properties.getProperty(ParameterConstants.TAG_PARAMETER_IS_HIDDEN));
    }

    public String getCaption() {
        // For id "Host" the key is "Host.caption".
        String messageId = getId() + ".caption";
        return Messages.getLocalizedMessage(new DefaultMessageKey(messageId, 0));
    }

    public String getDescription() {
        String messageId = getId() + ".description";
        return Messages.getLocalizedMessage(new DefaultMessageKey(messageId, 0));

    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Pairs come out in the Properties key-set order, which need not match the order they were
        // loaded in, each followed by a space, e.g. "Id=Host Type=String ".
        for (Object key : properties.keySet()) {
            sb.append(key);
            sb.append("="); //$NON-NLS-1$
            sb.append(properties.get(key));
            sb.append(" "); //$NON-NLS-1$
        }
        return sb.toString();
    }

}
