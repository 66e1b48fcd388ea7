// Stand-in for the OLAP server (a business warehouse system reached over RFC): a key figure
// (measure) of an InfoProvider and how its values aggregate.
package com.sap.conn.jco.standin;

public final class BwKeyFigure {

    /** How values aggregate. */
    public enum Aggregation {
        SUM, MIN, MAX, AVG, CNT;

        double aggregate(double[] values, int count) {
            if (count == 0) {
                return 0;
            }
            double result = this == MIN ? Double.MAX_VALUE : this == MAX ? -Double.MAX_VALUE : 0;
            for (int i = 0; i < count; i++) {
                switch (this) {
                    case MIN:
                        result = Math.min(result, values[i]);
                        break;
                    case MAX:
                        result = Math.max(result, values[i]);
                        break;
                    default:
                        result += values[i];
                }
            }
            if (this == AVG) {
                result /= count;
            } else if (this == CNT) {
                result = count;
            }
            return result;
        }
    }

    private final String name;

    private final String text;

    private Aggregation aggregation = Aggregation.SUM;

    private boolean integer;

    private String unit = "";

    private String currency = "";

    BwKeyFigure(String name, String text) {
        this.name = name;
        this.text = text;
    }

    public String getName() {
        return name;
    }

    public String getText() {
        return text;
    }

    public Aggregation getAggregation() {
        return aggregation;
    }

    public BwKeyFigure setAggregation(Aggregation aggregation) {
        this.aggregation = aggregation;
        return this;
    }

    /** Whether the values are whole numbers. */
    public boolean isInteger() {
        return integer;
    }

    public BwKeyFigure setInteger(boolean integer) {
        this.integer = integer;
        return this;
    }

    /** The fixed unit of the values, or "". */
    public String getUnit() {
        return unit;
    }

    public BwKeyFigure setUnit(String unit) {
        this.unit = unit;
        return this;
    }

    /** The fixed currency of the values, or "". */
    public String getCurrency() {
        return currency;
    }

    public BwKeyFigure setCurrency(String currency) {
        this.currency = currency;
        return this;
    }

    /** The value as the system formats it. */
    public String format(double value) {
        final String number = integer ? Long.toString(Math.round(value)) : String.format(java.util.Locale.ENGLISH, "%,.2f", value);
        final String suffix = currency.length() > 0 ? " " + currency : unit.length() > 0 ? " " + unit : "";
        return number + suffix;
    }
}
