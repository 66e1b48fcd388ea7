package com.torvevia.semanticlayer.qt;

import com.torvevia.semanticlayer.qt.internal.QTImpl;

/**
 * The QTFactory creates a QT instance used to call public services of the QT.
 * 
 * 
 */
public class QTFactory
{
    public static QT newQTInstance()
    {
        // Delegates to QTImpl.newInstance, which decides whether each call builds a new QT.
        return QTImpl.newInstance();
    }
}
