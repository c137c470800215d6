/*
 * Tests that an IsInRoleCondition is satisfied only when the request's subject holds a
 * RolePrincipal named by one of the configured roles. The helper builds a fresh Subject holding
 * the given principals, wraps it in a WebSecurityProcessingContext and evaluates the condition, so
 * each check runs on its own subject.
 */
package org.n52.security.service.web.access.condition;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.security.Principal;
import java.util.Collections;
import java.util.Set;

import javax.security.auth.Subject;

import org.junit.Test;
import org.n52.security.common.subject.RolePrincipal;
import org.n52.security.service.web.WebContext;
import org.n52.security.service.web.WebSecurityProcessingContext;

public class IsInRoleConditionTest {

    private static boolean isSatisfied(IsInRoleCondition condition, Principal... principals) {
        Subject subject = new Subject();
        Collections.addAll(subject.getPrincipals(), principals);
        return condition.isSatisfied(new WebSecurityProcessingContext(subject), new WebContext());
    }

    @Test
    public void satisfiedOnlyBySubjectOwningAConfiguredRole() {
        IsInRoleCondition condition = new IsInRoleCondition();
        // A new condition with no roles configured is expected to reject even a subject holding
        // "admin".
        assertFalse(isSatisfied(condition, new RolePrincipal("admin")));

        condition.setRoles(new String[] {"admin", "editor"});
        // One matching role among several principals is enough; here "editor" matches while
        // "guest" does not.
        assertTrue(isSatisfied(condition, new RolePrincipal("guest"), new RolePrincipal("editor")));
        assertFalse(isSatisfied(condition, new RolePrincipal("guest")));
        assertFalse(isSatisfied(condition));
        // A plain Principal named "admin" must not count, since only RolePrincipal instances are
        // read as roles.
        Principal user = () -> "admin";
        assertFalse(isSatisfied(condition, user));
    }

    @Test
    public void configuringRoles() {
        IsInRoleCondition condition = new IsInRoleCondition();
        assertThrows(IllegalArgumentException.class, () -> condition.setRole(null));
        assertThrows(IllegalArgumentException.class, () -> condition.setRole(""));
        assertThrows(IllegalArgumentException.class, () -> condition.setRoles((Set<String>) null));
        condition.setRole("admin");
        assertTrue(isSatisfied(condition, new RolePrincipal("admin")));
        // The new set is expected to replace the earlier role rather than add to it, so "admin" no
        // longer satisfies.
        condition.setRoles(new String[] {"editor"});
        assertFalse(isSatisfied(condition, new RolePrincipal("admin")));
        assertTrue(isSatisfied(condition, new RolePrincipal("editor")));
    }
}
