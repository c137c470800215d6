package org.n52.security.common.subject;

import java.util.HashSet;
import java.util.Set;

import javax.security.auth.Subject;

/**
 * Reads the principals of a {@code Subject}.
 */
public class SubjectPrincipalAnalyzer {

    private final Subject m_subject;


    /**
     * @param subject the subject to analyze.
     */
    public SubjectPrincipalAnalyzer(Subject subject) {
        m_subject = subject;
    }


    /**
     * @return the names of the subject's {@link RolePrincipal role principals} in a new set.
     */
    public Set<String> getRoles() {
        Set<String> roles = new HashSet<String>();
        for (RolePrincipal role : m_subject.getPrincipals(RolePrincipal.class)) {
            roles.add(role.getName());
        }
        return roles;
    }
}
