/*
 * Replacement for a part of the simulation framework, which no package registry serves:
 * a plain stand-in for the video capture tool, which this program never starts.
 */
package org.colos.ejs.library.utils;

public class VideoUtilClass {
}
