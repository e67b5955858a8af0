package com.galsatro.stargoldliveiton.gowatchnow.Utils;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Every database listener delivers the whole node, so a screen starts each delivery from an empty
 * list.
 */
public class ListRefresh {

    /**
     * Empties the list a RecyclerView shows and tells its adapter, if it has one yet, so a node that
     * has become empty shows no stale rows.
     */
    public static void clear(List<?> list, RecyclerView recyclerView) {
        list.clear();
        // Before any adapter is set, clearing the list is enough. The adapter set later reads it
        // empty.
        if (recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }
}
