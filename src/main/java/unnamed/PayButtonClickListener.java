/*
 * Handles the pay button on the card form by copying the typed card details into PaymentPage's
 * shared fields and checking them in a fixed order. The order is: no field empty, number length,
 * Luhn check, expiry not in the past for CC and DC cards, then CVV length. The first failing check
 * shows a toast and returns. When all checks pass, it hides the keyboard, encrypts a pipe-joined
 * card string with SecureCardData into paymentPage.encryptedCardData, and calls
 * loadCardPaymentWebView, which reads that field. The input and spinner fields it reads are only
 * set by showCardPaymentScreen, so that method must run before any click.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.atom.ipg.data.security.SecureCardData;

import java.util.Calendar;

final class PayButtonClickListener implements View.OnClickListener
    {
        /**
         * The page is shared state: this listener reads its views and writes its card fields,
         * which loadCardPaymentWebView then reads.
         */
        private PaymentPage paymentPage;
        
        PayButtonClickListener(final PaymentPage paymentPage) {
            this.paymentPage = paymentPage;
        }
        
        @Override
        public void onClick(final View view) {
            final int selectedYearPosition = this.paymentPage.expiryYearSpinner.getSelectedItemPosition();
            final int selectedMonthPosition = this.paymentPage.expiryMonthSpinner.getSelectedItemPosition();
            this.paymentPage.cardHolderName = this.paymentPage.cardNameInput.getText().toString();
            this.paymentPage.cardNumber = this.paymentPage.cardNumberInput.getText().toString();
            // Removes the spaces typed or inserted into the number, e.g. "1234 5678" becomes
            // "12345678", so the length and Luhn checks see digits only.
            this.paymentPage.cardNumber = this.paymentPage.cardNumber.replaceAll(" ", "");
            
            // When the CVV field is hidden, a fixed three-character value is used, so the empty
            // check and the three-character minimum both pass.
            if( this.paymentPage.cvvInput.getVisibility()== View.VISIBLE )
            this.paymentPage.cvv = this.paymentPage.cvvInput.getText().toString();
            else
            	this.paymentPage.cvv = "123";
            
            this.paymentPage.expiryYear = this.paymentPage.years[selectedYearPosition];
            this.paymentPage.expiryMonth = this.paymentPage.months[selectedMonthPosition];
            
            // Only exactly empty strings are rejected here; a name of only spaces passes this
            // test.
            if (!this.paymentPage.cardHolderName.equalsIgnoreCase("") && !this.paymentPage.cardNumber.equalsIgnoreCase("") && !this.paymentPage.cvv.equalsIgnoreCase("")) {
                // The length is counted after the spaces are removed; any other non-digit
                // character is rejected by isValidLuhn, which returns false when a character fails
                // to parse.
                if (this.paymentPage.cardNumber.length() < 13) {
                    Toast.makeText(this.paymentPage.activity, "Invalid Card Number.", Toast.LENGTH_LONG).show();
                    return;
                }
                else if(!PaymentPage.isValidLuhn(this.paymentPage.cardNumber)){
                	Toast.makeText(this.paymentPage.activity, "Please enter valid Card Number.", Toast.LENGTH_LONG).show();
                    return;
                }
                
                final Calendar c = Calendar.getInstance();
                final int year = c.get(Calendar.YEAR);
                // Calendar.MONTH counts from zero, so adding one matches the spinner values: March
                // gives 2, then 3, which is compared with "03" parsed to 3.
                final int month = c.get(Calendar.MONTH) + 1;
                
                System.out.println("DATE : " + year + " : " + month);
                
                // The expiry is checked only for card types CC and DC, and not for one brand
                // value; any other card type goes straight to the CVV check.
                if (this.paymentPage.cardType.equalsIgnoreCase("DC") || this.paymentPage.cardType.equalsIgnoreCase("CC")) {
                	if(!this.paymentPage.cardBrand.equalsIgnoreCase("MAESTRO")){
                		// Example with the current date in March 2025: a selected year of 2024 is
                		// rejected here; 2025 with month "02" is rejected below; 2025 with "03" is
                		// accepted, because the current month still counts as valid.
                		if (year > Integer.parseInt(this.paymentPage.expiryYear)) {
                			Toast.makeText(this.paymentPage.activity, "Expiry year should be greater than current", Toast.LENGTH_LONG).show();
                			return;
                		}
                		else if (year == Integer.parseInt(this.paymentPage.expiryYear) && month > Integer.parseInt(this.paymentPage.expiryMonth) && month != Integer.parseInt(this.paymentPage.expiryMonth)) {
                			Toast.makeText(this.paymentPage.activity, "Expiry month should be greater than current", Toast.LENGTH_LONG).show();
                			return;
                		}
                	}
                }
                
                // The upper bound on CVV length comes from the input filter set in
                // showCardPaymentScreen, which allows 4 characters for CC and 3 for DC.
                if (this.paymentPage.cvv.length() < 3) {
                    Toast.makeText(this.paymentPage.activity, "Please enter valid CVV", Toast.LENGTH_LONG).show();
                    return;
                }
                try {
                	// Hides the soft keyboard before the form is replaced by the web view.
                	InputMethodManager imm = (InputMethodManager) this.paymentPage.activity.getSystemService(paymentPage.activity.INPUT_METHOD_SERVICE);
                	if (this.paymentPage.activity.getCurrentFocus() != null)
                	imm.hideSoftInputFromWindow(this.paymentPage.activity.getCurrentFocus().getWindowToken(), 0);
                	// The field order is number|cvv|year|month, e.g. "12345678|123|2030|07".
                	final String plainText = ""+this.paymentPage.cardNumber+"|"+this.paymentPage.cvv+"|"+this.paymentPage.expiryYear+"|"+this.paymentPage.expiryMonth+"";
                	final SecureCardData secureData = new SecureCardData();
                	// If encryption throws, the catch below returns before the web view loads, and
                	// encryptedCardData keeps whatever value it held before.
                	this.paymentPage.encryptedCardData = secureData.encryptData(plainText);
                }
                catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(this.paymentPage.activity, "Unable to process card details. Please try again.", Toast.LENGTH_LONG).show();
                    return;
                }
                this.paymentPage.loadCardPaymentWebView();
            }
            else {
                Toast.makeText(this.paymentPage.activity, "Please enter all details.", Toast.LENGTH_LONG).show();
            }
        }
    }
