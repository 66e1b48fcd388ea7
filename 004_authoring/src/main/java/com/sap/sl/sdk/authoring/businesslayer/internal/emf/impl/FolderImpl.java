package com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl;

import com.sap.sl.sdk.authoring.businesslayer.Folder;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Folder</b></em>'.
 *
 * @generated
 */
public class FolderImpl extends BlContainerImpl implements Folder
{
  /**
   * Creates an instance of the class '<code>Folder</code>' object and sets the correct default values for attributes.
   *
   * @generated
   */
  protected FolderImpl()
  {
  }

  /**
   * Returns a reference to the '<code>Folder</code>' class.
   *
   * @generated
   */
  @Override
  protected EClass eStaticClass()
  {
    return BusinessLayerPackageImpl.Literals.FOLDER;
  }

}
