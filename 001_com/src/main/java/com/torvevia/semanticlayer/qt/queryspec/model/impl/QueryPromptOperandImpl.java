/*
 * Describes a prompt placed as an operand in a query: its question text, the object it refers to,
 * default answers, localized questions and flags for persistence, search pattern and
 * list-of-values use. The copy constructor copies the superclass state first, then this class's
 * fields. List contents are copied by element reference, so copies share the same AnswerValue and
 * LocalizedQuestion objects. The two lists are final and exposed directly by their getters, so
 * callers that change a returned list change this operand.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.semanticlayer.qt.queryspec.model.LocalizedQuestion;
import com.torvevia.semanticlayer.qt.queryspec.model.QueryPromptOperand;
import com.sap.sl.parameter.AnswerValue;

import java.util.ArrayList;
import java.util.List;

/**
 *         Prompt operand of a query.
 */
public class QueryPromptOperandImpl extends PromptOperandImpl implements QueryPromptOperand
{

    private boolean persistent;

    private String question;

    private String objectUuid;

    private boolean searchPattern;

    private boolean lovContained;

    /**
     * Final, so the list object is never replaced; clearing and adding change its contents in
     * place, and earlier references to it stay current.
     */
    private final List<AnswerValue> defaultValues = new ArrayList<AnswerValue>();

    private final List<LocalizedQuestion> localizedQuestions = new ArrayList<LocalizedQuestion>();

    /**
     * Constructor
     * @param req request
     */
    public QueryPromptOperandImpl(BOQueryImpl req)
    {
        super(req);
    }

    /**
     * copy construction
     * @param p2
     */
    public QueryPromptOperandImpl(QueryPromptOperandImpl p2)
    {
        super(p2);
        this.copy(p2);
    }

    /**
     * Clears each list before adding rO's entries, so afterwards this operand holds exactly rO's
     * values. It returns this, which the constructor does not use.
     */
    private OperandImpl copy(QueryPromptOperandImpl rO)
    {
        defaultValues.clear();
        defaultValues.addAll(rO.defaultValues);
        persistent = rO.persistent;
        objectUuid = rO.objectUuid;
        question = rO.question;
        lovContained = rO.lovContained;
        searchPattern = rO.searchPattern;

        localizedQuestions.clear();
        localizedQuestions.addAll(rO.localizedQuestions);
        return this;
    }

    /**
     * @return Returns the persistent.
     */
    @Override
    public boolean isPersistent()
    {
        return persistent;
    }

    /**
     * @param isPersistent The persistent to set.
     */
    @Override
    public void setPersistent(boolean isPersistent)
    {
        this.persistent = isPersistent;
    }

    /**
     * @return Returns the question.
     */
    @Override
    public String getPromptQuestion()
    {
        return question;
    }

    /**
     * @param question The question to set.
     */
    @Override
    public void setPromptQuestion(String question)
    {
        this.question = question;
    }

    /**
     * @return Returns the object UUID.
     */
    @Override
    public String getObjectUuid()
    {
        return objectUuid;
    }

    /**
     * @param objectUuid The object UUID to set.
     */
    @Override
    public void setObjectUuid(String objectUuid)
    {
        this.objectUuid = objectUuid;
    }

    @Override
    public void addDefaultValue(AnswerValue defaultValue)
    {
        this.defaultValues.add(defaultValue);

    }

    /**
     * Appends to the existing defaults rather than replacing them; calling it twice with the same
     * list doubles the entries. A null argument makes ArrayList.addAll throw NullPointerException.
     */
    @Override
    public void setDefaultValues(List<AnswerValue> defaultValues)
    {
        this.defaultValues.addAll(defaultValues);
    }

    /**
     * Returns the internal list itself, not a copy.
     */
    @Override
    public List<AnswerValue> getDefaultValues()
    {
        return defaultValues;
    }

    @Override
    public boolean isLovContained()
    {
        return lovContained;
    }

    @Override
    public boolean isSearchPattern()
    {
        return searchPattern;
    }

    @Override
    public void setLovContained(boolean isLovContained)
    {
        this.lovContained = isLovContained;
    }

    @Override
    public void setSearchPattern(boolean isSearchPattern)
    {
        this.searchPattern = isSearchPattern;
    }

    /**
     * Delegates with optional set to false.
     */
    public void setPromptInfo(String question, List<String> enumeratedValues, String objectUuid, List<AnswerValue> defaultValues, boolean free, boolean persistent, int userPosition)
    {
        setPromptInfo(question, enumeratedValues, objectUuid, defaultValues, free, persistent, userPosition, false);
    }

    /**
     * Unlike setDefaultValues, this replaces the default values: the list is cleared before the
     * new ones are added. Free, user position and optional are stored through the inherited
     * setters.
     */
    public void setPromptInfo(String question, List<String> enumeratedValues, String objectUuid, List<AnswerValue> defaultValues, boolean free, boolean persistent, int userPosition, boolean optional)
    {
        this.question = question;
        this.objectUuid = objectUuid;
        this.defaultValues.clear();
        this.defaultValues.addAll(defaultValues);
        this.setFree(free);
        this.setUserPosition(userPosition);
        this.persistent = persistent;
        this.setOptional(optional);
    }

    @Override
    public List<LocalizedQuestion> getLocalizedQuestions()
    {
        return localizedQuestions;
    }

    @Override
    public void addLocalizedQuestion(LocalizedQuestion localizedQuestion)
    {
        localizedQuestions.add(localizedQuestion);

    }

    /**
     * Prints the inherited type, a colon and the prompt question, for example "T: Which year?"; a
     * null question prints as "null".
     */
    @Override
    public String toString()
    {
        StringBuilder s = new StringBuilder();
        s.append(type);
        s.append(": ");
        s.append(this.getPromptQuestion());
        return s.toString();
    }

}
