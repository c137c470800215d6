package org.n52.security.service.web.access.condition;

import org.n52.security.service.web.WebContext;
import org.n52.security.service.web.WebSecurityProcessingContext;

/**
 * An access condition that a web request has to satisfy.
 */
public interface Condition {

    /**
     * Evaluates if the given request satisfies this condition.
     *
     * @param securityCtx the security processing context of the request.
     * @param webCtx the web context of the request.
     *
     * @return <code>true</code> if the condition is satisfied, else <code>false</code>.
     */
    boolean isSatisfied(WebSecurityProcessingContext securityCtx, WebContext webCtx);
}
