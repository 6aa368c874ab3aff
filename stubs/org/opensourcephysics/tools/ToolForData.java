/*
 * Plain stand-in for the simulation library's data tool: no data tool is part of this project.
 */
package org.opensourcephysics.tools;

public class ToolForData {
  public static void setTool(ToolForData tool) {
  }
}
