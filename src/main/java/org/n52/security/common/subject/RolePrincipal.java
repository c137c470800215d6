package org.n52.security.common.subject;

import java.security.Principal;

/**
 * A {@code Principal} standing for a role that a subject owns.
 */
public class RolePrincipal implements Principal {

    private final String m_name;


    /**
     * @param name the name of the role.
     */
    public RolePrincipal(String name) {
        m_name = name;
    }


    /**
     * @return the name of the role.
     */
    @Override
    public String getName() {
        return m_name;
    }
}
