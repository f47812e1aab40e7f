/*
 * Pairs a mutable label with an entry list that starts empty.
 */
package app.attrs;

import java.util.ArrayList;

public final class NamedList
{

    public NamedList()
    {
        entries = new ArrayList();
    }

    public String label;
    public final ArrayList entries;
}
