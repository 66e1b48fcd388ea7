package com.torvevia.mds.datafoundation.view.util;

import com.torvevia.mds.datafoundation.view.AbstractDataFoundationView;
import com.torvevia.mds.datafoundation.view.Comment;
import com.torvevia.mds.datafoundation.view.DataFoundationView;
import com.torvevia.mds.datafoundation.view.MasterDataFoundationView;
import com.torvevia.mds.datafoundation.view.TableView;
import com.torvevia.mds.datafoundation.view.ViewPackage;
import com.torvevia.mds.entity.Entity;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * @generated not
 * @see com.torvevia.mds.datafoundation.view.ViewPackage
 * @see com.torvevia.mds.datafoundation.view.util.ViewSwitch
 */
public class ViewAdapterFactory extends AdapterFactoryImpl {
	
	/**
     * The cached model package.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected static ViewPackage modelPackage;
    
    /**
     * Creates an instance of the adapter factory.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public ViewAdapterFactory() {
        if (modelPackage == null) {
            modelPackage = ViewPackage.eINSTANCE;
        }
    }
    
    /**
     * Returns whether this factory is applicable for the type of the object.
     * <!-- begin-user-doc -->
     * This implementation returns <code>true</code> if the object is either the model's package or is an instance object of the model.
     * <!-- end-user-doc -->
     * @return whether this factory is applicable for the type of the object.
     * @generated
     */
    @Override
    public boolean isFactoryForType(Object object) {
        if (object == modelPackage) {
            return true;
        }
        if (object instanceof EObject) {
            return ((EObject)object).eClass().getEPackage() == modelPackage;
        }
        return false;
    }
    
    /**
     * The switch that delegates to the <code>createXXX</code> methods.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected ViewSwitch<Adapter> modelSwitch =
		new ViewSwitch<Adapter>() {
			@Override
			public Adapter caseAbstractDataFoundationView(AbstractDataFoundationView object) {
				return createAbstractDataFoundationViewAdapter();
			}
			@Override
			public Adapter caseDataFoundationView(DataFoundationView object) {
				return createDataFoundationViewAdapter();
			}

			@Override
			public Adapter caseMasterDataFoundationView(MasterDataFoundationView object) {
				return createMasterDataFoundationViewAdapter();
			}

			@Override
			public Adapter caseTableView(TableView object) {
				return createTableViewAdapter();
			}
			
			@Override
			public Adapter caseComment(Comment object) {
				return createCommentAdapter();
			}
			
			@Override
			public Adapter caseEntity(Entity object) {
				return createEntityAdapter();
			}
			
			@Override
			public Adapter defaultCase(EObject object) {
				return createEObjectAdapter();
			}
		};

	/**
     * Creates an adapter for the <code>target</code>.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param target the object to adapt.
     * @return the adapter for the <code>target</code>.
     * @generated
     */
    @Override
    public Adapter createAdapter(Notifier target) {
        return modelSwitch.doSwitch((EObject)target);
    }

	public Adapter createAbstractDataFoundationViewAdapter() {
		return null;
	}

	public Adapter createDataFoundationViewAdapter() {
		return null;
	}

	public Adapter createMasterDataFoundationViewAdapter() {
		return null;
	}

	public Adapter createTableViewAdapter() {
		return null;
	}

	public Adapter createCommentAdapter() {
		return null;
	}

	public Adapter createEntityAdapter() {
		return null;
	}

	public Adapter createEObjectAdapter() {
		return null;
	}

}
