/*
 * The four view modes, in ordinal order: LIST, GRID, SWIPE, DUPES.
 */
package app.trash;

public enum ViewMode {
    LIST,
    GRID,
    SWIPE,
    DUPES
}
