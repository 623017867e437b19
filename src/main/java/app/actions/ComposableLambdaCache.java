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
     * restoreSuggestionsButtonContent holds voltarSugestoesAction and cancelButtonContent holds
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
        CleanupItemContent toolsTitle = CleanupItemContent.TOOLS_TITLE;
        toolsTitleContent = new W.a_2(336174555, toolsTitle, false);
        ActionButtonLambda galleryItem = ActionButtonLambda.galleryItemAction;
        galleryHeaderContent = new W.a_2(959777860, galleryItem, false);
        ActionButtonLambda documentsItem = ActionButtonLambda.documentsItemAction;
        documentsHeaderContent = new W.a_2(-1441113664, documentsItem, false);
        ActionButtonLambda securityItem = ActionButtonLambda.securityItemAction;
        securityHeaderContent = new W.a_2(452962108, securityItem, false);
        ActionButtonLambda emptyTrash = ActionButtonLambda.emptyTrashAction;
        emptyTrashButtonContent = new W.a_2(1008088344, emptyTrash, false);
        ActionIcons restoreIcon = ActionIcons.restoreIcon;
        restoreIconContent = new W.a_2(1585240701, restoreIcon, false);
        ActionIcons deleteForeverIcon = ActionIcons.deleteForeverIcon;
        deleteForeverIconContent = new W.a_2(55795252, deleteForeverIcon, false);
        ActionButtonLambda deleteForever = ActionButtonLambda.deleteForeverAction;
        deleteForeverButtonContent = new W.a_2(-887726609, deleteForever, false);
        ActionButtonLambda defaultCancel = ActionButtonLambda.defaultCancelAction;
        cancelButtonContent = new W.a_2(129847550, defaultCancel, false);
        ActionIcons emptyTrashDialog = ActionIcons.emptyTrashDialog;
        emptyTrashDialogContent = new W.a_2(1101122563, emptyTrashDialog, false);
        CleanupItemContent undoButton = CleanupItemContent.UNDO_BUTTON;
        undoButtonContent = new W.a_2(1065330343, undoButton, false);
        CleanupItemContent updateButton = CleanupItemContent.UPDATE_BUTTON;
        updateButtonContent = new W.a_2(-1837577395, updateButton, false);
        CleanupItemContent reanalyzeButton = CleanupItemContent.REANALYZE_BUTTON;
        reanalyzeButtonContent = new W.a_2(-1690642556, reanalyzeButton, false);
        ActionButtonLambda voltarSugestoes = ActionButtonLambda.voltarSugestoesAction;
        // voltarSugestoesAction and cancelAction back the two suggestions fields; both cancel
        // wrappers here render "Cancelar" but keep separate instances and integers.
        restoreSuggestionsButtonContent = new W.a_2(-1108318732, voltarSugestoes, false);
        ActionButtonLambda cancel = ActionButtonLambda.cancelAction;
        suggestionsCancelButtonContent = new W.a_2(-317851114, cancel, false);
    }

}
