/*
 * Plain stand-in for the simulation library's handler of external applications: none is
 * configured here, so there is nothing to reset.
 */
package org.colos.ejs.library.external;

import org.colos.ejs.library.Model;

public class ExternalAppsHandler {
  public ExternalAppsHandler(Model model) {
  }

  public void resetIC() {
  }
}
