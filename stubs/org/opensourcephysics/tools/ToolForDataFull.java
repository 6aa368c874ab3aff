/*
 * Plain stand-in for the simulation library's full data tool: no data tool is part of this project.
 */
package org.opensourcephysics.tools;

public class ToolForDataFull extends ToolForData {
}
