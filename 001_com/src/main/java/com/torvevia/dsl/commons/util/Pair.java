package com.torvevia.dsl.commons.util;

/**
 * An immutable pair of two values.
 * 
 * @param <F> the type of the first value
 * @param <S> the type of the second value
 */
public final class Pair<F, S>
{

    private final F first;

    private final S second;

    private Pair(F first, S second)
    {
        this.first = first;
        this.second = second;
    }

    /**
     * Creates a pair of the two values.
     */
    public static <F, S> Pair<F, S> of(F first, S second)
    {
        // Null values are accepted for both parts.
        return new Pair<F, S>(first, second);
    }

    public F getFirst()
    {
        return first;
    }

    public S getSecond()
    {
        return second;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (!(obj instanceof Pair))
            return false;
        Pair<?, ?> other = (Pair<?, ?>) obj;
        // A null equals only null. The type arguments play no part, so pairs holding equal values
        // are equal.
        return (first == null ? other.first == null : first.equals(other.first))
            && (second == null ? other.second == null : second.equals(other.second));
    }

    @Override
    public int hashCode()
    {
        // The order of the parts matters. With hashes 1 and 2, (a, b) gives 33 while (b, a) gives
        // 63.
        return 31 * (first == null ? 0 : first.hashCode()) + (second == null ? 0 : second.hashCode());
    }

    @Override
    public String toString()
    {
        // A null part is printed as "null".
        return "(" + first + ", " + second + ")"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    }
}
