/*
 * Formats a card number field as the user types, keeping digits in groups of four separated by
 * single spaces. For a debit Maestro card recorded on the host page, it hides or shows the CVV and
 * expiry inputs depending on the digit count. It reads and writes fields of the host page
 * directly, so those views must be set before text changes arrive.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

/**
 * card no. in format of 1234 5678...
 */
public final class CardNumberWatcher implements TextWatcher {
    private PaymentPage host;

    public CardNumberWatcher(PaymentPage host) {
        this.host = host;
    }

    public final void afterTextChanged(Editable editable) {
        // When the text length lands on a multiple of five and ends in a space, the separator is
        // removed, so deleting back over a group boundary drops the space as well.
        if ((editable.length() > 0)
                && (editable.length() % 5 == 0)
                && (' ' == editable.charAt(editable.length() - 1)))
            editable
                    .delete(editable.length() - 1, editable.length());
        // A digit at position five, ten, fifteen and so on gets a space inserted before it, e.g.
        // "12345" becomes "1234 5". The split count check stops adding separators once more than
        // four groups exist.
        if ((editable.length() > 0)
                && (editable.length() % 5 == 0)
                && (Character.isDigit(editable.charAt(editable
                .length() - 1)))
                && (TextUtils.split(editable.toString(), " ").length <= 4)) {
            editable.insert(editable.length() - 1, " ");
        }

        // The number is read from the host's input field rather than from the editable, and spaces
        // are stripped before counting digits.
        if ((host.cardType != null)
                && (host.cardType.equalsIgnoreCase("DC"))
                && (host.cardBrand != null)
                && (host.cardBrand.equalsIgnoreCase("MAESTRO"))) {
            host.cardNumber = host.cardNumberInput.getText().toString();
            host.cardNumber = host.cardNumber.replaceAll(" ", "");
            TextView spMonth = (TextView) host.activity.findViewById(host.activity
                    .getResources().getIdentifier("tt_spMonth", "id",
                            host.activity.getPackageName()));
            TextView spYear = (TextView) host.activity.findViewById(host.activity
                    .getResources().getIdentifier("tt_spYear", "id",
                            host.activity.getPackageName()));
            // Nineteen digits hides the CVV, both expiry spinners and their labels; any other
            // length shows them again.
            if (host.cardNumber.length() == 19) {
                host.cvvInput.setVisibility(View.GONE);
                host.expiryMonthSpinner.setVisibility(View.GONE);
                host.expiryYearSpinner.setVisibility(View.GONE);
                spMonth.setVisibility(View.GONE);
                spYear.setVisibility(View.GONE);

            } else {
                host.cvvInput.setVisibility(View.VISIBLE);
                host.expiryMonthSpinner.setVisibility(View.VISIBLE);
                host.expiryYearSpinner.setVisibility(View.VISIBLE);
                spMonth.setVisibility(View.VISIBLE);
                spYear.setVisibility(View.VISIBLE);
            }
        }
    }

    public final void beforeTextChanged(CharSequence text,
                                        int start, int count, int after) {
    }

    public final void onTextChanged(CharSequence text,
                                    int start, int before, int count) {
    }
}
