package com.sap.sl.olap.impl;

import com.sap.sl.olap.ConnectionSpecification;
import com.sap.sl.olap.NetworkLayerType;
import com.sap.sl.olap.OlapFactory;
import com.sap.sl.olap.OlapPackage;
import com.sap.sl.olap.OlapSourceType;
import com.sap.sl.olap.ProviderType;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 *
 * @generated
 */
public class OlapFactoryImpl extends EFactoryImpl implements OlapFactory {
	public static OlapFactory init() {
		try {
			OlapFactory theOlapFactory = (OlapFactory) EPackage.Registry.INSTANCE.getEFactory("http://com.sap.sl.olap");
			if (theOlapFactory != null) {
				return theOlapFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new OlapFactoryImpl();
	}

	public OlapFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
		case 0:
			return createConnectionSpecification();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
		case 2:
			return createOlapSourceTypeFromString(eDataType, initialValue);
		case 3:
			return createNetworkLayerTypeFromString(eDataType, initialValue);
		case 4:
			return createProviderTypeFromString(eDataType, initialValue);
		default:
			throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
		case 2:
			return convertOlapSourceTypeToString(eDataType, instanceValue);
		case 3:
			return convertNetworkLayerTypeToString(eDataType, instanceValue);
		case 4:
			return convertProviderTypeToString(eDataType, instanceValue);
		default:
			throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	public ConnectionSpecification createConnectionSpecification() {
		ConnectionSpecificationImpl connectionSpecification = new ConnectionSpecificationImpl();
		return connectionSpecification;
	}

	public OlapSourceType createOlapSourceTypeFromString(EDataType eDataType, String initialValue) {
		OlapSourceType result = OlapSourceType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertOlapSourceTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public NetworkLayerType createNetworkLayerTypeFromString(EDataType eDataType, String initialValue) {
		NetworkLayerType result = NetworkLayerType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertNetworkLayerTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public ProviderType createProviderTypeFromString(EDataType eDataType, String initialValue) {
		ProviderType result = ProviderType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertProviderTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public OlapPackage getOlapPackage() {
		return (OlapPackage) getEPackage();
	}

	@Deprecated
	public static OlapPackage getPackage() {
		return OlapPackage.eINSTANCE;
	}

} //OlapFactoryImpl
