package com.torvevia.mds.universe.binding.impl;

import com.torvevia.mds.universe.binding.BICSDataSource;
import com.torvevia.mds.universe.binding.BindingFactory;
import com.torvevia.mds.universe.binding.BindingPackage;
import com.torvevia.mds.universe.binding.EntityBinding;
import com.torvevia.mds.universe.binding.MDXDataSource;
import com.torvevia.mds.universe.binding.OLAPBinding;
import com.torvevia.mds.universe.binding.OLAPBindingSet;
import com.torvevia.mds.universe.binding.OLAPDataSource;
import com.torvevia.mds.universe.binding.SQLBinding;
import com.torvevia.mds.universe.binding.SQLBindingSet;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Factory</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class BindingFactoryImpl extends EFactoryImpl implements BindingFactory {
	/**
	 * Creates the default factory implementation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static BindingFactory init() {
		try {
			BindingFactory theBindingFactory = (BindingFactory)EPackage.Registry.INSTANCE.getEFactory("http://com.torvevia.mds.universe.binding"); 
			if (theBindingFactory != null) {
				return theBindingFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new BindingFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public BindingFactoryImpl() {
		super();
	}

	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case BindingPackage.OLAP_DATA_SOURCE: return createOLAPDataSource();
			case BindingPackage.MDX_DATA_SOURCE: return createMDXDataSource();
			case BindingPackage.BICS_DATA_SOURCE: return createBICSDataSource();
			case BindingPackage.SQL_BINDING_SET: return createSQLBindingSet();
			case BindingPackage.OLAP_BINDING_SET: return createOLAPBindingSet();
			case BindingPackage.ENTITY_BINDING: return createEntityBinding();
			case BindingPackage.SQL_BINDING: return createSQLBinding();
			case BindingPackage.OLAP_BINDING: return createOLAPBinding();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	public SQLBindingSet createSQLBindingSet() {
		SQLBindingSetImpl sqlBindingSet = new SQLBindingSetImpl();
		return sqlBindingSet;
	}

	public OLAPBindingSet createOLAPBindingSet() {
		OLAPBindingSetImpl olapBindingSet = new OLAPBindingSetImpl();
		return olapBindingSet;
	}

	public EntityBinding createEntityBinding() {
		EntityBindingImpl entityBinding = new EntityBindingImpl();
		return entityBinding;
	}

	public SQLBinding createSQLBinding() {
		SQLBindingImpl sqlBinding = new SQLBindingImpl();
		return sqlBinding;
	}

	public OLAPBinding createOLAPBinding() {
		OLAPBindingImpl olapBinding = new OLAPBindingImpl();
		return olapBinding;
	}

	public BICSDataSource createBICSDataSource() {
		BICSDataSourceImpl bicsDataSource = new BICSDataSourceImpl();
		return bicsDataSource;
	}

	public OLAPDataSource createOLAPDataSource() {
		OLAPDataSourceImpl olapDataSource = new OLAPDataSourceImpl();
		return olapDataSource;
	}

	public MDXDataSource createMDXDataSource() {
		MDXDataSourceImpl mdxDataSource = new MDXDataSourceImpl();
		return mdxDataSource;
	}

	public BindingPackage getBindingPackage() {
		return (BindingPackage)getEPackage();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @deprecated
	 * @generated
	 */
	@Deprecated
	public static BindingPackage getPackage() {
		return BindingPackage.eINSTANCE;
	}

} //BindingFactoryImpl
