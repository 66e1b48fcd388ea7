package com.torvevia.dsl.commons.platform;

/**
 * The interface that all OSGi contributions have to implement.
 * 
 */
public interface PlatformContribution
{
    /**
     * This method should be implemented so that it returns an Eclipse extension
     * contribution description as a string. For example, here for Eclipse we can
     * return a string similar to the following:
     * 
     * &lt;extension
     *        point="com.torvevia.dsl.commons.intentMetadataManager"&gt;
     *     &lt;intentMetadataManager
     *           class="com.torvevia.dsl.crystalreports.PerformanceIntentMetadataManager"&gt;
     *     &lt;/intentMetadataManager&gt;
     * &lt;/extension&gt;
     * 
     * @return an extension contribution description.
     */
    String getContributionDefinition();

}
