/*
 * Holds two package-level static strings: a folder name and the same name with a trailing slash.
 */
package dev.garlanor.homewiringdiagram;

public class Constant {
    static String pathLanguage = "unix/";
    static String pathFolder = "unix";
}
