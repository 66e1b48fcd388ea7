/*
 * An EMF model object describing a list of values taken from a file: it keeps the file path and
 * the settings for reading it (delimiter, separator, custom separator, header-row flag, date
 * format, decimal symbol) on top of what LovImpl keeps. Each setter saves the old value, stores
 * the new one, and sends a SET notification with both when listeners are attached. The reflective
 * eGet, eSet, eUnset and eIsSet map a LovPackage feature ID to those typed accessors and pass any
 * other ID to LovImpl, so generic EMF code sees the same values and notifications as direct calls.
 */
package com.torvevia.mds.parameter.lov.impl;

import com.torvevia.mds.parameter.lov.FileLov;
import com.torvevia.mds.parameter.lov.FileLovDelimiter;
import com.torvevia.mds.parameter.lov.FileLovSeparator;
import com.torvevia.mds.parameter.lov.LovPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * Each attribute pairs an _EDEFAULT constant with a field initialised from it; that constant is
 * what eUnset restores and what eIsSet compares against, so changing a default changes both.
 */
public class FileLovImpl extends LovImpl implements FileLov {
    protected static final String FILE_PATH_EDEFAULT = null;
    protected String filePath = FILE_PATH_EDEFAULT;

    /**
     * setDelimiter turns null into this value, so the delimiter field is never null.
     */
    protected static final FileLovDelimiter DELIMITER_EDEFAULT = FileLovDelimiter.NONE;
    protected FileLovDelimiter delimiter = DELIMITER_EDEFAULT;

    /**
     * setSeparator turns null into SPACE in the same way, so the separator field is never null.
     */
    protected static final FileLovSeparator SEPARATOR_EDEFAULT = FileLovSeparator.SPACE;
    protected FileLovSeparator separator = SEPARATOR_EDEFAULT;

    protected static final String CUSTOM_SEPARATOR_EDEFAULT = null;
    protected String customSeparator = CUSTOM_SEPARATOR_EDEFAULT;

    /**
     * Because the default is false, eIsSet for this flag simply returns the field.
     */
    protected static final boolean FIRST_ROW_HEADER_EDEFAULT = false;
    protected boolean firstRowHeader = FIRST_ROW_HEADER_EDEFAULT;

    protected static final String DATE_FORMAT_EDEFAULT = null;
    protected String dateFormat = DATE_FORMAT_EDEFAULT;


    protected static final String DECIMAL_SYMBOL_EDEFAULT = null;
    protected String decimalSymbol = DECIMAL_SYMBOL_EDEFAULT;

    /**
     * Protected, so only subclasses and code in the same package can create instances directly.
     */
    protected FileLovImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        // EMF uses this class descriptor to look up features reflectively by the IDs used in the
        // switches below.
        return LovPackage.Literals.FILE_LOV;
    }


    public String getFilePath() {
        return filePath;
    }


    public void setFilePath(String newFilePath) {
        // The old value is captured before the assignment so the notification reports what was
        // replaced.
        String oldFilePath = filePath;
        filePath = newFilePath;
        // Checking for listeners first avoids building a notification object when nothing observes
        // this instance.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, ENotificationImpl.SET, LovPackage.FILE_LOV__FILE_PATH, oldFilePath,
                    filePath));
    }


    public FileLovDelimiter getDelimiter() {
        return delimiter;
    }


    public void setDelimiter(FileLovDelimiter newDelimiter) {
        FileLovDelimiter oldDelimiter = delimiter;
        // A null argument is replaced by NONE before storing, and the notification carries the
        // replacement, so clearing a non-default delimiter with null reports a change to NONE
        // rather than to null.
        delimiter = newDelimiter == null ? DELIMITER_EDEFAULT : newDelimiter;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, ENotificationImpl.SET, LovPackage.FILE_LOV__DELIMITER, oldDelimiter,
                    delimiter));
    }


    public FileLovSeparator getSeparator() {
        return separator;
    }


    public void setSeparator(FileLovSeparator newSeparator) {
        FileLovSeparator oldSeparator = separator;
        // Same null handling as the delimiter: null becomes SPACE, and listeners see SPACE as the
        // new value.
        separator = newSeparator == null ? SEPARATOR_EDEFAULT : newSeparator;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, ENotificationImpl.SET, LovPackage.FILE_LOV__SEPARATOR, oldSeparator,
                    separator));
    }


    public String getCustomSeparator() {
        return customSeparator;
    }


    public void setCustomSeparator(String newCustomSeparator) {
        String oldCustomSeparator = customSeparator;
        // String attributes have no null substitution; null is stored as given and matches the
        // default.
        customSeparator = newCustomSeparator;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, ENotificationImpl.SET, LovPackage.FILE_LOV__CUSTOM_SEPARATOR,
                    oldCustomSeparator, customSeparator));
    }


    public boolean isFirstRowHeader() {
        return firstRowHeader;
    }


    public void setFirstRowHeader(boolean newFirstRowHeader) {
        boolean oldFirstRowHeader = firstRowHeader;
        firstRowHeader = newFirstRowHeader;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, ENotificationImpl.SET, LovPackage.FILE_LOV__FIRST_ROW_HEADER,
                    oldFirstRowHeader, firstRowHeader));
    }


    public String getDateFormat() {
        return dateFormat;
    }


    public void setDateFormat(String newDateFormat) {
        String oldDateFormat = dateFormat;
        dateFormat = newDateFormat;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, ENotificationImpl.SET, LovPackage.FILE_LOV__DATE_FORMAT, oldDateFormat,
                    dateFormat));
    }


    public String getDecimalSymbol() {
        return decimalSymbol;
    }


    public void setDecimalSymbol(String newDecimalSymbol) {
        String oldDecimalSymbol = decimalSymbol;
        decimalSymbol = newDecimalSymbol;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, ENotificationImpl.SET, LovPackage.FILE_LOV__DECIMAL_SYMBOL,
                    oldDecimalSymbol, decimalSymbol));
    }


    // Feature IDs 15-21 belong to this class; all others are handled by LovImpl.
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case LovPackage.FILE_LOV__FILE_PATH:
                return getFilePath();
            case LovPackage.FILE_LOV__DELIMITER:
                return getDelimiter();
            case LovPackage.FILE_LOV__SEPARATOR:
                return getSeparator();
            case LovPackage.FILE_LOV__CUSTOM_SEPARATOR:
                return getCustomSeparator();
            case LovPackage.FILE_LOV__FIRST_ROW_HEADER:
                // eGet returns Object, so the primitive flag is returned as the shared Boolean
                // constants.
                return isFirstRowHeader() ? Boolean.TRUE : Boolean.FALSE;
            case LovPackage.FILE_LOV__DATE_FORMAT:
                return getDateFormat();
            case LovPackage.FILE_LOV__DECIMAL_SYMBOL:
                return getDecimalSymbol();
        }
        // Any ID not matched above is resolved by LovImpl.
        return super.eGet(featureID, resolve, coreType);
    }


    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case LovPackage.FILE_LOV__FILE_PATH:
                // The value is cast to the attribute's type, so a value of another type throws
                // ClassCastException.
                setFilePath((String) newValue);
                return;
            case LovPackage.FILE_LOV__DELIMITER:
                setDelimiter((FileLovDelimiter) newValue);
                return;
            case LovPackage.FILE_LOV__SEPARATOR:
                setSeparator((FileLovSeparator) newValue);
                return;
            case LovPackage.FILE_LOV__CUSTOM_SEPARATOR:
                setCustomSeparator((String) newValue);
                return;
            case LovPackage.FILE_LOV__FIRST_ROW_HEADER:
                // The cast Boolean is unboxed to call the setter, so a null value throws
                // NullPointerException here.
                setFirstRowHeader((Boolean) newValue);
                return;
            case LovPackage.FILE_LOV__DATE_FORMAT:
                setDateFormat((String) newValue);
                return;
            case LovPackage.FILE_LOV__DECIMAL_SYMBOL:
                setDecimalSymbol((String) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }


    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case LovPackage.FILE_LOV__FILE_PATH:
                // Unsetting goes through the setters, so listeners get a SET notification and
                // eIsSet afterwards returns false for that feature.
                setFilePath(FILE_PATH_EDEFAULT);
                return;
            case LovPackage.FILE_LOV__DELIMITER:
                setDelimiter(DELIMITER_EDEFAULT);
                return;
            case LovPackage.FILE_LOV__SEPARATOR:
                setSeparator(SEPARATOR_EDEFAULT);
                return;
            case LovPackage.FILE_LOV__CUSTOM_SEPARATOR:
                setCustomSeparator(CUSTOM_SEPARATOR_EDEFAULT);
                return;
            case LovPackage.FILE_LOV__FIRST_ROW_HEADER:
                setFirstRowHeader(FIRST_ROW_HEADER_EDEFAULT);
                return;
            case LovPackage.FILE_LOV__DATE_FORMAT:
                setDateFormat(DATE_FORMAT_EDEFAULT);
                return;
            case LovPackage.FILE_LOV__DECIMAL_SYMBOL:
                setDecimalSymbol(DECIMAL_SYMBOL_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }


    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case LovPackage.FILE_LOV__FILE_PATH:
                // With a null default this reduces to a null check: any non-null path counts as
                // set.
                return FILE_PATH_EDEFAULT == null ? filePath != null : !FILE_PATH_EDEFAULT.equals(filePath);
            case LovPackage.FILE_LOV__DELIMITER:
                // Enum literals are single instances, so comparing by identity is enough; since
                // the setter maps null to NONE, this is false only while the delimiter is NONE.
                return delimiter != DELIMITER_EDEFAULT;
            case LovPackage.FILE_LOV__SEPARATOR:
                return separator != SEPARATOR_EDEFAULT;
            case LovPackage.FILE_LOV__CUSTOM_SEPARATOR:
                return CUSTOM_SEPARATOR_EDEFAULT == null ? customSeparator != null : !CUSTOM_SEPARATOR_EDEFAULT
                        .equals(customSeparator);
            case LovPackage.FILE_LOV__FIRST_ROW_HEADER:
                // An explicit false cannot be told apart from the default, so it reads as not set.
                return firstRowHeader;
            case LovPackage.FILE_LOV__DATE_FORMAT:
                return DATE_FORMAT_EDEFAULT == null ? dateFormat != null : !DATE_FORMAT_EDEFAULT.equals(dateFormat);
            case LovPackage.FILE_LOV__DECIMAL_SYMBOL:
                return DECIMAL_SYMBOL_EDEFAULT == null ? decimalSymbol != null : !DECIMAL_SYMBOL_EDEFAULT
                        .equals(decimalSymbol);
        }
        return super.eIsSet(featureID);
    }


    @Override
    public String toString() {
        // A proxy has not been resolved, so only the superclass text is shown and the attribute
        // fields are left out.
        if (eIsProxy()) return super.toString();

        // The attribute list is appended to the superclass text in field order; null fields print
        // as the text null.
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (filePath: ");
        result.append(filePath);
        result.append(", delimiter: ");
        result.append(delimiter);
        result.append(", separator: ");
        result.append(separator);
        result.append(", customSeparator: ");
        result.append(customSeparator);
        result.append(", firstRowHeader: ");
        result.append(firstRowHeader);
        result.append(", dateFormat: ");
        result.append(dateFormat);
        result.append(", decimalSymbol: ");
        result.append(decimalSymbol);
        result.append(')');
        return result.toString();
    }

}
