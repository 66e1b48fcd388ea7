/*
 * Loads XMI with UUID identifiers and a helper that retries failed feature and type lookups under
 * substitute names from overridable hooks. When the standard lookup returns null, the helper asks
 * getAlternateFeatureName or getAlternateTypeName for another name and tries exactly once more.
 * String values go through a substitution hook before conversion. The defaults return null, so an
 * unmodified instance behaves like a plain UUID XMI resource.
 */
package com.torvevia.mds.resource.xmi;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EFactory;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.xmi.XMLHelper;
import org.eclipse.emf.ecore.xmi.impl.XMIHelperImpl;

public class CustomXMIResource extends UUIDXMIResourceImpl {

	public CustomXMIResource(final URI uri) {
		super(uri);
	}

	/**
	 * @see org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl#createXMLHelper()
	 */
	@Override
	protected XMLHelper createXMLHelper() {
		// The anonymous helper calls back into this resource's hook methods, so subclass overrides
		// apply to every load that uses it.
		final XMLHelper helper = new XMIHelperImpl(this) {
			
			/**
			 * @see org.eclipse.emf.ecore.xmi.impl.XMIHelperImpl#getFeature(org.eclipse.emf.ecore.EClass, java.lang.String, java.lang.String, boolean)
			 */
			@Override
			public EStructuralFeature getFeature(EClass eClass,
					String namespaceURI, String name, boolean isElement) {
				EStructuralFeature feature = super.getFeature(eClass, namespaceURI, name, isElement);
				// The hook is asked only after a miss, so names the metamodel already resolves are
				// never remapped. For example, an unknown name that the hook maps to another name
				// is looked up again with the same namespace and element flag.
				if (feature == null) {
					String alternateName = getAlternateFeatureName(eClass, namespaceURI, name);
					if (alternateName != null) {
						// If the alternate name also misses, null is returned, just as when there
						// is no hook.
						feature = super.getFeature(eClass, namespaceURI, alternateName, isElement);
					}
				}
				return feature;
			}
			
			/**
			 * @see org.eclipse.emf.ecore.xmi.impl.XMIHelperImpl#getType(org.eclipse.emf.ecore.EFactory, java.lang.String)
			 */
			@Override
			public EClassifier getType(EFactory eFactory, String typeName) {
				EClassifier classifier = super.getType(eFactory, typeName);
				// Same fallback as for features: one retry with the alternate type name, and null
				// if that also fails.
				if (classifier == null) {
					String alternateName = getAlternateTypeName(eFactory, typeName);
					if (alternateName != null) {
						classifier = super.getType(eFactory, alternateName);
					}
				}
				return classifier;
			}
			
			/**
			 * @see org.eclipse.emf.ecore.xmi.impl.XMLHelperImpl#createFromString(org.eclipse.emf.ecore.EFactory, org.eclipse.emf.ecore.EDataType, java.lang.String)
			 */
			@Override
			protected Object createFromString(EFactory eFactory, EDataType eDataType, String value) {
				// This hook runs before conversion rather than after a failure. A null answer
				// leaves the original string to be converted.
				String alternateValue = getAlternateStringValue(eFactory, eDataType, value);
				if (alternateValue != null) {
					return super.createFromString(eFactory, eDataType, alternateValue);
				}
				else {
					return super.createFromString(eFactory, eDataType, value);
				}
			}
		};
		return helper;
	}
	
	/**
	 * Null means no alternate, so the failed lookup stands. Subclasses override this to map names
	 * the standard lookup cannot resolve.
	 */
	protected String getAlternateFeatureName(EClass eClass, String namespaceURI, String name) {
		return null;
	}
	
	protected String getAlternateTypeName(EFactory eFactory, String typeName) {
		return null;
	}
	
	private String getAlternateStringValue(EFactory eFactory, EDataType eDataType, String value) {
		return null;
	}
	
}
