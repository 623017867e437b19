/*
 * Fills a lazy list or grid scope with item entries whose content is DuplicateListContent, and
 * caseIndex picks the layout. Case 0 adds every item to a list, and case 1 adds every item to a
 * grid. Any other value groups the files by groupId, then adds each group's header followed by
 * that group's items. The same selectedPaths and navController reach every item, and each content
 * instance gets the list whose size was given for its count.
 */
package app.actions;

import app.model.MediaFile;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DuplicateListBuilder extends x4.l_2 implements w4.c_2 {
    public final int caseIndex;
    public final List items;
    public final O.b0_2 selectedPaths;
    public final S1.A_2 navController;

    public DuplicateListBuilder(List items, O.b0_2 selectedPaths, S1.A_2 navController, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.items = items;
        this.selectedPaths = selectedPaths;
        this.navController = navController;
    }

    @Override
    public final Object j(Object scopeArg) {
        switch (this.caseIndex) {
            case 0: {
                z.f_2 listScope = (z.f_2) scopeArg;
                List list = this.items;
                // The count and the content both use the same list, so every index given to the
                // content lies within that list.
                listScope.e(list.size(), new H.j0_2(3, list), new H.j0_2(4, list), new W.a_2(-632812321, new DuplicateListContent(list, this.selectedPaths, this.navController, 0), true));
                return j4.n_2.a;
            }
            case 1: {
                A.o_2 gridScope = (A.o_2) scopeArg;
                List list = this.items;
                gridScope.e(list.size(), new H.j0_2(5, list), null, new H.j0_2(6, list), new W.a_2(699646206, new DuplicateListContent(list, this.selectedPaths, this.navController, 1), true));
                return j4.n_2.a;
            }
            default: {
                A.o_2 gridScope = (A.o_2) scopeArg;
                // Group the files by their group id, keeping first-seen order
                LinkedHashMap groups = new LinkedHashMap();
                Iterator it = this.items.iterator();
                while (it.hasNext()) {
                    Object file = it.next();
                    // groupId is an Integer. A null id would become a map key and then fail with
                    // NullPointerException when unboxed in the loop below.
                    Integer groupId = ((MediaFile) file).groupId;
                    Object group = groups.get(groupId);
                    if (group == null) {
                        group = new ArrayList();
                        groups.put(groupId, group);
                    }
                    ((List) group).add(file);
                }
                // For example, groupIds 7, 3, 7 give two groups: 7 holds the first and third file,
                // 3 holds the second. They are emitted as header 7, its two files, header 3, then
                // its one file.
                for (Map.Entry entry : (Set<Map.Entry>) groups.entrySet()) {
                    int groupKey = ((Number) entry.getKey()).intValue();
                    List groupItems = (List) entry.getValue();
                    // Each group id appears only once in the map, so each header gets its own key
                    // from V0.f_2.g.
                    String headerKey = V0.f_2.g("h", groupKey);
                    GridSpans headerSpan = GridSpans.headerSpan;
                    DuplicateItemContent headerContent = new DuplicateItemContent(0, groupItems);
                    A.o_2.d(gridScope, headerKey, headerSpan, new W.a_2(-398274094, headerContent, true), 4);
                    // Each group gets its own DuplicateListContent with case 2 over just that
                    // group's files.
                    gridScope.e(groupItems.size(), new H.j0_2(7, groupItems), null, new H.j0_2(8, groupItems), new W.a_2(699646206, new DuplicateListContent(groupItems, this.selectedPaths, this.navController, 2), true));
                }
                return j4.n_2.a;
            }
        }
    }
}
