/*
 * Migration rule for stored data at version 0.0.0. When a Field carries an unknown attribute named
 * string, the rule writes that attribute's value into the Field through setString. The inherited
 * handlesProblem checks for the same feature name and the Field type before convert is used.
 */
package com.sap.sl.queryspec.serialization.rule;

import com.sap.sl.common.Field;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.FeatureMap;
import org.eclipse.emf.ecore.xml.type.AnyType;

/**
 * Specific implementation of {@link com.sap.sl.queryspec.serialization.rule.MigrationRule} for version 0.0.0.
 * This rule copies the unknown <code>string</code> attribute into objects of type <code>Field</code>.
 *
 */
public class ResetCaptionFieldRule extends AbstractMigrationRuleSimpleAttributes
{
    /**
     *  Class constructor.
     */
    public ResetCaptionFieldRule()
    {
        // These three values become the version, the type that eObject must be assignable to, and
        // the unknown attribute name that handlesProblem matches.
        super("0.0.0", Field.class, "string");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void convert(final EObject eObject, final AnyType unknownData)
    {
        // Objects of any other type are left unchanged.
        if (eObject instanceof Field)
        {
            Field fieldImpl = (Field)eObject;
            String unknownAttrValue = null;
            FeatureMap map = unknownData.getAnyAttribute();
            for (FeatureMap.Entry entry : map)
            {
                if (entry.getEStructuralFeature().getName().equals("string"))
                {
                    // Each matching entry is applied in turn, so if there are several the last one
                    // wins. The cast requires that the stored value is a String.
                    unknownAttrValue = (String) entry.getValue();
                    fieldImpl.setString(unknownAttrValue);
                }
            }
        }
    }
}
