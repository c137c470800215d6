package org.n52.security.service.web.access.condition;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import javax.security.auth.Subject;

import org.n52.security.common.subject.SubjectPrincipalAnalyzer;
import org.n52.security.service.web.WebContext;
import org.n52.security.service.web.WebSecurityProcessingContext;

public class IsInRoleCondition implements Condition {

    /**
     * Until roles are set, no subject can satisfy this condition because nothing matches an empty
     * set.
     */
    private Set<String> m_roles = Collections.emptySet();


    /**
     * Evaluates if the subject of the given {@code WebSecurityProcessingContext} is in at least one of the roles defined
     * as roles for this condition.
     * <p/>
     * <p/>
     * {@inheritDoc}
     *
     * @see org.n52.security.service.web.access.condition.Condition#isSatisfied (org.n52.security.service.web.WebSecurityProcessingContext,
     *      org.n52.security.service.web.WebContext)
     */
    @Override
    public boolean isSatisfied(WebSecurityProcessingContext securityCtx, WebContext webCtx) {
        return isInOneOfTheRoles(securityCtx.getSubject());
    }


    /**
     * Evaluates if the given subject is in at least one of the roles defined as roles for this condition.
     *
     * @param subject The subject to evaluate.
     *
     * @return <code>true</code> if the subject is in at least one of the roles defined as roles for this condition,
     *         else <code>false</code>.
     */
    protected boolean isInOneOfTheRoles(Subject subject) {
        Set<String> roles = new SubjectPrincipalAnalyzer(subject).getRoles();
        Set<String> configuredRoles = getRoles();
        // Roles match only by exact string equality. A subject without roles never satisfies the
        // condition.
        for (String role : roles) {
            if (configuredRoles.contains(role)) {
                return true;
            }
        }
        return false;
    }


    /**
     * Returns the {@link Condition Condition's} {@code Set<String>} allowed roles.
     * <p/>
     * <p/>
     * Any checked {@code Subject} shall at least own one role matching to satisfy this condition.
     *
     * @return The {@code Condition Condition's} {@code Set<String>} allowed roles.
     */
    public Set<String> getRoles() {
        return m_roles;
    }


    /**
     * Sets the given {@code Set<String>} roles as allowed roles in this condition.
     * <p/>
     * <p/>
     * Any checked {@code Subject} shall at least own one role matching to satisfy this condition.
     *
     * @param roles the roles to set.
     */
    public void setRoles(Set<String> roles) {
        if (roles == null) {
            throw new IllegalArgumentException("<roles> must not be null");
        }
        // The set is stored as given, not copied, so later changes to it by the caller change
        // which roles this condition accepts.
        m_roles = roles;
    }


    /**
     * Sets the given {@code String[]} roles as allowed roles in this condition.
     * <p/>
     * <p/>
     * Any checked {@code Subject} shall at least own one role matching to satisfy this condition.
     *
     * @param roles the roles to set.
     */
    public void setRoles(String[] roles) {
        // Duplicate entries collapse into one role, and an empty array leaves the condition
        // unsatisfiable. A null array fails inside Arrays.asList before the null check in setRoles
        // is reached.
        setRoles(new HashSet<String>(Arrays.asList(roles)));
    }


    /**
     * Sets the given {@code String} as a single allowed role in this condition.
     * <p/>
     * <p/>
     * Any checked {@code Subject} shall at least own this role to satisfy this condition.
     *
     * @param role the role to set.
     */
    public void setRole(String role) {
        if (role == null || role.isEmpty()) {
            throw new IllegalArgumentException("<role> must not be null or empty");
        }
        // The singleton set is immutable, so the set returned by getRoles cannot be modified
        // afterwards.
        setRoles(Collections.singleton(role));
    }
}
