package com.sap.sl.relational.impl;

import com.sap.sl.relational.ConnectionSpecification;
import com.sap.sl.relational.DatabaseType;
import com.sap.sl.relational.RelationalFactory;
import com.sap.sl.relational.RelationalPackage;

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
public class RelationalFactoryImpl extends EFactoryImpl implements RelationalFactory {
	public static RelationalFactory init() {
		try {
			RelationalFactory theRelationalFactory = (RelationalFactory) EPackage.Registry.INSTANCE.getEFactory("http://com.sap.sl.relational");
			if (theRelationalFactory != null) {
				return theRelationalFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new RelationalFactoryImpl();
	}

	public RelationalFactoryImpl() {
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
		case 1:
			return createDatabaseTypeFromString(eDataType, initialValue);
		default:
			throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
		case 1:
			return convertDatabaseTypeToString(eDataType, instanceValue);
		default:
			throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	public ConnectionSpecification createConnectionSpecification() {
		ConnectionSpecificationImpl connectionSpecification = new ConnectionSpecificationImpl();
		return connectionSpecification;
	}

	public ConnectionSpecification createConnectionSpecification(String parseFrom) {
		// The string is the connection string of the new specification; the other features keep
		// their defaults.
		ConnectionSpecificationImpl connectionSpecification = new ConnectionSpecificationImpl();
		connectionSpecification.setConnectionString(parseFrom);
		return connectionSpecification;
	}

	public DatabaseType createDatabaseTypeFromString(EDataType eDataType, String initialValue) {
		DatabaseType result = DatabaseType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertDatabaseTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public RelationalPackage getRelationalPackage() {
		return (RelationalPackage) getEPackage();
	}

	@Deprecated
	public static RelationalPackage getPackage() {
		return RelationalPackage.eINSTANCE;
	}

} //RelationalFactoryImpl
