/*
 * Converts between Field values and the typed string values of an XML result. Type text is looked
 * up in a static map built from each constant's names, falling back to STRING, or a
 * ResultValueType is mapped onto DOUBLE, DATETIME or STRING; the chosen constant then parses the
 * raw string into a Field. toXML goes the other way, writing dates as epoch milliseconds and
 * doubles in scientific notation, and Formatter holds the shared parse and format helpers.
 */
package com.sap.sl.sdk.parser.xml.util;

import com.sap.sl.common.CommonFactory;
import com.sap.sl.common.Field;
import com.sap.sl.resultset.ResultValueType;
import com.sap.tracelog.TraceLog;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

/** 
 * ENUM which gives the mapping between a Field Type of the SLIS and a type in the XML Result
 * 
 */
public enum ParserValueType {
    /**
     * Each constant answers to its first name and its literal; for every constant but DATETIME
     * both are the same text, so DATETIME alone accepts "dateTime" and "DateTime" and writes
     * "DateTime".
     */
    NUMBER("number"), DATE("date"), STRINGLOWER("string"), DOUBLE("Double"), STRING("String"), DATETIME("dateTime", "DateTime");

    public static class XMLValueType {
        public static final String Attribute = "Type";
        public String typeValue;
        public String rawValue;
        boolean isDefault;
        protected XMLValueType() {
            
        }
        public boolean isDefault(){ return isDefault; }
    }

    /**
     * Keyed by exact, case-sensitive type text. Enum constants are built before this map, so the
     * constructors cannot use it; the static block below fills it afterwards.
     */
    static Map<String,ParserValueType> map = new HashMap<String,ParserValueType>();

    static {
        for (ParserValueType value : ParserValueType.values()) {
            for(String name : value.values) {
                map.put(name, value);
            }
        }
    }

    private String[] values;
    private String litteral;

    public static class Formatter {
        /**
         * Public and not final, so changing it alters every later buildFormat result. One integer
         * digit, up to twenty fraction digits and an exponent: 1234.5 becomes "1.2345E3".
         */
        public static String  scientificNotationPattern= "0.####################E0";
        
        static TimeZone utc_tz = TimeZone.getTimeZone("UTC");
        
        /**
         * stringToDate turns a comma, or failing that an Arabic separator, into this point before
         * parsing.
         */
        static char DECIMAL_POINT_SEPARATOR='.';
        static char DECIMAL_COMMA_SEPARATOR=',';
        static char DECIMAL_ARABIC_SEPARATOR='\u066B';
        
        /**
         * Reads a 12-hour time with an AM/PM marker, interpreted in UTC. A new SimpleDateFormat is
         * made per call because that class is not thread-safe; a ParseException is rethrown as
         * IllegalArgumentException.
         */
        private static Date stringFormatToDate(String value) {
            
            Date date = null;
            try {
                SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a");
                
                format.setTimeZone(ParserValueType.Formatter.utc_tz);
                date = (Date) format.parseObject(value);
                return date;
            } catch (ParseException e) {
                throw new IllegalArgumentException(e);
            }
        }
        
        
        /**
         * Writes milliseconds since the epoch, the form stringToDate tries first.
         */
        public static String dateToString(Date date) {
            return Long.toString(date.getTime());
        }

        public static Date stringToDate(String representation) {
            
            try {
                // Only one kind of separator is replaced; when a comma is present, Arabic
                // separators are left as they are.
                if(representation.indexOf(DECIMAL_COMMA_SEPARATOR)>-1){
                    representation=representation.replace(DECIMAL_COMMA_SEPARATOR, DECIMAL_POINT_SEPARATOR);
                }else if(representation.indexOf(DECIMAL_ARABIC_SEPARATOR)>-1){
                    representation=representation.replace(DECIMAL_ARABIC_SEPARATOR, DECIMAL_POINT_SEPARATOR);
                }
                       
                // Epoch milliseconds; a formatted date falls back to stringFormatToDate
                double doubleEpoch = Double.parseDouble(representation);
                // The cast truncates toward zero, so "1000,9" becomes 1000.9 and then 1000 ms;
                // values outside the long range clamp to its bounds.
                long epoch = (long)doubleEpoch;
                return new Date(epoch);
            }
            catch (NumberFormatException ex) {
                // Anything that is not a number is logged and then parsed as a formatted date.
                TraceLog.Error("[ParserValueType.Formatter::stringToDate] ERROR NumberFormatException caught, representation=" + representation);
                return Formatter.stringFormatToDate(representation);
            } 
        }
        

        /**
         * Formats with the scientific pattern and lowercases the exponent marker, so 0.00125 gives
         * "1.25e-3".
         */
        public static String doubleToString(Double value){
            DecimalFormat decimalFormat = buildFormat();
            String ret = decimalFormat.format(value);
            ret=ret.replace('E', 'e');
            return ret;
        }

        /**
         * Commas become points, and a lowercase e becomes the uppercase exponent symbol the format
         * expects, so "1.2345e3" from doubleToString reads back as 1234.5. Text with no leading
         * number throws IllegalArgumentException.
         */
        public static Double stringToDouble(String representation) {
            Double ret = new Double(0.0);
            if( representation.contains(",")){
                representation=representation.replace(',', '.');
            }
            
            representation=representation.replace('e', 'E');
            
            DecimalFormat decimalFormat = Formatter.buildFormat();
            try {
                ret = decimalFormat.parse(representation).doubleValue();
            } catch (ParseException exception) {

                throw new IllegalArgumentException(exception);
            }
            return ret;
        }

        /**
         * A new format is built each call, since DecimalFormat is not thread-safe; the decimal
         * separator is forced to a point so the default locale cannot switch it to a comma.
         */
        public static DecimalFormat buildFormat() {
            DecimalFormat format = new DecimalFormat(ParserValueType.Formatter.scientificNotationPattern);
            DecimalFormatSymbols symbols = format.getDecimalFormatSymbols();
            symbols.setDecimalSeparator('.');
            format.setDecimalFormatSymbols(symbols);
            return format;
        }
    }

    ParserValueType(String s1) {
        this(s1, s1);
    }

    /**
     * values feeds the lookup map, and litteral is the text toXML writes as the type.
     */
    ParserValueType(String s1, String litteral) {
        this.values = new String[] {s1, litteral};
        this.litteral = litteral;
    }

    /**
     * Unknown or null text yields STRING; "Double" maps to DOUBLE, but "double" falls back to
     * STRING.
     */
    private static ParserValueType fromString(String valueType)
    {
        ParserValueType vt = map.get(valueType);
        if (vt == null) {
            // By default, we consider the type is a string
            vt = ParserValueType.STRING;
        }
        return vt;
    }
    /**
     * Booleans and all numeric kinds become DOUBLE and every date or time kind becomes DATETIME,
     * so this path never yields DATE; a null valueType throws NullPointerException from the
     * switch.
     */
    private static ParserValueType fromResValType(ResultValueType valueType)
    {
        switch( valueType )
        {
        case BOOLEAN:
        case DOUBLE:
        case FLOAT:
        case INT:
            return ParserValueType.DOUBLE;
            
        case DATE:
        case TIME:
        case DATE_TIME:
        case TIMESTAMP:
        case CALENDAR_DATE:
            return ParserValueType.DATETIME;
            
        default:
            return ParserValueType.STRING;
        }
    }


    private Field createField(String rawValue) {
        return this.createField(rawValue, false);
    }
    
    /**
     * A null raw value gives a null field for every type; an empty string gives null for numbers
     * and dates but an empty string field for strings. useConstantFormat matters only for DATE.
     */
    private Field createField(String rawValue, boolean useConstantFormat) {

        Field field = null;

        switch (this) {

        case STRINGLOWER:
        case STRING:
            if (rawValue == null) {
                break;
            }
            field = CommonFactory.eINSTANCE.createField();
            field.setString(rawValue);
            break;

        case NUMBER: 
        case DOUBLE:
            if (rawValue == null || rawValue.length() == 0) {
                break;
            }
            field = CommonFactory.eINSTANCE.createField();
            field.setDouble(Formatter.stringToDouble(rawValue));
            break;

        case DATE:
            if (rawValue == null || rawValue.length() == 0) {
                break;
            }
            field = CommonFactory.eINSTANCE.createField();
            // Stores the parsed instant as a calendar day in GMT rather than as a plain date.
            if(useConstantFormat){
                field.setCalendarDay(Formatter.stringToDate(rawValue), TimeZone.getTimeZone("GMT"));
            }else{
                field.setDate(Formatter.stringToDate(rawValue));
            }
            break;
            
        case DATETIME:
            if (rawValue == null || rawValue.length() == 0) {
                break;
            }
            field = CommonFactory.eINSTANCE.createField();
            field.setDateTime(Formatter.stringToDate(rawValue));
            break;
        default:
            throw new IllegalArgumentException();
        }
        return field;
    }

    /**
     * Example: ("Double", "1,5e2") selects DOUBLE, stringToDouble reads "1.5E2" as 150.0, and a
     * double field is returned.
     */
    public static Field createField(String valueType, String rawValue, boolean useConstantFormat) {
        return ParserValueType.fromString(valueType).createField(rawValue, useConstantFormat);
    }
    
    public static Field createField(String valueType, String rawValue) {
        return ParserValueType.fromString(valueType).createField(rawValue);
    }
    public static Field createField(ResultValueType valueType, String rawValue) {
        return ParserValueType.fromResValType(valueType).createField(rawValue);
    }
    public static Field createField(ResultValueType valueType, String rawValue, boolean useConstantFormat) {
        return ParserValueType.fromResValType(valueType).createField(rawValue, useConstantFormat);
    }

    /**
     * Same as the two-argument form with useConstantFormat off.
     */
    public static XMLValueType toXML(Field field) {
        return toXML(field, false);
    }
    
    /**
     * A DATE field is written with the "DateTime" type, so reading it back by type text produces a
     * DATETIME field. Only string fields are marked as default, and any other field type throws
     * IllegalArgumentException.
     */
    public static XMLValueType toXML(Field field, boolean useConstantFormat) {
        XMLValueType xmlType = new XMLValueType();
        switch (field.getType()) {
        case DATE:
            xmlType.typeValue = DATETIME.litteral;
            if(useConstantFormat){
                xmlType.rawValue = Formatter.dateToString(field.getCalendarDay(TimeZone.getTimeZone("GMT")));
            }else{
                xmlType.rawValue = Formatter.dateToString(field.getDate());
            }
            break;
        case DOUBLE:
            xmlType.typeValue = DOUBLE.litteral;
            xmlType.rawValue = Formatter.doubleToString(field.getDouble());
            break;
        case STRING:
            xmlType.isDefault = true;
            xmlType.typeValue = STRING.litteral;
            xmlType.rawValue = field.getString();
            break;
        default:
            throw new IllegalArgumentException();
        }
        return xmlType;
    }

}
