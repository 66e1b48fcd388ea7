/*
 * Migration rule for Field objects that copies an unknown "string" attribute into the field's
 * string property, declared with version "0.0.0".
 */
package com.sap.sl.queryspec.serialization.rule;

import com.sap.sl.common.Field;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.FeatureMap;
import org.eclipse.emf.ecore.xml.type.AnyType;

public class ResetCaptionFieldRule extends AbstractMigrationRuleSimpleAttributes {

	public ResetCaptionFieldRule() {
		super("0.0.0", Field.class, "string");
	}

	@Override
	public void convert(EObject object, AnyType unknownData) {
		if (object instanceof Field) {
			Field fieldImpl = (Field) object;
			String unknownAttrValue = null;
			FeatureMap map = unknownData.getAnyAttribute();
			// Every matching entry is applied in turn, so the last "string" value wins; the cast
			// throws ClassCastException if a value is not a String.
			for(FeatureMap.Entry entry : map) {
				if (entry.getEStructuralFeature().getName().equals("string")) {
					unknownAttrValue = (String) entry.getValue();
					fieldImpl.setString(unknownAttrValue);
				}
			}
		}
	}
}
