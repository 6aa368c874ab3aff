/*
 * Plain stand-in for the simulation library's external application: none is configured here.
 */
package org.colos.ejs.library.external;

public class ExternalApp {
}
