/*
 * Declares an operand that pairs a set operator and a comparison operator with first and second
 * date inputs, each available as a constant date, a list of period dates or a prompt period.
 */
package com.sap.sl.queryspec;

import java.util.Date;
import java.util.List;

/**
 * A representation of the model object '<em><b>SetOperand</b></em>'.
 *
 * @model
 */
public interface SetOperand extends Operand {
    SetOperator getSetOperator();

    void setSetOperator(SetOperator value);

    ComparisonOperator getComparisonOperator();

    void setComparisonOperator(ComparisonOperator value);

    Date getConstantFirstDate();

    void setConstantFirstDate(Date value);

    Date getConstantSecondDate();

    void setConstantSecondDate(Date value);

    /**
     * The two period-date lists have getters only; unlike the single-valued features, no setter is
     * declared for them.
     */
    List<Date> getPeriodFirstDates();
    List<Date> getPeriodSecondDates();
    PeriodQueryPromptOperand getFirstPromptPeriod();

    void setFirstPromptPeriod(PeriodQueryPromptOperand value);

    PeriodQueryPromptOperand getSecondPromptPeriod();

    void setSecondPromptPeriod(PeriodQueryPromptOperand value);
} // SetOperand
