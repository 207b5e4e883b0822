package co.infinum.mjolnirrecyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.List;

/**
 * Stand-in for MjolnirViewHolder (co.infinum:mjolnirrecyclerview, not served by Maven Central):
 * a view holder that MjolnirRecyclerAdapter asks to bind one item of its list.
 */
public abstract class MjolnirViewHolder<T> extends RecyclerView.ViewHolder {

    public MjolnirViewHolder(View itemView) {
        super(itemView);
    }

    /** Shows item, the entry at position in the adapter's list (the header row not counted). */
    protected abstract void bind(T item, int position, List<Object> payloads);
}
