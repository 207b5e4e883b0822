package unnamed;

import android.content.Intent;
import android.view.View;

/**
 * The card payment screen's Cancel button: ends the payment page with the status "Transaction
 * Cancelled!", the way its other exits report theirs.
 */
final class CancelButtonClickListener implements View.OnClickListener {
    private PaymentPage paymentPage;

    CancelButtonClickListener(final PaymentPage paymentPage) {
        this.paymentPage = paymentPage;
    }

    @Override
    public void onClick(final View view) {
        final Intent returnIntent = new Intent();
        returnIntent.putExtra("status", "Transaction Cancelled!");
        // Code 1 is neither RESULT_OK (-1) nor RESULT_CANCELED (0). The caller sees 1 together
        // with the "status" extra.
        this.paymentPage.activity.setResult(1, returnIntent);
        // setResult comes before finish, because a result set after finishing does not reach the
        // caller.
        this.paymentPage.activity.finish();
    }
}
