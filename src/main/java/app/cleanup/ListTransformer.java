/*
 * Abstract hook: subclasses turn a list plus a label into a list.
 */
package app.cleanup;

import java.util.List;

public abstract class ListTransformer {

    public abstract List transform(List items, String label);

}
