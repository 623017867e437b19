package app.text;

import java.util.AbstractList;
import java.util.regex.MatchResult;

/**
 * Adapter for kotlin.text.MatcherMatchResult$groupValues$1 (its constructor is not public) under the
 * name app.text.GroupValueList: the group values of one match, an absent group read as "".
 */
public final class GroupValueList extends AbstractList<String> {
    private final MatchResult result;

    GroupValueList(MatchResult result) {
        this.result = result;
    }

    @Override
    public int size() {
        return result.groupCount() + 1;
    }

    @Override
    public String get(int index) {
        String group = result.group(index);
        return group != null ? group : "";
    }
}
