/*
 * Extends the XMI resource so that loading can retry a failed lookup under a second name. Its
 * helper asks the standard helper first, and only when a feature or type comes back null does it
 * ask getAlternateFeatureName or getAlternateTypeName for another name and try once more.
 * Attribute values pass through getAlternateStringValue before conversion. As shown, every hook
 * returns null, so the resource behaves like a plain XMIResourceImpl until a subclass overrides
 * the protected hooks.
 */
package com.torvevia.mds.resource;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EFactory;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.xmi.XMLHelper;
import org.eclipse.emf.ecore.xmi.impl.XMIHelperImpl;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;

/**
 * Allows to change the way an XML attribute's name/value will be interpreted.
 */
public class CustomXMIResource extends XMIResourceImpl{

    public CustomXMIResource(final URI uri) {
        super(uri);
    }

    @Override
    protected XMLHelper createXMLHelper() {

        final XMLHelper helper = new XMIHelperImpl(this) {
            @Override
            public EStructuralFeature getFeature(final EClass eClass, final String namespaceURI, final String name, final boolean isElement) {
                EStructuralFeature feature = super.getFeature(eClass, namespaceURI, name, isElement);
                // Only a null result triggers the retry, so a feature found under the given name
                // is kept even if an alternate exists. If the alternate also fails, null is
                // returned.
                if (feature == null) {
                    final String alternateName = getAlternateFeatureName(eClass, namespaceURI, name);
                    if (alternateName != null) {
                        feature = super.getFeature(eClass, namespaceURI, alternateName, isElement);
                    }
                }
                return feature;
            }
            @Override
            public EClassifier getType(final EFactory eFactory, final String typeName) {
                EClassifier classifier = super.getType(eFactory, typeName);
                if (classifier == null) {
                    final String alternateName = getAlternateTypeName(eFactory, typeName);
                    if (alternateName != null) {
                        classifier = super.getType(eFactory, alternateName);
                    }
                }
                return classifier;
            }

            @Override
            protected Object createFromString(final EFactory eFactory, final EDataType eDataType, final String value) {
                // Unlike the lookups above, this hook is consulted for every value, and a non-null
                // result replaces the raw value entirely.
                final String alternateValue = getAlternateStringValue(eFactory, eDataType, value);
                if (alternateValue != null){
                    return super.createFromString(eFactory, eDataType, alternateValue);
                }else{
                    return super.createFromString(eFactory, eDataType, value);
                }
            }

        };

        return helper;
    }

    /**
     * Null means no retry. For example, a subclass that returns "newName" when given "oldName"
     * makes an "oldName" attribute load into feature "newName".
     */
    protected String getAlternateFeatureName(final EClass eClass, final String namespaceURI, final String name) {
        return null;
    }

    /**
     * Same contract as the feature hook, applied to type names resolved in the given factory.
     */
    protected String getAlternateTypeName(final EFactory eFactory, final String typeName) {
        return null;
    }
    
    private String getAlternateStringValue(EFactory eFactory, EDataType eDataType, String value){
        return null;
    }

}
