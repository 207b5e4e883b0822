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
    /**
     * Used for the card type and brand, the card number field, the CVV and expiry views and the
     * activity that resolves the expiry labels.
     */
    private PaymentPage host;

    public CardNumberWatcher(PaymentPage host) {
        this.host = host;
    }

    /**
     * Groups digits in fours, e.g. typing the fifth digit of "12345" gives "1234 5". Editing the
     * Editable here calls this method again. The second pass stops because the new length, 6 or 4,
     * is not a multiple of 5.
     */
    public final void afterTextChanged(Editable paramEditable) {
        // Drops a space left at the end of a group, e.g. "1234 " after a backspace becomes "1234".
        if ((paramEditable.length() > 0)
                && (paramEditable.length() % 5 == 0)
                && (' ' == paramEditable.charAt(paramEditable.length() - 1)))
            paramEditable
                    .delete(paramEditable.length() - 1, paramEditable.length());
        if ((paramEditable.length() > 0)
                && (paramEditable.length() % 5 == 0)
                && (Character.isDigit(paramEditable.charAt(paramEditable
                .length() - 1)))
                && (TextUtils.split(paramEditable.toString(), " ").length <= 4)) {
            paramEditable.insert(paramEditable.length() - 1, " ");
        }

        // Only debit cards ("DC") of brand MAESTRO change the CVV and expiry fields. Other cards
        // leave them as they are.
        if ((host.cardType != null)
                && (host.cardType.equalsIgnoreCase("DC"))
                && (host.cardBrand != null)
                && (host.cardBrand.equalsIgnoreCase("MAESTRO"))) {
            host.cardNumber = host.cardNumberInput.getText().toString();
            host.cardNumber = host.cardNumber.replaceAll(" ", "");
            // The layout must contain views with ids tt_spMonth and tt_spYear, or setVisibility
            // fails on a null view.
            TextView spMonth = (TextView) host.activity.findViewById(host.activity
                    .getResources().getIdentifier("tt_spMonth", "id",
                            host.activity.getPackageName()));
            TextView spYear = (TextView) host.activity.findViewById(host.activity
                    .getResources().getIdentifier("tt_spYear", "id",
                            host.activity.getPackageName()));
            // Counts digits without spaces. A 19-digit number hides the CVV and expiry fields and
            // their labels, and any other length shows them again.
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

    public final void beforeTextChanged(CharSequence paramCharSequence,
                                        int paramInt1, int paramInt2, int paramInt3) {
    }

    public final void onTextChanged(CharSequence paramCharSequence,
                                    int paramInt1, int paramInt2, int paramInt3) {
    }
}
