package com.sap.sl.datasourceinfo.impl;

import com.sap.sl.datasourceinfo.DataConnector;
import com.sap.sl.datasourceinfo.DataConnectorProperty;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.datasourceinfo.DataSourceType;
import com.sap.sl.datasourceinfo.DatasourceinfoFactory;
import com.sap.sl.datasourceinfo.DatasourceinfoPackage;
import com.sap.sl.datasourceinfo.DirectOlapAccessDataSourceInfo;
import com.sap.sl.datasourceinfo.DslUniverseDataSourceInfo;
import com.sap.sl.datasourceinfo.OpenDataSourceInfo;
import com.sap.sl.datasourceinfo.PQueryDataSourceInfo;
import com.sap.sl.datasourceinfo.RepositoryDataSourceInfo;
import com.sap.sl.datasourceinfo.UniverseDataSourceInfo;
import com.sap.sl.datasourceinfo.UniverseMetaVersion;
import com.sap.sl.datasourceinfo.XiUniverseDataSourceInfo;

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
public class DatasourceinfoFactoryImpl extends EFactoryImpl implements DatasourceinfoFactory {
	public static DatasourceinfoFactory init() {
		try {
			DatasourceinfoFactory theDatasourceinfoFactory = (DatasourceinfoFactory) EPackage.Registry.INSTANCE.getEFactory("http://com.sap.sl.datasourceinfo");
			if (theDatasourceinfoFactory != null) {
				return theDatasourceinfoFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new DatasourceinfoFactoryImpl();
	}

	public DatasourceinfoFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
		case 0:
			return createDataSourceInfo();
		case 1:
			return createRepositoryDataSourceInfo();
		case 2:
			return createUniverseDataSourceInfo();
		case 3:
			return createXiUniverseDataSourceInfo();
		case 4:
			return createDslUniverseDataSourceInfo();
		case 5:
			return createDirectOlapAccessDataSourceInfo();
		case 6:
			return createPQueryDataSourceInfo();
		case 7:
			return createOpenDataSourceInfo();
		case 8:
			return createDataConnector();
		case 9:
			return createDataConnectorProperty();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
		case 10:
			return createDataSourceTypeFromString(eDataType, initialValue);
		case 11:
			return createUniverseMetaVersionFromString(eDataType, initialValue);
		default:
			throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
		case 10:
			return convertDataSourceTypeToString(eDataType, instanceValue);
		case 11:
			return convertUniverseMetaVersionToString(eDataType, instanceValue);
		default:
			throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	public DataSourceInfo createDataSourceInfo() {
		DataSourceInfoImpl dataSourceInfo = new DataSourceInfoImpl();
		return dataSourceInfo;
	}

	public RepositoryDataSourceInfo createRepositoryDataSourceInfo() {
		RepositoryDataSourceInfoImpl repositoryDataSourceInfo = new RepositoryDataSourceInfoImpl();
		return repositoryDataSourceInfo;
	}

	public UniverseDataSourceInfo createUniverseDataSourceInfo() {
		UniverseDataSourceInfoImpl universeDataSourceInfo = new UniverseDataSourceInfoImpl();
		return universeDataSourceInfo;
	}

	public XiUniverseDataSourceInfo createXiUniverseDataSourceInfo() {
		XiUniverseDataSourceInfoImpl xiUniverseDataSourceInfo = new XiUniverseDataSourceInfoImpl();
		return xiUniverseDataSourceInfo;
	}

	public DslUniverseDataSourceInfo createDslUniverseDataSourceInfo() {
		DslUniverseDataSourceInfoImpl dslUniverseDataSourceInfo = new DslUniverseDataSourceInfoImpl();
		return dslUniverseDataSourceInfo;
	}

	public DirectOlapAccessDataSourceInfo createDirectOlapAccessDataSourceInfo() {
		DirectOlapAccessDataSourceInfoImpl directOlapAccessDataSourceInfo = new DirectOlapAccessDataSourceInfoImpl();
		return directOlapAccessDataSourceInfo;
	}

	public PQueryDataSourceInfo createPQueryDataSourceInfo() {
		PQueryDataSourceInfoImpl pQueryDataSourceInfo = new PQueryDataSourceInfoImpl();
		return pQueryDataSourceInfo;
	}

	public OpenDataSourceInfo createOpenDataSourceInfo() {
		OpenDataSourceInfoImpl openDataSourceInfo = new OpenDataSourceInfoImpl();
		return openDataSourceInfo;
	}

	public DataConnector createDataConnector() {
		DataConnectorImpl dataConnector = new DataConnectorImpl();
		return dataConnector;
	}

	public DataConnectorProperty createDataConnectorProperty() {
		DataConnectorPropertyImpl dataConnectorProperty = new DataConnectorPropertyImpl();
		return dataConnectorProperty;
	}

	public DataSourceType createDataSourceTypeFromString(EDataType eDataType, String initialValue) {
		DataSourceType result = DataSourceType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertDataSourceTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public UniverseMetaVersion createUniverseMetaVersionFromString(EDataType eDataType, String initialValue) {
		UniverseMetaVersion result = UniverseMetaVersion.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertUniverseMetaVersionToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public DatasourceinfoPackage getDatasourceinfoPackage() {
		return (DatasourceinfoPackage) getEPackage();
	}

	@Deprecated
	public static DatasourceinfoPackage getPackage() {
		return DatasourceinfoPackage.eINSTANCE;
	}

} //DatasourceinfoFactoryImpl
