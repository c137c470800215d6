package org.n52.security.service.web;

import javax.security.auth.Subject;

/**
 * The security processing context of a web request, holding the request's subject.
 */
public class WebSecurityProcessingContext {

    private final Subject m_subject;


    /**
     * @param subject the subject of the request.
     */
    public WebSecurityProcessingContext(Subject subject) {
        m_subject = subject;
    }


    /**
     * @return the subject of the request.
     */
    public Subject getSubject() {
        return m_subject;
    }
}
