/* Stand-in for the simulation library that the model imports, which no registry here serves. */
package org.opensourcephysics.tools;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Finds resources by name in a list of search paths.
 */
public class ResourceLoader {
  private static final List<String> searchPaths = new ArrayList<String>();

  public static void addSearchPath(String path) {
    if (!searchPaths.contains(path)) searchPaths.add(path);
  }

  /** A path inside the applet's archive, which is the class path here */
  public static void addAppletSearchPath(String path) {
    addSearchPath(path);
  }

  /** The resource of that name in the first search path that has it: class path, file or URL */
  public static URL getResource(String name) {
    // This stub gives a URL; OSP's ResourceLoader.getResource gives a Resource.
    for (String path : searchPaths) {
      String full = path + name;
      URL url = ResourceLoader.class.getClassLoader().getResource(full.startsWith("/") ? full.substring(1) : full);
      if (url != null) return url;
      try {
        url = new File(full).exists() ? new File(full).toURI().toURL() : new URL(full);
        url.openStream().close();
        return url;
      } catch (IOException exc) { // not in this path
      }
    }
    return null;
  }
}
