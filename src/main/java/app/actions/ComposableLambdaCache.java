/*
 * Creates fifteen W.a_2 wrappers once, at class initialization. Each one pairs a fixed integer
 * with one of the shared lambda objects from CleanupItemContent, ActionButtonLambda or
 * ActionIcons, plus the flag false. Because the fields are static and final, callers share these
 * wrappers instead of building new ones each time they compose. Every wrapper uses a different
 * integer.
 */
package app.actions;

public abstract class ComposableLambdaCache {
    /**
     * Field names follow what each wrapped object renders; for example,
     * restoreSuggestionsButtonContent holds restoreSuggestionsAction and cancelButtonContent holds
     * defaultCancelAction.
     */
    public static final W.a_2 toolsTitleContent;
    public static final W.a_2 galleryHeaderContent;
    public static final W.a_2 documentsHeaderContent;
    public static final W.a_2 securityHeaderContent;
    public static final W.a_2 emptyTrashButtonContent;
    public static final W.a_2 restoreIconContent;
    public static final W.a_2 deleteForeverIconContent;
    public static final W.a_2 deleteForeverButtonContent;
    public static final W.a_2 cancelButtonContent;
    public static final W.a_2 emptyTrashDialogContent;
    public static final W.a_2 undoButtonContent;
    public static final W.a_2 updateButtonContent;
    public static final W.a_2 reanalyzeButtonContent;
    public static final W.a_2 restoreSuggestionsButtonContent;
    public static final W.a_2 suggestionsCancelButtonContent;

    static {
        // This block reads static fields of ActionButtonLambda, ActionIcons and
        // CleanupItemContent, so those classes are initialized first if they have not been
        // already.
        toolsTitleContent = new W.a_2(336174555, CleanupItemContent.TOOLS_TITLE, false);
        galleryHeaderContent = new W.a_2(959777860, ActionButtonLambda.galleryItemAction, false);
        documentsHeaderContent = new W.a_2(-1441113664, ActionButtonLambda.documentsItemAction, false);
        securityHeaderContent = new W.a_2(452962108, ActionButtonLambda.securityItemAction, false);
        emptyTrashButtonContent = new W.a_2(1008088344, ActionButtonLambda.emptyTrashAction, false);
        restoreIconContent = new W.a_2(1585240701, ActionIcons.restoreIcon, false);
        deleteForeverIconContent = new W.a_2(55795252, ActionIcons.deleteForeverIcon, false);
        deleteForeverButtonContent = new W.a_2(-887726609, ActionButtonLambda.deleteForeverAction, false);
        cancelButtonContent = new W.a_2(129847550, ActionButtonLambda.defaultCancelAction, false);
        emptyTrashDialogContent = new W.a_2(1101122563, ActionIcons.emptyTrashQuestion, false);
        undoButtonContent = new W.a_2(1065330343, CleanupItemContent.UNDO_BUTTON, false);
        updateButtonContent = new W.a_2(-1837577395, CleanupItemContent.UPDATE_BUTTON, false);
        reanalyzeButtonContent = new W.a_2(-1690642556, CleanupItemContent.REANALYZE_BUTTON, false);
        // restoreSuggestionsAction and cancelAction back the two suggestions fields; both cancel
        // wrappers here render "Cancelar" but keep separate instances and integers.
        restoreSuggestionsButtonContent = new W.a_2(-1108318732, ActionButtonLambda.restoreSuggestionsAction, false);
        suggestionsCancelButtonContent = new W.a_2(-317851114, ActionButtonLambda.cancelAction, false);
    }

}
