/*
 * Plain stand-in for the simulation library's translator: no translation file ships with this
 * project, so every text keeps its default.
 */
package org.colos.ejs.library.utils;

public class TranslatorUtil {
  public String translate(String key, String defaultValue) {
    return defaultValue;
  }
}
