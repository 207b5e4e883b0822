/*
 * Supplies spinner rows from a fixed string array, using the same inflated row layout for both the
 * closed spinner and its drop-down list. Layout and view ids are resolved by name at runtime
 * through the host activity's resources.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public final class CustomSpinnerAdapter extends ArrayAdapter {
    private PaymentPage host;

    private String[] items;

    public CustomSpinnerAdapter(PaymentPage host, Context context, int resource,
                                String[] items) {
        super(context, resource, items);
        this.host = host;
        this.items = items;
    }

    public final View getDropDownView(int position, View convertView,
                                      ViewGroup parent) {
        return createItemView(position, parent);
    }

    public final View getView(int position, View convertView, ViewGroup parent) {
        return createItemView(position, parent);
    }

    /**
     * A new row is inflated on every call and the passed-in view is not reused. The text comes
     * from the array given to the constructor, at the requested position.
     */
    private View createItemView(int position, ViewGroup parent) {
        View convertView = host.activity.getLayoutInflater().inflate(host.activity.getResources()
                        .getIdentifier("custom_spinner", "layout",
                                host.activity.getPackageName()), parent,
                false);

        final TextView tv = ((TextView) convertView
                .findViewById(host.activity.getResources().getIdentifier("spinner_textView",
                        "id", host.activity.getPackageName())));
        tv.setText(items[position]);

        return convertView;
    }
}
