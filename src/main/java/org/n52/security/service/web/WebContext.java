package org.n52.security.service.web;

/**
 * The web context of a request.
 */
public class WebContext {
}
