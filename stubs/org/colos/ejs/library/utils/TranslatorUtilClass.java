/*
 * Plain stand-in for the simulation library's translator with its tool to add languages: no
 * translation file or tool is part of this project.
 */
package org.colos.ejs.library.utils;

import org.colos.ejs.library.Simulation;

public class TranslatorUtilClass extends TranslatorUtil {
  public TranslatorUtilClass(Simulation simulation) {
  }
}
