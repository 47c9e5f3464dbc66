/*
 * Holds one list entry's number, asset path and title.
 */
package dev.garlanor.homewiringdiagram;

class Item {
    int sno;
    String url;
    String title;
}
