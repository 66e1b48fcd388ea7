/*
 * Declares the factory for data security options objects; its shared instance comes from the
 * implementation's init, which prefers any factory already registered for this namespace.
 */
package com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions;

import com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions.impl.DataSecurityOptionsFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface DataSecurityOptionsFactory extends EFactory {

	DataSecurityOptionsFactory eINSTANCE = DataSecurityOptionsFactoryImpl.init();

	DataSecurityOptions createDataSecurityOptions();

	DataSecurityOptionsPackage getDataSecurityOptionsPackage();
}
