package co.infinum.mjolnirrecyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for MjolnirRecyclerAdapter (co.infinum:mjolnirrecyclerview, not served by Maven
 * Central): an adapter over the list it is given, with an optional header row shown above the
 * items. Item rows come from onCreateItemViewHolder and are bound through MjolnirViewHolder.bind
 * with the item's index in the list.
 */
public abstract class MjolnirRecyclerAdapter<T> extends RecyclerView.Adapter<MjolnirViewHolder> {

    private static final int TYPE_HEADER = Integer.MIN_VALUE;

    protected Context context;
    private final List<T> items;
    private View header;

    public MjolnirRecyclerAdapter(Context context, List<T> list) {
        this.context = context;
        this.items = list;
    }

    protected abstract MjolnirViewHolder<T> onCreateItemViewHolder(ViewGroup parent, int viewType);

    /** Shows view as the first row, above the items. */
    public void setHeader(View header) {
        this.header = header;
        notifyDataSetChanged();
    }

    private int headerCount() {
        return header == null ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        return headerCount() + (items == null ? 0 : items.size());
    }

    @Override
    public int getItemViewType(int position) {
        return position < headerCount() ? TYPE_HEADER : 0;
    }

    @Override
    public final MjolnirViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType != TYPE_HEADER) {
            return onCreateItemViewHolder(parent, viewType);
        }
        // The same header view is handed to each new adapter, so it may still sit in an old list.
        if (header.getParent() instanceof ViewGroup) {
            ((ViewGroup) header.getParent()).removeView(header);
        }
        if (header.getLayoutParams() == null) {
            header.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return new HeaderViewHolder<T>(header);
    }

    @Override
    public void onBindViewHolder(MjolnirViewHolder holder, int position) {
        onBindViewHolder(holder, position, Collections.<Object>emptyList());
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(MjolnirViewHolder holder, int position, List<Object> payloads) {
        if (getItemViewType(position) == TYPE_HEADER) {
            return;
        }
        int index = position - headerCount();
        holder.bind(items.get(index), index, payloads);
    }

    private static class HeaderViewHolder<T> extends MjolnirViewHolder<T> {

        HeaderViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void bind(T item, int position, List<Object> payloads) {
        }
    }
}
