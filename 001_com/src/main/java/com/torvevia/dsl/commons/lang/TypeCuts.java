package com.torvevia.dsl.commons.lang;

import java.lang.reflect.Method;

/**
 * Interface for cuts to be used in conjunction with the TypeCutter class.
 * @see com.torvevia.dsl.commons.lang.TypeCutter
 * 
 */
public interface TypeCuts {
    /**
     * Action to be performed before calling the wrapped method implementation.
     *  
     * @param target the object instance on which the wrapped implementation will be executed 
     * @param method the wrapped method.
     * @param args the arguments of the wrapped method.
     * @throws Throwable any exception. 
     */
    public void entryCut(Object target, Method method, Object[] args) throws Throwable;
    
    /**
     * Action to be performed after calling the wrapped method implementation if
     * the implementation returns normally i.e. it does not throw any exceptions.
     * The return value is the object that is actually returned by the wrapped 
     * method. 
     * 
     * @param target the object instance on which the wrapped implementation was executed 
     * @param method the wrapped method.
     * @param args the arguments of the wrapped method.
     * @param result the result returned by the wrapped method implementation.
     * @return the object that is the result of the wrapped method.
     * @throws Throwable any exception. 
     */
    public Object returnCut(Object target, Method method, Object[] args, Object result) throws Throwable;

    /**
     * Action to be performed after calling the wrapped method implementation if
     * the implementation throws an exception. The object returned by this cut is
     * returned as the result of the wrapped method; the cut may also throw an
     * exception, for instance to convert the original one.
     * 
     * @param target the object instance on which the wrapped implementation was executed 
     * @param method the wrapped method.
     * @param args the arguments of the wrapped method.
     * @param throwable the exception thrown by the wrapped method implementation.
     * @return the object that is the result of the wrapped method.
     * @throws Throwable any exception. 
     */
    public Object errorCut(Object target, Method method, Object[] args, Throwable throwable) throws Throwable;

}
