package com.torvevia.mds.datafoundation.lov.util;

import com.torvevia.mds.datafoundation.lov.DataFoundationLovPackage;
import com.torvevia.mds.datafoundation.lov.SQLQueryLov;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.HiddenSupport;
import com.torvevia.mds.entity.Identifiable;
import com.torvevia.mds.entity.PropertyBagSupport;
import com.torvevia.mds.parameter.lov.Lov;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/** 
 * The Adapter Factory for the model. It provides 
 * an adapter <code>create<em>XXX</em></code> method for each class of the model.
 * 
 */
public class DataFoundationLovAdapterFactory extends AdapterFactoryImpl
{
	/** 
	 * The cached model package. 
	 */
	protected static DataFoundationLovPackage modelPackage;

	/** 
	 * Creates an instance of the adapter factory.
	 */
	public DataFoundationLovAdapterFactory()
		{
		// The package is cached in a static field shared by every instance, so only the first
		// construction reads the singleton and later instances reuse it.
		if (modelPackage == null)
			{
			modelPackage = DataFoundationLovPackage.eINSTANCE;
			}
		}

	public boolean isFactoryForType(Object object)
		{
		// Passing the package itself asks whether this factory serves the whole model, which
		// always holds for its own package.
		if (object == modelPackage)
			{
			return true;
			}
		if (object instanceof EObject)
			{
			// An object is served only when its class belongs to this exact package; classes from
			// other packages, even subclasses defined elsewhere, get false here.
			return ((EObject)object).eClass().getEPackage() == modelPackage;
			}
		return false;
		}

	/** 
	 * The switch that delegates to the <code>createXXX</code> methods.
	 */
	protected DataFoundationLovSwitch<Adapter> modelSwitch = new DataFoundationLovSwitch<Adapter>()
		{
		// Each case returns the matching create method's result; a null return lets the switch
		// fall through to the next supertype case and finally to the default case.
		public Adapter caseSQLQueryLov(SQLQueryLov object)
			{
			return createSQLQueryLovAdapter();
			}
		public Adapter caseIdentifiable(Identifiable object)
			{
			return createIdentifiableAdapter();
			}
		public Adapter caseEntity(Entity object)
			{
			return createEntityAdapter();
			}
		public Adapter casePropertyBagSupport(PropertyBagSupport object)
			{
			return createPropertyBagSupportAdapter();
			}
		public Adapter caseHiddenSupport(HiddenSupport object)
			{
			return createHiddenSupportAdapter();
			}
		public Adapter caseLov(Lov object)
			{
			return createLovAdapter();
			}
		public Adapter defaultCase(EObject object)
			{
			return createEObjectAdapter();
			}
		};

	/** 
	 * Creates an adapter for the <code>target</code>.
	 */
	public Adapter createAdapter(Notifier target)
		{
		// The cast throws ClassCastException for a notifier that is not an EObject, such as a
		// resource or resource set.
		return modelSwitch.doSwitch((EObject)target);
		}


	/** 
	 * Creates a new adapter for an object of class '{@link com.torvevia.mds.datafoundation.lov.SQLQueryLov <em>SQL Query Lov</em>}'.
	 */
	public Adapter createSQLQueryLovAdapter()
		{
		// Every create method returns null, so with no override the switch ends in the default
		// case and this factory yields no adapter; subclasses override only the types they care
		// about.
		return null;
		}

	/** 
	 * Creates a new adapter for an object of class '{@link com.torvevia.mds.entity.Identifiable <em>Identifiable</em>}'.
	 */
	public Adapter createIdentifiableAdapter()
		{
		return null;
		}

	/** 
	 * Creates a new adapter for an object of class '{@link com.torvevia.mds.entity.Entity <em>Entity</em>}'.
	 */
	public Adapter createEntityAdapter()
		{
		return null;
		}

	/** 
	 * Creates a new adapter for an object of class '{@link com.torvevia.mds.entity.PropertyBagSupport <em>Property Bag Support</em>}'.
	 */
	public Adapter createPropertyBagSupportAdapter()
		{
		return null;
		}

	/** 
	 * Creates a new adapter for an object of class '{@link com.torvevia.mds.entity.HiddenSupport <em>Hidden Support</em>}'.
	 */
	public Adapter createHiddenSupportAdapter()
		{
		return null;
		}

	/** 
	 * Creates a new adapter for an object of class '{@link com.torvevia.mds.parameter.lov.Lov <em>Lov</em>}'.
	 */
	public Adapter createLovAdapter()
		{
		return null;
		}

	/** 
	 * Creates a new adapter for the default case.
	 */
	public Adapter createEObjectAdapter()
		{
		// The fallback for objects whose cases all returned null; returning null here means no
		// adapter is created at all.
		return null;
		}

}
