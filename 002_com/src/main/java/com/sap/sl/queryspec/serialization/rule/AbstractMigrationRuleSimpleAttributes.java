/*
 * Base for migration rules keyed on one unknown XML attribute of one model type; a subclass passes
 * the rule version, the model class and the attribute name to the constructor, and supplies
 * convert.
 */
package com.sap.sl.queryspec.serialization.rule;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.FeatureMap;
import org.eclipse.emf.ecore.xml.type.AnyType;

public abstract class AbstractMigrationRuleSimpleAttributes implements MigrationRule {
	/**
	 * The setters change what handlesProblem matches, so altering them on a shared rule instance
	 * affects every later check.
	 */
	private String version;
	private Class<?> supportedType;
	private String supportedFeature;
	
	public AbstractMigrationRuleSimpleAttributes(String version, Class<?> supportedType, String supportedFeature) {
		this.version = version;
		this.supportedType = supportedType;
		this.supportedFeature = supportedFeature;
	}
	
	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public Class<?> getSupportedType() {
		return supportedType;
	}

	public void setSupportedType(Class<?> supportedType) {
		this.supportedType = supportedType;
	}

	public String getSupportedFeature() {
		return supportedFeature;
	}

	public void setSupportedFeature(String supportedFeature) {
		this.supportedFeature = supportedFeature;
	}

	@Override
	public String getSupportedVersion() {
		return this.version;
	}

	@Override
	public boolean handlesProblem(EObject object, AnyType unknownData) {
		// True at the first unknown attribute named supportedFeature when the object's runtime
		// class is supportedType or a subtype of it; an empty attribute map gives false whatever
		// the type.
		boolean handles = false;
		FeatureMap map = unknownData.getAnyAttribute();
		for(FeatureMap.Entry entry : map) {
			if (entry.getEStructuralFeature().getName().equals(this.supportedFeature)
					&&this.getSupportedType().isAssignableFrom(object.getClass())) {
				handles = true;
				break;
			}
		}
		return handles;
	}
}
