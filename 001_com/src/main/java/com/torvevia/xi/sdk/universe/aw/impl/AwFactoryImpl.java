package com.torvevia.xi.sdk.universe.aw.impl;

import com.torvevia.xi.sdk.universe.aw.AwFactory;
import com.torvevia.xi.sdk.universe.aw.AwPackage;

import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b> of the aw package. The package holds only data
 * types, converted to and from the bracket form read by {@link Deserializer}.
 */
public class AwFactoryImpl extends EFactoryImpl implements AwFactory {

	/**
	 * Returns the factory registered for the package, or a new one.
	 */
	public static AwFactory init() {
		// A registry lookup that fails only gets logged. The method then falls back to a new
		// factory instead of throwing.
		try {
			AwFactory theAwFactory = (AwFactory)EPackage.Registry.INSTANCE.getEFactory(AwPackage.eNS_URI);
			if (theAwFactory != null) {
				return theAwFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new AwFactoryImpl();
	}

	public AwFactoryImpl() {
		super();
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		// Null input gives null before the switch, so the parse methods never receive null.
		if (initialValue == null) {
			return null;
		}
		switch (eDataType.getClassifierID()) {
			case AwPackage.POINT:
				return Deserializer.parsePoint(initialValue);
			case AwPackage.RECTANGLE:
				return Deserializer.parseRectangle(initialValue);
			case AwPackage.COLOR:
				return Deserializer.parseColor(initialValue);
			default:
				// Only the three aw data types are converted. Any other classifier is rejected.
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case AwPackage.POINT:
			case AwPackage.RECTANGLE:
			case AwPackage.COLOR:
				// Each type's toString writes the bracket form that the matching parse method
				// reads back. Null converts to null, mirroring createFromString.
				return instanceValue == null ? null : instanceValue.toString();
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	public AwPackage getAwPackage() {
		return (AwPackage)getEPackage();
	}
}
