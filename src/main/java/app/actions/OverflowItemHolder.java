/*
 * Shared static W.a_2 wrappers; two wrap ActionIcons caseIds 6 and 7, and the latter emits
 * nothing.
 */
package app.actions;

public abstract class OverflowItemHolder {
    public static final W.a_2 nullSlotItem = new W.a_2(1220069301, CleanupItemContent.NULL_SLOT, false);
    public static final W.a_2 backOverflowItem = new W.a_2(1657762265, ActionIcons.arrowBackIcon, false);
    public static final W.a_2 emptyOverflowItem = new W.a_2(-462001469, ActionIcons.emptyIcon, false);
}
