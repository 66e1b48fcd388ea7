package com.torvevia.mds.parameter.lov;

import com.torvevia.mds.parameter.lov.impl.LovFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/** 
 * @generated
 */
public interface LovFactory extends EFactory 
{
	/** 
	 * The singleton instance of the factory.
	 * 
	 * @generated
	 */
	public static final LovFactory eINSTANCE = LovFactoryImpl.init();

	/** 
	 * Returns a new object of class '<em><b>Lov Column</b></em>'.
	 * 
	 * @generated
	 */
	public LovColumn createLovColumn();

	/** 
	 * Returns a new object of class '<em><b>Static Lov Column</b></em>'.
	 * 
	 * @generated
	 */
	public StaticLovColumn createStaticLovColumn();

	/** 
	 * Returns a new object of class '<em><b>Lov</b></em>'.
	 * 
	 * @generated
	 */
	public Lov createLov();

	/** 
	 * Returns a new object of class '<em><b>Static Lov Row</b></em>'.
	 * 
	 * @generated
	 */
	public StaticLovRow createStaticLovRow();

	/** 
	 * Returns a new object of class '<em><b>Static Lov</b></em>'.
	 * 
	 * @generated
	 */
	public StaticLov createStaticLov();

	/** 
	 * Returns a new object of class '<em><b>File Lov</b></em>'.
	 * 
	 * @generated
	 */
	public FileLov createFileLov();

	/** 
	 * Returns the package supported by this factory.
	 * 
	 * @generated
	 */
	public LovPackage getLovPackage();

} // LovFactory
