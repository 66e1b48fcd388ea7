package com.sap.sl.proxy.serial;

import java.util.List;

/**
 * Provides generic factory methods to avoid suppressing parametric warnings.
 *
 */
public final class Generics {

    private Generics() {
        // static class
    }

    /**
     * Unchecked cast between two type parameters. It is not checked at runtime, so a wrong SUB
     * shows up only later as ClassCastException wherever the value is used.
     */
    static <SUP, SUB extends SUP> SUB downcast(SUP sup) {
        @SuppressWarnings("unchecked")
        SUB sub = (SUB) sup;
        return sub;
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    static <T> Class<List<T>> listClass(Class<T> tClass) {
        // List.class is erased, so it is only cast to the parameterized list type
        return (Class) downcast(List.class);
    }

}
