/*
 * Plain stand-in for the simulation library's video tool: no video tool is part of this project.
 */
package org.colos.ejs.library.utils;

public class VideoUtilClass {
}
