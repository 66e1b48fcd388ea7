/*
 * Holds the alignment settings of a format as an EMF model object: horizontal and vertical
 * alignment enums, an indentation, a fill flag with its filling character, and flags for text
 * wrapping, row auto-fit and page repetition. Each typed setter stores its value. When listeners
 * are attached, it also sends a SET notification carrying the old and new values. The reflective
 * eGet, eSet, eUnset and eIsSet pick a field by FormatPackage feature id and call those same
 * getters and setters, boxing and unboxing primitives on the way. A feature counts as set only
 * when it differs from its *_EDEFAULT constant.
 */
package com.torvevia.mds.toolkit.format;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class AlignmentFormat extends EObjectImpl implements EObject {
    /**
     * Each *_EDEFAULT constant is used three times: as the field's starting value, as the value
     * eUnset restores, and as the value eIsSet compares against, so changing one changes all
     * three.
     */
    protected static final HorizontalAlignmentType HORIZONTAL_ALIGNMENT_TYPE_EDEFAULT = HorizontalAlignmentType.GENERAL;
    protected HorizontalAlignmentType horizontalAlignmentType = AlignmentFormat.HORIZONTAL_ALIGNMENT_TYPE_EDEFAULT;
    protected static final int HORIZONTAL_INDENTATION_EDEFAULT = 0;
    protected int horizontalIndentation = 0;
    protected static final VerticalAlignmentType VERTICAL_ALIGNMENT_TYPE_EDEFAULT = VerticalAlignmentType.TOP;
    protected VerticalAlignmentType verticalAlignmentType = AlignmentFormat.VERTICAL_ALIGNMENT_TYPE_EDEFAULT;
    protected static final boolean FILLED_EDEFAULT = false;
    protected boolean filled = false;
    /**
     * The default filling character is the NUL char, and the field below starts at 0, which is the
     * same value, so a fresh object reports this feature as unset.
     */
    protected static final char FILLING_CHARACTER_EDEFAULT = '\0';
    protected char fillingCharacter = 0;
    protected static final boolean TEXT_WRAPPED_EDEFAULT = false;
    protected boolean textWrapped = false;
    protected static final boolean ROW_AUTO_FIT_EDEFAULT = false;
    protected boolean rowAutoFit = false;
    protected static final boolean PAGE_REPEATED_EDEFAULT = false;
    protected boolean pageRepeated = false;

    /**
     * Binds this instance to its metaclass in FormatPackage, and EMF reflection resolves features
     * through the returned EClass.
     */
    protected EClass eStaticClass() {
        return FormatPackage.Literals.ALIGNMENT_FORMAT;
    }

    public HorizontalAlignmentType getHorizontalAlignmentType() {
        return horizontalAlignmentType;
    }

    /**
     * A null argument is stored as GENERAL instead of null, so after this call the getter does not
     * return null, and the notification reports GENERAL as the new value.
     */
    public void setHorizontalAlignmentType(HorizontalAlignmentType newHorizontalAlignmentType) {
        HorizontalAlignmentType oldHorizontalAlignmentType = horizontalAlignmentType;
        horizontalAlignmentType = newHorizontalAlignmentType == null ? HORIZONTAL_ALIGNMENT_TYPE_EDEFAULT : newHorizontalAlignmentType;
        // Notifies only when adapters are attached and delivery is enabled, and it does so even
        // when the old and new values are equal, so listeners see repeated sets.
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.ALIGNMENT_FORMAT__HORIZONTAL_ALIGNMENT_TYPE, oldHorizontalAlignmentType, horizontalAlignmentType));
        }
    }

    public int getHorizontalIndentation() {
        return horizontalIndentation;
    }

    /**
     * No range check is made: any int, including a negative one, is stored, notified and reported
     * as is.
     */
    public void setHorizontalIndentation(int newHorizontalIndentation) {
        int oldHorizontalIndentation = horizontalIndentation;
        horizontalIndentation = newHorizontalIndentation;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.ALIGNMENT_FORMAT__HORIZONTAL_INDENTATION, oldHorizontalIndentation, horizontalIndentation));
        }
    }

    public VerticalAlignmentType getVerticalAlignmentType() {
        return verticalAlignmentType;
    }

    /**
     * Follows the same null-to-default rule as the horizontal setter, here falling back to TOP.
     */
    public void setVerticalAlignmentType(VerticalAlignmentType newVerticalAlignmentType) {
        VerticalAlignmentType oldVerticalAlignmentType = verticalAlignmentType;
        verticalAlignmentType = newVerticalAlignmentType == null ? VERTICAL_ALIGNMENT_TYPE_EDEFAULT : newVerticalAlignmentType;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.ALIGNMENT_FORMAT__VERTICAL_ALIGNMENT_TYPE, oldVerticalAlignmentType, verticalAlignmentType));
        }
    }

    public boolean isFilled() {
        return filled;
    }

    public void setFilled(boolean newFilled) {
        boolean oldFilled = filled;
        filled = newFilled;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.ALIGNMENT_FORMAT__FILLED, oldFilled, filled));
        }
    }

    public char getFillingCharacter() {
        return fillingCharacter;
    }

    /**
     * Any char is accepted, and storing '\0' makes eIsSet report the feature as unset again.
     */
    public void setFillingCharacter(char newFillingCharacter) {
        char oldFillingCharacter = fillingCharacter;
        fillingCharacter = newFillingCharacter;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.ALIGNMENT_FORMAT__FILLING_CHARACTER, oldFillingCharacter, fillingCharacter));
        }
    }

    public boolean isTextWrapped() {
        return textWrapped;
    }

    public void setTextWrapped(boolean newTextWrapped) {
        boolean oldTextWrapped = textWrapped;
        textWrapped = newTextWrapped;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.ALIGNMENT_FORMAT__TEXT_WRAPPED, oldTextWrapped, textWrapped));
        }
    }

    public boolean isRowAutoFit() {
        return rowAutoFit;
    }

    public void setRowAutoFit(boolean newRowAutoFit) {
        boolean oldRowAutoFit = rowAutoFit;
        rowAutoFit = newRowAutoFit;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.ALIGNMENT_FORMAT__ROW_AUTO_FIT, oldRowAutoFit, rowAutoFit));
        }
    }

    public boolean isPageRepeated() {
        return pageRepeated;
    }

    public void setPageRepeated(boolean newPageRepeated) {
        boolean oldPageRepeated = pageRepeated;
        pageRepeated = newPageRepeated;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.ALIGNMENT_FORMAT__PAGE_REPEATED, oldPageRepeated, pageRepeated));
        }
    }

    /**
     * A reflective read keyed by FormatPackage feature id. Primitive fields come back boxed as
     * Integer, Boolean or Character, and ids not listed fall through to the superclass. resolve
     * and coreType are not consulted because no case here is a reference.
     */
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch(featureID) {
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
     * A reflective write. newValue must be an instance of the feature's boxed type, otherwise the
     * cast throws ClassCastException. A null value for a primitive feature throws
     * NullPointerException on unboxing, while null for either enum feature is turned into its
     * default by the setter.
     */
    @Override
    public void eSet(int featureID, Object newValue) {
        switch(featureID) {
            case FormatPackage.ALIGNMENT_FORMAT__HORIZONTAL_ALIGNMENT_TYPE:
                setHorizontalAlignmentType((HorizontalAlignmentType) newValue);
                return;
            case FormatPackage.ALIGNMENT_FORMAT__HORIZONTAL_INDENTATION:
                setHorizontalIndentation(((Integer) newValue).intValue());
                return;
            case FormatPackage.ALIGNMENT_FORMAT__VERTICAL_ALIGNMENT_TYPE:
                setVerticalAlignmentType((VerticalAlignmentType) newValue);
                return;
            case FormatPackage.ALIGNMENT_FORMAT__FILLED:
                setFilled(((Boolean) newValue).booleanValue());
                return;
            case FormatPackage.ALIGNMENT_FORMAT__FILLING_CHARACTER:
                setFillingCharacter(((Character) newValue).charValue());
                return;
            case FormatPackage.ALIGNMENT_FORMAT__TEXT_WRAPPED:
                setTextWrapped(((Boolean) newValue).booleanValue());
                return;
            case FormatPackage.ALIGNMENT_FORMAT__ROW_AUTO_FIT:
                setRowAutoFit(((Boolean) newValue).booleanValue());
                return;
            case FormatPackage.ALIGNMENT_FORMAT__PAGE_REPEATED:
                setPageRepeated(((Boolean) newValue).booleanValue());
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * Restores each default through the public setter, so listeners receive an ordinary SET
     * notification with the default as its new value.
     */
    @Override
    public void eUnset(int featureID) {
        switch(featureID) {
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
     * Compares against the default instead of recording whether a setter ran. For example,
     * setHorizontalIndentation(5) followed by setHorizontalIndentation(0) makes this return false
     * for the indentation, and explicitly setting GENERAL or TOP also reads as unset.
     */
    @Override
    public boolean eIsSet(int featureID) {
        switch(featureID) {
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
     * A proxy stands in for an object that is not yet loaded, so only the superclass text is
     * returned for it.
     */
    @Override
    public String toString() {
        if (eIsProxy()) {
            return super.toString();
        }
        // Appends every field after the superclass text in declaration order, ending in the form
        // ", pageRepeated: false)". The default filling character is appended as a raw NUL char,
        // not as a visible symbol.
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
