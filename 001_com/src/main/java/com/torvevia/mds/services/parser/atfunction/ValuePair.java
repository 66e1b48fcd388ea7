/*
 * Pairs two Construct parts, first and second, which toString writes as first:second. Equality and
 * hashing use the text form of each part, so two pairs built from different but identically
 * printed parts are equal.
 */
package com.torvevia.mds.services.parser.atfunction;

/**
 * Two values joined by ":", as a value and its key in a list of constant values ('France':'FR')
 * or a selection with its qualifier (Multi:Leaf).
 */
public class ValuePair extends Construct {

    private Construct first;

    private Construct second;

    public ValuePair() {
        super();
    }

    public ValuePair(final Construct first, final Construct second) {
        super();
        this.first = first;
        this.second = second;
    }

    public Construct getFirst() {
        return first;
    }

    public void setFirst(final Construct first) {
        this.first = first;
    }

    public Construct getSecond() {
        return second;
    }

    public void setSecond(final Construct second) {
        this.second = second;
    }

    @Override
    public boolean equals(final Object o) {
        if (!(o instanceof ValuePair)) {
            return false;
        }
        ValuePair other = (ValuePair) o;
        // Parts are compared by their toString text, and String.valueOf turns a null part into
        // "null" instead of throwing.
        return String.valueOf(first).equals(String.valueOf(other.first)) && String.valueOf(second).equals(String.valueOf(other.second));
    }

    @Override
    public int hashCode() {
        // Multiplying the first hash by 31 makes order count, so the pair a:b usually hashes
        // differently from b:a.
        return String.valueOf(first).hashCode() * 31 + String.valueOf(second).hashCode();
    }

    @Override
    public String toString() {
        return first + ":" + second;
    }
}
