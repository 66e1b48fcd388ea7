/*
 * Decides, for the Apache Commons HttpClient 3 retry hook, whether a failed request may be sent
 * again: only while the count is below a fixed limit, and only when the server gave no response or
 * the request was never fully sent. Every call is logged as a warning with the count, the decision
 * and the exception, whether or not it retries.
 */
package com.torvevia.mds.olap.protocol.xmla.internal.transport.http;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;

import java.io.IOException;

import org.apache.commons.httpclient.HttpMethod;
import org.apache.commons.httpclient.HttpMethodRetryHandler;
import org.apache.commons.httpclient.NoHttpResponseException;

public class ApacheHttpMethodRetryHandler implements HttpMethodRetryHandler {

    private final static int MAX_RETRIES = 3;
    private static GenericLogger logger = LoggingHelper.getLogger(ApacheHttpMethodRetryHandler.class);

    @Override
    public boolean retryMethod(HttpMethod method, IOException exception, int count) {
        boolean retry = false;
        // With MAX_RETRIES at 3, a count of 2 can still retry, while a count of 3 or higher
        // returns false whatever the exception.
        if (count < MAX_RETRIES) {
            if (exception instanceof NoHttpResponseException) {
                // retry if the server doesn't respond
                retry = true;
            } else if (!method.isRequestSent()) {
                // retry if the request was not successfully transmitted
                retry = true;
            }
        }
        logger.logWarn("Http method failure invoked the retry handler with the following exception, retry count is " + count + ", retry decision is " + retry, exception);
        return retry;
    }

}
