package com.torvevia.mds.universe;

import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.Identifiable;
import com.torvevia.mds.entity.PropertyBagSupport;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.universe.binding.BindingSet;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.universe.business.NavigationPath;
import com.torvevia.mds.universe.securityinfo.SecurityInfo;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Universe</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.torvevia.mds.universe.Universe#getRootFolder <em>Root Folder</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.Universe#getBindingSets <em>Binding Sets</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.Universe#getPerspectives <em>Perspectives</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.Universe#getPrompts <em>Prompts</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.Universe#getDataSourcePrompts <em>Data Source Prompts</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.Universe#getListsOfValues <em>Lists Of Values</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.Universe#getQueries <em>Queries</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.Universe#getDynamicParameters <em>Dynamic Parameters</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.Universe#isUseCustomNavigationPaths <em>Use Custom Navigation Paths</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.Universe#getCustomNavigationPaths <em>Custom Navigation Paths</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.Universe#isMasterPerspectiveVisible <em>Master Perspective Visible</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.Universe#getAnsi92JoinOptions <em>Ansi92 Join Options</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.Universe#getSecurityInfo <em>Security Info</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.Universe#getIncompatibleItems <em>Incompatible Items</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.Universe#getExcludedItems <em>Excluded Items</em>}</li>
 * </ul>
 * </p>
 *
 * @model
 * @generated
 */
public interface Universe extends Identifiable , Entity, PropertyBagSupport
{
    /**
     * Returns the value of the '<em><b>Root Folder</b></em>' reference.
     * @return the value of the '<em>Root Folder</em>' reference.
     * @see #setRootFolder(Folder)
     * @generated
     */
    Folder getRootFolder();

    void setRootFolder(Folder value);

    EList<BindingSet> getBindingSets();

    EList<Perspective> getPerspectives();

    /**
     * Returns the value of the '<em><b>Prompts</b></em>' reference list.
     * The list contents are of type {@link com.torvevia.mds.parameter.Prompt}.
     * @return the value of the '<em>Prompts</em>' reference list.
     * @generated
     */
    EList<Prompt> getPrompts();

    EList<Prompt> getDataSourcePrompts();

    EList<Lov> getListsOfValues();

    /**
     * Returns the value of the '<em><b>Queries</b></em>' reference list.
     * The list contents are of type {@link com.torvevia.mds.universe.Query}.
     * @return the value of the '<em>Queries</em>' reference list.
     * @generated
     */
    EList<Query> getQueries();

    /**
     * Returns the value of the '<em><b>Dynamic Parameters</b></em>' reference.
     * @return the value of the '<em>Dynamic Parameters</em>' reference.
     * @see #setDynamicParameters(UniverseParameters)
     * @generated
     */
    UniverseParameters getDynamicParameters();

    /**
     * Sets the value of the '{@link com.torvevia.mds.universe.Universe#getDynamicParameters <em>Dynamic Parameters</em>}' reference.
     * @param value the new value of the '<em>Dynamic Parameters</em>' reference.
     * @see #getDynamicParameters()
     * @generated
     */
    void setDynamicParameters(UniverseParameters value);

    /**
     * Returns the value of the '<em><b>Use Custom Navigation Paths</b></em>' attribute.
     * @return the value of the '<em>Use Custom Navigation Paths</em>' attribute.
     * @see #setUseCustomNavigationPaths(boolean)
     * @generated
     */
    boolean isUseCustomNavigationPaths();

    /**
     * Sets the value of the '{@link com.torvevia.mds.universe.Universe#isUseCustomNavigationPaths <em>Use Custom Navigation Paths</em>}' attribute.
     * @param value the new value of the '<em>Use Custom Navigation Paths</em>' attribute.
     * @see #isUseCustomNavigationPaths()
     * @generated
     */
    void setUseCustomNavigationPaths(boolean value);

    /**
     * Returns the value of the '<em><b>Custom Navigation Paths</b></em>' reference list.
     * The list contents are of type {@link com.torvevia.mds.universe.business.NavigationPath}.
     * @return the value of the '<em>Custom Navigation Paths</em>' reference list.
     * @generated
     */
    EList<NavigationPath> getCustomNavigationPaths();

    /**
     * Returns the value of the '<em><b>Master Perspective Visible</b></em>' attribute.
     * @return the value of the '<em>Master Perspective Visible</em>' attribute.
     * @see #setMasterPerspectiveVisible(boolean)
     * @model
     * @generated
     */
    boolean isMasterPerspectiveVisible();

    /**
     * Sets the value of the '{@link com.torvevia.mds.universe.Universe#isMasterPerspectiveVisible <em>Master Perspective Visible</em>}' attribute.
     * @param value the new value of the '<em>Master Perspective Visible</em>' attribute.
     * @see #isMasterPerspectiveVisible()
     * @generated
     */
    void setMasterPerspectiveVisible(boolean value);

    /**
     * Returns the value of the '<em><b>Ansi92 Join Options</b></em>' reference.
     * @return the value of the '<em>Ansi92 Join Options</em>' reference.
     * @see #setAnsi92JoinOptions(Ansi92JoinOptions)
     * @generated
     */
    Ansi92JoinOptions getAnsi92JoinOptions();

    /**
     * Sets the value of the '{@link com.torvevia.mds.universe.Universe#getAnsi92JoinOptions <em>Ansi92 Join Options</em>}' reference.
     * @param value the new value of the '<em>Ansi92 Join Options</em>' reference.
     * @see #getAnsi92JoinOptions()
     * @generated
     */
    void setAnsi92JoinOptions(Ansi92JoinOptions value);

    /**
     * Returns the value of the '<em><b>Security Info</b></em>' reference.
     * @return the value of the '<em>Security Info</em>' reference.
     * @see #setSecurityInfo(SecurityInfo)
     * @generated
     */
    SecurityInfo getSecurityInfo();

    /**
     * Sets the value of the '{@link com.torvevia.mds.universe.Universe#getSecurityInfo <em>Security Info</em>}' reference.
     * @param value the new value of the '<em>Security Info</em>' reference.
     * @see #getSecurityInfo()
     * @generated
     */
    void setSecurityInfo(SecurityInfo value);

    /**
     * Returns the value of the '<em><b>Incompatible Items</b></em>' reference list.
     * The list contents are of type {@link com.torvevia.mds.universe.IncompatibleItems}.
     * @return the value of the '<em>Incompatible Items</em>' reference list.
     * @generated
     */
    EList<IncompatibleItems> getIncompatibleItems();

    /**
     * Returns the value of the '<em><b>Excluded Items</b></em>' list.
     * The list contents are of type {@link java.lang.String}.
     * @return the value of the '<em>Excluded Items</em>' list.
     * @model
     * @generated
     */
    EList<String> getExcludedItems();

    BusinessObject getBusinessObjectFromIdentifier(String identifier);

    Filter getBusinessFilterFromIdentifier(String identifier);

    BusinessItem getBusinessItemFromIdentifier(String identifier);

    void resetPerspectives();

}
