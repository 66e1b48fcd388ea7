package com.torvevia.xi.sdk.universe.format.impl;

import com.torvevia.xi.sdk.universe.format.AlignmentFormat;
import com.torvevia.xi.sdk.universe.format.FormatPackage;
import com.torvevia.xi.sdk.universe.format.HorizontalAlignmentType;
import com.torvevia.xi.sdk.universe.format.VerticalAlignmentType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class AlignmentFormatImpl extends EObjectImpl implements AlignmentFormat
{
    /**
	 * The default value of the '{@link #getHorizontalAlignmentType() <em>Horizontal Alignment Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getHorizontalAlignmentType()
	 * @generated
	 * @ordered
	 */
    protected static final HorizontalAlignmentType HORIZONTAL_ALIGNMENT_TYPE_EDEFAULT = HorizontalAlignmentType.GENERAL;

    /**
	 * The cached value of the '{@link #getHorizontalAlignmentType() <em>Horizontal Alignment Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getHorizontalAlignmentType()
	 * @generated
	 * @ordered
	 */
    protected HorizontalAlignmentType horizontalAlignmentType = HORIZONTAL_ALIGNMENT_TYPE_EDEFAULT;

    /**
	 * The default value of the '{@link #getHorizontalIndentation() <em>Horizontal Indentation</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getHorizontalIndentation()
	 * @generated
	 * @ordered
	 */
    protected static final int HORIZONTAL_INDENTATION_EDEFAULT = 0;

    /**
	 * The cached value of the '{@link #getHorizontalIndentation() <em>Horizontal Indentation</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getHorizontalIndentation()
	 * @generated
	 * @ordered
	 */
    protected int horizontalIndentation = HORIZONTAL_INDENTATION_EDEFAULT;

    /**
	 * The default value of the '{@link #getVerticalAlignmentType() <em>Vertical Alignment Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getVerticalAlignmentType()
	 * @generated
	 * @ordered
	 */
    protected static final VerticalAlignmentType VERTICAL_ALIGNMENT_TYPE_EDEFAULT = VerticalAlignmentType.TOP;

    /**
	 * The cached value of the '{@link #getVerticalAlignmentType() <em>Vertical Alignment Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getVerticalAlignmentType()
	 * @generated
	 * @ordered
	 */
    protected VerticalAlignmentType verticalAlignmentType = VERTICAL_ALIGNMENT_TYPE_EDEFAULT;

    /**
	 * The default value of the '{@link #isFilled() <em>Filled</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isFilled()
	 * @generated
	 * @ordered
	 */
    protected static final boolean FILLED_EDEFAULT = false;

    /**
	 * The cached value of the '{@link #isFilled() <em>Filled</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isFilled()
	 * @generated
	 * @ordered
	 */
    protected boolean filled = FILLED_EDEFAULT;

    /**
	 * The default value of the '{@link #getFillingCharacter() <em>Filling Character</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFillingCharacter()
	 * @generated
	 * @ordered
	 */
    protected static final char FILLING_CHARACTER_EDEFAULT = '\u0000';

    /**
	 * The cached value of the '{@link #getFillingCharacter() <em>Filling Character</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFillingCharacter()
	 * @generated
	 * @ordered
	 */
    protected char fillingCharacter = FILLING_CHARACTER_EDEFAULT;

    /**
	 * The default value of the '{@link #isTextWrapped() <em>Text Wrapped</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isTextWrapped()
	 * @generated
	 * @ordered
	 */
    protected static final boolean TEXT_WRAPPED_EDEFAULT = false;

    /**
	 * The cached value of the '{@link #isTextWrapped() <em>Text Wrapped</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isTextWrapped()
	 * @generated
	 * @ordered
	 */
    protected boolean textWrapped = TEXT_WRAPPED_EDEFAULT;

    /**
	 * The default value of the '{@link #isRowAutoFit() <em>Row Auto Fit</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isRowAutoFit()
	 * @generated
	 * @ordered
	 */
    protected static final boolean ROW_AUTO_FIT_EDEFAULT = false;

    /**
	 * The cached value of the '{@link #isRowAutoFit() <em>Row Auto Fit</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isRowAutoFit()
	 * @generated
	 * @ordered
	 */
    protected boolean rowAutoFit = ROW_AUTO_FIT_EDEFAULT;

    /**
	 * The default value of the '{@link #isPageRepeated() <em>Page Repeated</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isPageRepeated()
	 * @generated
	 * @ordered
	 */
    protected static final boolean PAGE_REPEATED_EDEFAULT = false;

    /**
	 * The cached value of the '{@link #isPageRepeated() <em>Page Repeated</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isPageRepeated()
	 * @generated
	 * @ordered
	 */
    protected boolean pageRepeated = PAGE_REPEATED_EDEFAULT;

    /**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
    protected AlignmentFormatImpl() {
        super();
    }

    /**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
    @Override
    protected EClass eStaticClass() {
        return FormatPackage.Literals.ALIGNMENT_FORMAT;
    }

    /**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
    public HorizontalAlignmentType getHorizontalAlignmentType() {
        return horizontalAlignmentType;
    }

    /**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
    public void setHorizontalAlignmentType(HorizontalAlignmentType newHorizontalAlignmentType) {
        HorizontalAlignmentType oldHorizontalAlignmentType = horizontalAlignmentType;
        horizontalAlignmentType = newHorizontalAlignmentType == null ? HORIZONTAL_ALIGNMENT_TYPE_EDEFAULT : newHorizontalAlignmentType;
        if (eNotificationRequired()){
            eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.ALIGNMENT_FORMAT__HORIZONTAL_ALIGNMENT_TYPE, oldHorizontalAlignmentType, horizontalAlignmentType));
        }
    }

    /**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
    public int getHorizontalIndentation() {
        return horizontalIndentation;
    }

    /**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
    public void setHorizontalIndentation(int newHorizontalIndentation) {
        int oldHorizontalIndentation = horizontalIndentation;
        horizontalIndentation = newHorizontalIndentation;
        if (eNotificationRequired()){
            eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.ALIGNMENT_FORMAT__HORIZONTAL_INDENTATION, oldHorizontalIndentation, horizontalIndentation));
        }
    }

    /**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
    public VerticalAlignmentType getVerticalAlignmentType() {
        return verticalAlignmentType;
    }

    /**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
    public void setVerticalAlignmentType(VerticalAlignmentType newVerticalAlignmentType) {
        VerticalAlignmentType oldVerticalAlignmentType = verticalAlignmentType;
        verticalAlignmentType = newVerticalAlignmentType == null ? VERTICAL_ALIGNMENT_TYPE_EDEFAULT : newVerticalAlignmentType;
        if (eNotificationRequired()){
            eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.ALIGNMENT_FORMAT__VERTICAL_ALIGNMENT_TYPE, oldVerticalAlignmentType, verticalAlignmentType));
        }
    }

    /**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
    public boolean isFilled() {
        return filled;
    }

    /**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
    public void setFilled(boolean newFilled) {
        boolean oldFilled = filled;
        filled = newFilled;
        if (eNotificationRequired()){
            eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.ALIGNMENT_FORMAT__FILLED, oldFilled, filled));
        }
    }

    /**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
    public char getFillingCharacter() {
        return fillingCharacter;
    }

    /**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
    public void setFillingCharacter(char newFillingCharacter) {
        char oldFillingCharacter = fillingCharacter;
        fillingCharacter = newFillingCharacter;
        if (eNotificationRequired()){
            eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.ALIGNMENT_FORMAT__FILLING_CHARACTER, oldFillingCharacter, fillingCharacter));
        }
    }

    /**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
    public boolean isTextWrapped() {
        return textWrapped;
    }

    /**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
    public void setTextWrapped(boolean newTextWrapped) {
        boolean oldTextWrapped = textWrapped;
        textWrapped = newTextWrapped;
        if (eNotificationRequired()){
            eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.ALIGNMENT_FORMAT__TEXT_WRAPPED, oldTextWrapped, textWrapped));
        }
    }

    /**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
    public boolean isRowAutoFit() {
        return rowAutoFit;
    }

    /**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
    public void setRowAutoFit(boolean newRowAutoFit) {
        boolean oldRowAutoFit = rowAutoFit;
        rowAutoFit = newRowAutoFit;
        if (eNotificationRequired()){
            eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.ALIGNMENT_FORMAT__ROW_AUTO_FIT, oldRowAutoFit, rowAutoFit));
        }
    }

    /**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
    public boolean isPageRepeated() {
        return pageRepeated;
    }

    /**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
    public void setPageRepeated(boolean newPageRepeated) {
        boolean oldPageRepeated = pageRepeated;
        pageRepeated = newPageRepeated;
        if (eNotificationRequired()){
            eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.ALIGNMENT_FORMAT__PAGE_REPEATED, oldPageRepeated, pageRepeated));
        }
    }

    /**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case FormatPackage.ALIGNMENT_FORMAT__HORIZONTAL_ALIGNMENT_TYPE:
            return getHorizontalAlignmentType();
            case FormatPackage.ALIGNMENT_FORMAT__HORIZONTAL_INDENTATION:
            return new Integer(getHorizontalIndentation());
            case FormatPackage.ALIGNMENT_FORMAT__VERTICAL_ALIGNMENT_TYPE:
            return getVerticalAlignmentType();
            case FormatPackage.ALIGNMENT_FORMAT__FILLED:
            return isFilled() ? Boolean.TRUE : Boolean.FALSE;
            case FormatPackage.ALIGNMENT_FORMAT__FILLING_CHARACTER:
            return new Character(getFillingCharacter());
            case FormatPackage.ALIGNMENT_FORMAT__TEXT_WRAPPED:
            return isTextWrapped() ? Boolean.TRUE : Boolean.FALSE;
            case FormatPackage.ALIGNMENT_FORMAT__ROW_AUTO_FIT:
            return isRowAutoFit() ? Boolean.TRUE : Boolean.FALSE;
            case FormatPackage.ALIGNMENT_FORMAT__PAGE_REPEATED:
            return isPageRepeated() ? Boolean.TRUE : Boolean.FALSE;
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case FormatPackage.ALIGNMENT_FORMAT__HORIZONTAL_ALIGNMENT_TYPE:
            setHorizontalAlignmentType((HorizontalAlignmentType)newValue);
            return;
            case FormatPackage.ALIGNMENT_FORMAT__HORIZONTAL_INDENTATION:
            setHorizontalIndentation(((Integer)newValue).intValue());
            return;
            case FormatPackage.ALIGNMENT_FORMAT__VERTICAL_ALIGNMENT_TYPE:
            setVerticalAlignmentType((VerticalAlignmentType)newValue);
            return;
            case FormatPackage.ALIGNMENT_FORMAT__FILLED:
            setFilled(((Boolean)newValue).booleanValue());
            return;
            case FormatPackage.ALIGNMENT_FORMAT__FILLING_CHARACTER:
            setFillingCharacter(((Character)newValue).charValue());
            return;
            case FormatPackage.ALIGNMENT_FORMAT__TEXT_WRAPPED:
            setTextWrapped(((Boolean)newValue).booleanValue());
            return;
            case FormatPackage.ALIGNMENT_FORMAT__ROW_AUTO_FIT:
            setRowAutoFit(((Boolean)newValue).booleanValue());
            return;
            case FormatPackage.ALIGNMENT_FORMAT__PAGE_REPEATED:
            setPageRepeated(((Boolean)newValue).booleanValue());
            return;
        }
        super.eSet(featureID, newValue);
    }

    /**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case FormatPackage.ALIGNMENT_FORMAT__HORIZONTAL_ALIGNMENT_TYPE:
            setHorizontalAlignmentType(HORIZONTAL_ALIGNMENT_TYPE_EDEFAULT);
            return;
            case FormatPackage.ALIGNMENT_FORMAT__HORIZONTAL_INDENTATION:
            setHorizontalIndentation(HORIZONTAL_INDENTATION_EDEFAULT);
            return;
            case FormatPackage.ALIGNMENT_FORMAT__VERTICAL_ALIGNMENT_TYPE:
            setVerticalAlignmentType(VERTICAL_ALIGNMENT_TYPE_EDEFAULT);
            return;
            case FormatPackage.ALIGNMENT_FORMAT__FILLED:
            setFilled(FILLED_EDEFAULT);
            return;
            case FormatPackage.ALIGNMENT_FORMAT__FILLING_CHARACTER:
            setFillingCharacter(FILLING_CHARACTER_EDEFAULT);
            return;
            case FormatPackage.ALIGNMENT_FORMAT__TEXT_WRAPPED:
            setTextWrapped(TEXT_WRAPPED_EDEFAULT);
            return;
            case FormatPackage.ALIGNMENT_FORMAT__ROW_AUTO_FIT:
            setRowAutoFit(ROW_AUTO_FIT_EDEFAULT);
            return;
            case FormatPackage.ALIGNMENT_FORMAT__PAGE_REPEATED:
            setPageRepeated(PAGE_REPEATED_EDEFAULT);
            return;
        }
        super.eUnset(featureID);
    }

    /**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case FormatPackage.ALIGNMENT_FORMAT__HORIZONTAL_ALIGNMENT_TYPE:
            return horizontalAlignmentType != HORIZONTAL_ALIGNMENT_TYPE_EDEFAULT;
            case FormatPackage.ALIGNMENT_FORMAT__HORIZONTAL_INDENTATION:
            return horizontalIndentation != HORIZONTAL_INDENTATION_EDEFAULT;
            case FormatPackage.ALIGNMENT_FORMAT__VERTICAL_ALIGNMENT_TYPE:
            return verticalAlignmentType != VERTICAL_ALIGNMENT_TYPE_EDEFAULT;
            case FormatPackage.ALIGNMENT_FORMAT__FILLED:
            return filled != FILLED_EDEFAULT;
            case FormatPackage.ALIGNMENT_FORMAT__FILLING_CHARACTER:
            return fillingCharacter != FILLING_CHARACTER_EDEFAULT;
            case FormatPackage.ALIGNMENT_FORMAT__TEXT_WRAPPED:
            return textWrapped != TEXT_WRAPPED_EDEFAULT;
            case FormatPackage.ALIGNMENT_FORMAT__ROW_AUTO_FIT:
            return rowAutoFit != ROW_AUTO_FIT_EDEFAULT;
            case FormatPackage.ALIGNMENT_FORMAT__PAGE_REPEATED:
            return pageRepeated != PAGE_REPEATED_EDEFAULT;
        }
        return super.eIsSet(featureID);
    }

    /**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
    @Override
    public String toString() {
        if (eIsProxy()) {
            return super.toString();
        }

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (horizontalAlignmentType: ");
        result.append(horizontalAlignmentType);
        result.append(", horizontalIndentation: ");
        result.append(horizontalIndentation);
        result.append(", verticalAlignmentType: ");
        result.append(verticalAlignmentType);
        result.append(", filled: ");
        result.append(filled);
        result.append(", fillingCharacter: ");
        result.append(fillingCharacter);
        result.append(", textWrapped: ");
        result.append(textWrapped);
        result.append(", rowAutoFit: ");
        result.append(rowAutoFit);
        result.append(", pageRepeated: ");
        result.append(pageRepeated);
        result.append(')');
        return result.toString();
    }
}
