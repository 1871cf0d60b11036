/*
 * Base holder for a list of contents, stored as the reference it is given.
 */
package unnamed;

import java.util.List;

public abstract class ContentHolder<T> {
    public List<T> contents;
    public ContentHolder(List<T> contents){
        this.contents=contents;
    }
}
