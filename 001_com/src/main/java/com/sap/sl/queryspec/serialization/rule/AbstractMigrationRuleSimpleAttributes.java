package com.sap.sl.queryspec.serialization.rule;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.FeatureMap;
import org.eclipse.emf.ecore.xml.type.AnyType;

/**
 * Represents general migration rule that handle unknown data of non feature type.
 *
 */
public abstract class AbstractMigrationRuleSimpleAttributes implements MigrationRule
{
    private String version;
    private Class<?> supportedType;
    private String supportedFeature;

    /**
     * The version names the model version this rule migrates from; the class and feature name
     * select which unknown attributes it claims in handlesProblem.
     */
    public AbstractMigrationRuleSimpleAttributes(final String version, final Class<?> clazz, final String feature)
    {
        this.version = version;
        this.supportedType = clazz;
        this.supportedFeature = feature;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getVersion()
    {
        return version;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setVersion(final String version)
    {
        this.version = version;
    }

    /**
     * @return the class for that this rule can handle unknown data
     */
    public Class<?> getSupportedType()
    {
        return supportedType;
    }

    /**
     * Set the class for that this rule can handle unknown data.
     *
     * @param supportedType - the class
     */
    public void setSupportedType(final Class<?> supportedType)
    {
        this.supportedType = supportedType;
    }

    /**
     * @return string version of feature that carry the unknown data
     */
    public String getSupportedFeature()
    {
        return supportedFeature;
    }

    /**
     * Set the string version of feature that carry the unknown data.
     *
     * @param supportedFeature - the feature name
     */
    public void setSupportedFeature(final String supportedFeature)
    {
        this.supportedFeature = supportedFeature;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getSupportedVersion()
    {
        // The supported version is the same field as the rule version, so setVersion changes both.
        return version;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean handlesProblem(final EObject eObject, final AnyType unknownData)
    {
        // Both conditions must hold for one entry: an attribute named after the supported feature,
        // on an object whose runtime class is the supported type or a subtype of it.
        boolean handles = false;
        FeatureMap map = unknownData.getAnyAttribute();
        for (FeatureMap.Entry entry : map)
        {
            if (entry.getEStructuralFeature().getName().equals(supportedFeature)
                    && getSupportedType().isAssignableFrom(eObject.getClass()))
            {
                handles = true;
                break;
            }
        }
        return handles;
    }
}
